/*
 * Handles the two buttons on the writing result screen. Both first reset the current positions of
 * the writing fragments to 0. Index 0 then opens the screen named writingfinalback, and any other
 * index opens the screen named abc, through the host cast to HomeActivity.
 */
package app.screens;

import android.view.View;

import arabicapp.root.com.arabic.HomeActivity;

public final class ResultClickListener implements View.OnClickListener {
    public final int index;
    public final WritingSetResultFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                // The resets come before openScreen, so the opened screen sees index 0.
                InitialWritingFragment.currentIndex=0;
                IsolatedWritingFragment.currentIndex=0;
                FinalWritingFragment.currentIndex=0;
                IsolatedWritingFragment.currentIndex=0;
                MedialWritingFragment.currentIndex=0;
                ((HomeActivity) fragment.host).openScreen("writingfinalback");
                break;
            default:
                InitialWritingFragment.currentIndex=0;
                IsolatedWritingFragment.currentIndex=0;
                FinalWritingFragment.currentIndex=0;
                IsolatedWritingFragment.currentIndex=0;
                MedialWritingFragment.currentIndex=0;
                ((HomeActivity) fragment.host).openScreen("abc");
                break;
        }
    }

    public ResultClickListener(WritingSetResultFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
}
