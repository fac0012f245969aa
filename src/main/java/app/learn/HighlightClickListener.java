package app.learn;

import adaptor.GIFView;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.root.moko.R;

public final class HighlightClickListener implements View.OnClickListener {
    public final GIFView gifView;
    public final TextView label;
    public final LessonPagerAdapter lessonFragment;

    public HighlightClickListener(LessonPagerAdapter lessonFragment, GIFView gifView, TextView label) {
        this.lessonFragment = lessonFragment;
        this.gifView = gifView;
        this.label = label;
    }

    @Override
    public void onClick(View view) {
        this.gifView.setVisibility(View.GONE);
        this.label.setBackgroundColor(lessonFragment.activity.getResources().getColor(R.color.colorPrimaryDark));
        this.label.setTextColor(Color.parseColor("#ffffff"));
        this.gifView.setVisibility(View.VISIBLE);
    }
}
