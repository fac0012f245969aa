/* Stand-in: androidx's PagerAdapter under the name the decompiled code gives it; it is the real one. */
package base;

import androidx.viewpager.widget.PagerAdapter;

public abstract class BaseLessonActivity extends PagerAdapter {
}
