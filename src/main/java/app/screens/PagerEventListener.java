package app.screens;

import android.graphics.Color;

import model.ResultEvent;

public final class PagerEventListener implements l1.f_2 {
    public final int mode;
    public final androidx.fragment.app.s host;

    public PagerEventListener(int mode, androidx.fragment.app.s host){
        this.mode = mode;
        this.host = host;
    }





    @Override
    public void j(float positionOffset, int position, int positionOffsetPixels) {
        switch (mode) {

            case 0:
            case 1:
                return;

            default:

                String s;
                if (position == 0) {
                    s = "#000000";
                    final IndicatorFragment f = (IndicatorFragment)host;
                    f.indicator.setFillColor(Color.parseColor(s));

                    return;
                }
                if (position == 1) {
                    s = "#ffffff";
                    final IndicatorFragment f2 = (IndicatorFragment)host;
                    f2.indicator.setFillColor(Color.parseColor(s));

                    return;
                }
                if (position == 2) {
                    s = "#000000";
                    final IndicatorFragment f3 = (IndicatorFragment)host;
                    f3.indicator.setFillColor(Color.parseColor(s));

                    return;
                }
                if (position == 3) {
                    s = "#ffffff";
                    final IndicatorFragment f4 = (IndicatorFragment)host;
                    f4.indicator.setFillColor(Color.parseColor(s));

                    return;
                }
                s = "#000000";
                final IndicatorFragment f5 = (IndicatorFragment)host;
                f5.indicator.setFillColor(Color.parseColor(s));

                return;

        }
    }

    @Override
    public void d(int position) {
        switch (mode) {

            case 1:
                final KanaPagerFragment f = (KanaPagerFragment)host;
                aa.e_2.b().f(new ResultEvent(f.getResultText()));
                return;

            default:
                return;
        }

    }

    @Override
    public void c(int state) {

    }

}
