/*
 * Handles a WritingResultFragment's buttons by updating WritingPracticeFragment's static firstRun
 * and letterIndex and then calling HomeActivity.navigate. Index 0 either pops the parent back
 * stack when goHomeDirectly is set or, in a HomeActivity, sets firstRun and moves to the next
 * letter; every other index clears firstRun.
 */
package app.screens;

import android.view.View;

import arabicapp.root.com.arabic.HomeActivity;

public  final class HomeButtonListener implements View.OnClickListener {

    public final int index;
    public final WritingResultFragment owner;

    public HomeButtonListener(WritingResultFragment paramHomeFragment, int i)
    {
        index = i;
        owner = paramHomeFragment;
    }

    @Override
    public final void onClick(View paramView)
    {
        switch (index) {
            // Reached for every index except 0, despite being written first.
            default:
                if (owner.getActivity() instanceof HomeActivity) {
                        WritingPracticeFragment.firstRun = false;
                        ((HomeActivity) owner.getActivity()).navigate();
                    }
                break;
            case 0:
            if (owner.goHomeDirectly) {
                owner.getParentFragmentManager().popBackStack(); // queued: the back below pops the result, then the writing screen
            } else {
                if (!(owner.getActivity() instanceof HomeActivity)) {
                    // Outside a HomeActivity nothing is changed and no navigation happens.
                    return;
                }
                // Static fields shared with WritingPracticeFragment, so these changes outlive this
                // result screen.
                WritingPracticeFragment.firstRun = true;
                WritingPracticeFragment.letterIndex++;
            }
            ((HomeActivity) owner.getActivity()).navigate();
                break;
        }
    }
}
