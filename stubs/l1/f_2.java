/* Stand-in: the obfuscated name of ViewPager.OnPageChangeListener; bridges the real callbacks to these. */
package l1;

import androidx.viewpager.widget.ViewPager;

public interface f_2 extends ViewPager.OnPageChangeListener {
    void j(float offset, int position, int offsetPixels);

    void d(int position);

    void c(int state);

    @Override
    default void onPageScrolled(int position, float offset, int offsetPixels) {
        j(offset, position, offsetPixels);
    }

    @Override
    default void onPageSelected(int position) {
        d(position);
    }

    @Override
    default void onPageScrollStateChanged(int state) {
        c(state);
    }
}
