package app.screens;

import android.view.View;

import arabicapp.root.com.arabic.HomeActivity;

public final class ResultClickListener implements View.OnClickListener {
    public final int index;
    public final ResultFragment3 fragment;

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                WritingFragment3.currentIndex=0;
                WritingQuizFragment2.position=0;
                WritingFragment.currentIndex=0;
                WritingQuizFragment2.position=0;
                WritingQuizFragment3.currentIndex=0;
                ((HomeActivity) fragment.host).openScreen("writingfinalback");
                break;
            default:
                WritingFragment3.currentIndex=0;
                WritingQuizFragment2.position=0;
                WritingFragment.currentIndex=0;
                WritingQuizFragment2.position=0;
                WritingQuizFragment3.currentIndex=0;
                ((HomeActivity) fragment.host).openScreen("abc");
                break;
        }
    }

    public ResultClickListener(ResultFragment3 fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
}
