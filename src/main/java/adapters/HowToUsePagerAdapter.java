/*
 * Supplies a fragment pager with three fixed pages. Only the page on screen is resumed, while its
 * neighbours are held at the started state.
 */
package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentManager;

import app.screens.ImageFragment;
import app.screens.IntroFragment;
import app.screens.OutroFragment;

/**
 * The pages of "How to Use"
 */
public final class HowToUsePagerAdapter extends FragmentPagerAdapter {

    public HowToUsePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new IntroFragment();
            case 1:
                return new ImageFragment();
            // Position 2 and any other value end up here, so getCount and this switch must change
            // together.
            default:
                return new OutroFragment();
        }
    }
}
