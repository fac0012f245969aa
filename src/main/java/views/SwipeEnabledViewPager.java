/*
 * Lets the flag stop this pager from scrolling on touches it receives, while interception still
 * runs as in the parent class.
 */
package views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class SwipeEnabledViewPager extends ViewPager {
    public boolean swipeEnabled = true;

    public SwipeEnabledViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // With the flag false, super is never reached and the event stays unconsumed.
        return swipeEnabled && super.onTouchEvent(event);
    }

    public void setEnableSwipe(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }
}
