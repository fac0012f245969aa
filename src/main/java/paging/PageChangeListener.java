package paging;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager's page listener with the argument order the pagers use for onPageScrolled
 */
public interface PageChangeListener extends ViewPager.OnPageChangeListener {
    void onPageScrolled(float positionOffset, int position, int positionOffsetPixels);

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        onPageScrolled(positionOffset, position, positionOffsetPixels);
    }
}
