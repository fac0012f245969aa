package app.screens;

import android.view.View;

import arabicapp.root.com.arabic.HomeActivity;

public  final class HomeButtonListener implements View.OnClickListener {

    public final int index;
    public final HomeFragment owner;

    public HomeButtonListener(HomeFragment paramHomeFragment, int i)
    {
        index = i;
        owner = paramHomeFragment;
    }

    @Override
    public final void onClick(View paramView)
    {
        switch (index) {
            default:
                if (owner.n() instanceof HomeActivity) {
                        WritingPracticeFragment.firstRun = false;
                        ((HomeActivity) owner.n()).navigate();
                    }
                break;
            case 0:
            if (owner.goHomeDirectly) {
                ((HomeActivity) owner.n()).navigate();
            } else {
                if (!(owner.n() instanceof HomeActivity)) {
                    return;
                }
                WritingPracticeFragment.firstRun = true;
                WritingPracticeFragment.strokeCount++;
            }
            ((HomeActivity) owner.n()).navigate();
                break;
        }
    }
}
