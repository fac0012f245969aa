/*
 * Gates both touch hooks of the pager on one public flag, so with it false the pager neither
 * intercepts its children's gestures nor scrolls on its own. setEnableSwipe and direct writes to
 * the field set the same flag, which is read on each event.
 */
package views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class SwipeNotEnabledViewPager extends ViewPager {
    public boolean swipeEnabled = true;

    public SwipeNotEnabledViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        return swipeEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return swipeEnabled && super.onTouchEvent(event);
    }

    public void setEnableSwipe(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    /** mPopulatePending: the real pager keeps it itself */
    public boolean populatePending;

    /** The real pager's setCurrentItemInternal is package-private: the page to show */
    public final void setCurrentItemInternal(int item, int velocity, boolean smoothScroll, boolean always) {
        // Only item and smoothScroll are passed on; velocity and always have no effect here.
        setCurrentItem(item, smoothScroll);
    }
}
