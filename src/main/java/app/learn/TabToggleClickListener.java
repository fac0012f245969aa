/*
 * Switches a four-tab selector: on a tap it paints the tapped tab as selected and the other three
 * as unselected, hides three of four animated views and shows the fourth. Which view is shown is
 * fixed by the constructor used and stored in variant. Java picks that constructor at compile time
 * from the order of the last four argument types. Each tap applies the full state, so the result
 * does not depend on what was showing before.
 */
package app.learn;

import adaptor.GIFView;
import adaptor.GIFView1;
import adaptor.GIFView2;
import adaptor.GIFView3;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.root.moko.R;

public final class TabToggleClickListener implements View.OnClickListener {
    /**
     * 0 shows isolatedGif, 1 shows initialGif, 2 shows medialGif and 3 shows finalGif; only the
     * constructors set this field, so no other value occurs.
     */
    public final int variant;
    /**
     * Used only for its activity, to resolve the colour resources.
     */
    public final LessonPagerAdapter lesson;
    /**
     * Receives the selected styling; the three other tabs get the unselected styling whatever
     * order they are passed in.
     */
    public final TextView selectedTab;
    public final TextView otherTab1;
    public final TextView otherTab2;
    public final TextView otherTab3;
    public final GIFView3 finalGif;
    public final GIFView1 initialGif;
    public final GIFView2 medialGif;
    public final GIFView isolatedGif;

    /**
     * The last four parameters are ordered GIFView3, GIFView1, GIFView2, GIFView. This constructor
     * sets variant 0, which shows isolatedGif.
     */
    public TabToggleClickListener(LessonPagerAdapter lesson, TextView selectedTab, TextView otherTab1, TextView otherTab2, TextView otherTab3, GIFView3 finalGif, GIFView1 initialGif, GIFView2 medialGif, GIFView isolatedGif) {
        this.variant = 0;
        this.lesson = lesson;
        this.selectedTab = selectedTab;
        this.otherTab1 = otherTab1;
        this.otherTab2 = otherTab2;
        this.otherTab3 = otherTab3;
        this.finalGif = finalGif;
        this.initialGif = initialGif;
        this.medialGif = medialGif;
        this.isolatedGif = isolatedGif;
    }

    /**
     * The last four parameters are ordered GIFView, GIFView1, GIFView2, GIFView3. This constructor
     * sets variant 3, which shows finalGif.
     */
    public TabToggleClickListener(LessonPagerAdapter lesson, TextView selectedTab, TextView otherTab1, TextView otherTab2, TextView otherTab3, GIFView isolatedGif, GIFView1 initialGif, GIFView2 medialGif, GIFView3 finalGif) {
        this.variant = 3;
        this.lesson = lesson;
        this.selectedTab = selectedTab;
        this.otherTab1 = otherTab1;
        this.otherTab2 = otherTab2;
        this.otherTab3 = otherTab3;
        this.isolatedGif = isolatedGif;
        this.initialGif = initialGif;
        this.medialGif = medialGif;
        this.finalGif = finalGif;
    }

    /**
     * The last four parameters are ordered GIFView, GIFView1, GIFView3, GIFView2. This constructor
     * sets variant 2, which shows medialGif.
     */
    public TabToggleClickListener(LessonPagerAdapter lesson, TextView selectedTab, TextView otherTab1, TextView otherTab2, TextView otherTab3, GIFView isolatedGif, GIFView1 initialGif, GIFView3 finalGif, GIFView2 medialGif) {
        this.variant = 2;
        this.lesson = lesson;
        this.selectedTab = selectedTab;
        this.otherTab1 = otherTab1;
        this.otherTab2 = otherTab2;
        this.otherTab3 = otherTab3;
        this.isolatedGif = isolatedGif;
        this.initialGif = initialGif;
        this.finalGif = finalGif;
        this.medialGif = medialGif;
    }

    /**
     * The last four parameters are ordered GIFView, GIFView2, GIFView3, GIFView1. This constructor
     * sets variant 1, which shows initialGif. The constructors differ only in the order of these
     * four view types, so arguments in an order that matches another constructor select that
     * constructor and its view.
     */
    public TabToggleClickListener(LessonPagerAdapter lesson, TextView selectedTab, TextView otherTab1, TextView otherTab2, TextView otherTab3, GIFView isolatedGif, GIFView2 medialGif, GIFView3 finalGif, GIFView1 initialGif) {
        this.variant = 1;
        this.lesson = lesson;
        this.selectedTab = selectedTab;
        this.otherTab1 = otherTab1;
        this.otherTab2 = otherTab2;
        this.otherTab3 = otherTab3;
        this.isolatedGif = isolatedGif;
        this.medialGif = medialGif;
        this.finalGif = finalGif;
        this.initialGif = initialGif;
    }

    @Override
    public final void onClick(View view) {
        // Every branch applies the same tab colours: colorPrimaryDark background with white text
        // for selectedTab, and text_color_white background with #398DE3 text for the others. Only
        // the view made visible differs.
        switch (this.variant) {
            case 0:
                this.selectedTab.setBackgroundColor(this.lesson.activity.getResources().getColor(R.color.colorPrimaryDark));
                this.otherTab1.setBackgroundColor(this.lesson.activity.getResources().getColor(R.color.text_color_white));
                this.otherTab2.setBackgroundColor(this.lesson.activity.getResources().getColor(R.color.text_color_white));
                this.otherTab3.setBackgroundColor(this.lesson.activity.getResources().getColor(R.color.text_color_white));
                this.selectedTab.setTextColor(Color.parseColor("#ffffff"));
                this.otherTab1.setTextColor(Color.parseColor("#398DE3"));
                this.otherTab2.setTextColor(Color.parseColor("#398DE3"));
                this.otherTab3.setTextColor(Color.parseColor("#398DE3"));
                // GONE is used instead of INVISIBLE, so hidden views take no layout space.
                this.finalGif.setVisibility(View.GONE);
                this.initialGif.setVisibility(View.GONE);
                this.medialGif.setVisibility(View.GONE);
                this.isolatedGif.setVisibility(View.VISIBLE);
                break;
            case 1:
                this.selectedTab.setBackgroundColor(this.lesson.activity.getResources().getColor(R.color.colorPrimaryDark));
                this.otherTab1.setBackgroundColor(this.lesson.activity.getResources().getColor(R.color.text_color_white));
                this.otherTab2.setBackgroundColor(this.lesson.activity.getResources().getColor(R.color.text_color_white));
                this.otherTab3.setBackgroundColor(this.lesson.activity.getResources().getColor(R.color.text_color_white));
                this.selectedTab.setTextColor(Color.parseColor("#ffffff"));
                this.otherTab1.setTextColor(Color.parseColor("#398DE3"));
                this.otherTab2.setTextColor(Color.parseColor("#398DE3"));
                this.otherTab3.setTextColor(Color.parseColor("#398DE3"));
                this.isolatedGif.setVisibility(View.GONE);
                this.medialGif.setVisibility(View.GONE);
                this.finalGif.setVisibility(View.GONE);
                this.initialGif.setVisibility(View.VISIBLE);
                break;
            case 2:
                this.selectedTab.setBackgroundColor(this.lesson.activity.getResources().getColor(R.color.colorPrimaryDark));
                this.otherTab1.setBackgroundColor(this.lesson.activity.getResources().getColor(R.color.text_color_white));
                this.otherTab2.setBackgroundColor(this.lesson.activity.getResources().getColor(R.color.text_color_white));
                this.otherTab3.setBackgroundColor(this.lesson.activity.getResources().getColor(R.color.text_color_white));
                this.selectedTab.setTextColor(Color.parseColor("#ffffff"));
                this.otherTab1.setTextColor(Color.parseColor("#398DE3"));
                this.otherTab2.setTextColor(Color.parseColor("#398DE3"));
                this.otherTab3.setTextColor(Color.parseColor("#398DE3"));
                this.isolatedGif.setVisibility(View.GONE);
                this.initialGif.setVisibility(View.GONE);
                this.finalGif.setVisibility(View.GONE);
                this.medialGif.setVisibility(View.VISIBLE);
                break;
            // Reached only for variant 3, since the constructors set no other value.
            default:
                this.selectedTab.setBackgroundColor(this.lesson.activity.getResources().getColor(R.color.colorPrimaryDark));
                this.otherTab1.setBackgroundColor(this.lesson.activity.getResources().getColor(R.color.text_color_white));
                this.otherTab2.setBackgroundColor(this.lesson.activity.getResources().getColor(R.color.text_color_white));
                this.otherTab3.setBackgroundColor(this.lesson.activity.getResources().getColor(R.color.text_color_white));
                this.selectedTab.setTextColor(Color.parseColor("#ffffff"));
                this.otherTab1.setTextColor(Color.parseColor("#398DE3"));
                this.otherTab2.setTextColor(Color.parseColor("#398DE3"));
                this.otherTab3.setTextColor(Color.parseColor("#398DE3"));
                this.isolatedGif.setVisibility(View.GONE);
                this.initialGif.setVisibility(View.GONE);
                this.medialGif.setVisibility(View.GONE);
                // Visibility is set on all four views on every tap, so switching from any tab
                // leaves exactly one view showing.
                this.finalGif.setVisibility(View.VISIBLE);
        }
    }
}
