/*
 * Reacts to page changes of a ViewPager on behalf of a host fragment, with mode choosing what
 * happens. Modes 0 and 1 ignore scrolling. Any other mode treats the host as a HowToUseFragment
 * and sets its page indicator fill colour by position. Only mode 1 reacts to page selection: it
 * treats the host as a KanaPagerFragment and posts the host's title as a TitleEvent. The host's
 * type must match the mode, or the casts throw ClassCastException.
 */
package app.screens;

import android.graphics.Color;

import androidx.viewpager.widget.ViewPager;

import app.alphabet.TitleEvent;

import org.greenrobot.eventbus.EventBus;

public final class PagerEventListener implements ViewPager.OnPageChangeListener {
    public final int mode;
    public final androidx.fragment.app.Fragment host;

    public PagerEventListener(int mode, androidx.fragment.app.Fragment host){
        this.mode = mode;
        this.host = host;
    }





    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (mode) {

            case 0:
            case 1:
                return;

            default:

                String s;
                // Positions 1 and 3 give white. Positions 0 and 2, and every position from 4 up,
                // give black.
                if (position == 0) {
                    s = "#000000";
                    final HowToUseFragment f = (HowToUseFragment)host;
                    f.pageIndicator.setFillColor(Color.parseColor(s));

                    return;
                }
                if (position == 1) {
                    s = "#ffffff";
                    final HowToUseFragment f2 = (HowToUseFragment)host;
                    f2.pageIndicator.setFillColor(Color.parseColor(s));

                    return;
                }
                if (position == 2) {
                    s = "#000000";
                    final HowToUseFragment f3 = (HowToUseFragment)host;
                    f3.pageIndicator.setFillColor(Color.parseColor(s));

                    return;
                }
                if (position == 3) {
                    s = "#ffffff";
                    final HowToUseFragment f4 = (HowToUseFragment)host;
                    f4.pageIndicator.setFillColor(Color.parseColor(s));

                    return;
                }
                s = "#000000";
                final HowToUseFragment f5 = (HowToUseFragment)host;
                f5.pageIndicator.setFillColor(Color.parseColor(s));

                return;

        }
    }

    @Override
    public void onPageSelected(int position) {
        switch (mode) {

            case 1:
                final KanaPagerFragment f = (KanaPagerFragment)host;
                // The title comes from the host, not from the selected position, so every
                // selection posts the same host title.
                EventBus.getDefault().post(new TitleEvent(f.getTitle()));
                return;

            default:
                return;
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
