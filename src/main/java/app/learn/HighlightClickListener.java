/*
 * On click, gives the label the primary-dark background and white text, hiding the GIF view before
 * the recolor and showing it again afterwards.
 */
package app.learn;

import adaptor.GIFView;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.root.moko.R;

public final class HighlightClickListener implements View.OnClickListener {
    public final GIFView gifView;
    public final TextView label;
    public final LessonPagerAdapter lesson;

    public HighlightClickListener(LessonPagerAdapter lesson, GIFView gifView, TextView label) {
        this.lesson = lesson;
        this.gifView = gifView;
        this.label = label;
    }

    @Override
    public void onClick(View view) {
        this.gifView.setVisibility(View.GONE);
        // The color comes from the lesson activity's resources, so lesson.activity must be set
        // before the first click.
        this.label.setBackgroundColor(lesson.activity.getResources().getColor(R.color.colorPrimaryDark));
        this.label.setTextColor(Color.parseColor("#ffffff"));
        this.gifView.setVisibility(View.VISIBLE);
    }
}
