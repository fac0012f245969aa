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
    public final int variant;
    public final LessonPagerAdapter view;
    public final TextView object;
    public final TextView quick_reference;
    public final TextView obj_id;
    public final TextView chart_id;
    public final GIFView3 grid_id;
    public final GIFView1 arcade_id;
    public final GIFView2 garden_id;
    public final GIFView settings_id;

    public TabToggleClickListener(LessonPagerAdapter lessonFragment, TextView tab, TextView phrase6, TextView phrase5, TextView phrase4, GIFView3 g0, GIFView1 g1, GIFView2 g2, GIFView g3) {
        this.variant = 0;
        this.view = lessonFragment;
        this.object = tab;
        this.quick_reference = phrase6;
        this.obj_id = phrase5;
        this.chart_id = phrase4;
        this.grid_id = g0;
        this.arcade_id = g1;
        this.garden_id = g2;
        this.settings_id = g3;
    }

    public TabToggleClickListener(LessonPagerAdapter lessonFragment, TextView textView, TextView imageView, TextView navigationView, TextView toolbar, GIFView g0, GIFView1 g1, GIFView2 g2, GIFView3 g3) {
        this.variant = 3;
        this.view = lessonFragment;
        this.object = textView;
        this.quick_reference = imageView;
        this.obj_id = navigationView;
        this.chart_id = toolbar;
        this.settings_id = g0;
        this.arcade_id = g1;
        this.garden_id = g2;
        this.grid_id = g3;
    }

    public TabToggleClickListener(LessonPagerAdapter lessonFragment, TextView textView, TextView imageView, TextView navigationView, TextView toolbar, GIFView g0, GIFView1 g1, GIFView3 g2, GIFView2 g3) {
        this.variant = 2;
        this.view = lessonFragment;
        this.object = textView;
        this.quick_reference = imageView;
        this.obj_id = navigationView;
        this.chart_id = toolbar;
        this.settings_id = g0;
        this.arcade_id = g1;
        this.grid_id = g2;
        this.garden_id = g3;
    }

    public TabToggleClickListener(LessonPagerAdapter lessonFragment, TextView textView, TextView imageView, TextView navigationView, TextView toolbar, GIFView g0, GIFView2 g1, GIFView3 g2, GIFView1 g3) {
        this.variant = 1;
        this.view = lessonFragment;
        this.object = textView;
        this.quick_reference = imageView;
        this.obj_id = navigationView;
        this.chart_id = toolbar;
        this.settings_id = g0;
        this.garden_id = g1;
        this.grid_id = g2;
        this.arcade_id = g3;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                this.object.setBackgroundColor(this.view.activity.getResources().getColor(R.color.colorPrimaryDark));
                this.quick_reference.setBackgroundColor(this.view.activity.getResources().getColor(R.color.text_color_white));
                this.obj_id.setBackgroundColor(this.view.activity.getResources().getColor(R.color.text_color_white));
                this.chart_id.setBackgroundColor(this.view.activity.getResources().getColor(R.color.text_color_white));
                this.object.setTextColor(Color.parseColor("#ffffff"));
                this.quick_reference.setTextColor(Color.parseColor("#398DE3"));
                this.obj_id.setTextColor(Color.parseColor("#398DE3"));
                this.chart_id.setTextColor(Color.parseColor("#398DE3"));
                this.grid_id.setVisibility(View.GONE);
                this.arcade_id.setVisibility(View.GONE);
                this.garden_id.setVisibility(View.GONE);
                this.settings_id.setVisibility(View.VISIBLE);
                break;
            case 1:
                this.object.setBackgroundColor(this.view.activity.getResources().getColor(R.color.colorPrimaryDark));
                this.quick_reference.setBackgroundColor(this.view.activity.getResources().getColor(R.color.text_color_white));
                this.obj_id.setBackgroundColor(this.view.activity.getResources().getColor(R.color.text_color_white));
                this.chart_id.setBackgroundColor(this.view.activity.getResources().getColor(R.color.text_color_white));
                this.object.setTextColor(Color.parseColor("#ffffff"));
                this.quick_reference.setTextColor(Color.parseColor("#398DE3"));
                this.obj_id.setTextColor(Color.parseColor("#398DE3"));
                this.chart_id.setTextColor(Color.parseColor("#398DE3"));
                this.settings_id.setVisibility(View.GONE);
                this.garden_id.setVisibility(View.GONE);
                this.grid_id.setVisibility(View.GONE);
                this.arcade_id.setVisibility(View.VISIBLE);
                break;
            case 2:
                this.object.setBackgroundColor(this.view.activity.getResources().getColor(R.color.colorPrimaryDark));
                this.quick_reference.setBackgroundColor(this.view.activity.getResources().getColor(R.color.text_color_white));
                this.obj_id.setBackgroundColor(this.view.activity.getResources().getColor(R.color.text_color_white));
                this.chart_id.setBackgroundColor(this.view.activity.getResources().getColor(R.color.text_color_white));
                this.object.setTextColor(Color.parseColor("#ffffff"));
                this.quick_reference.setTextColor(Color.parseColor("#398DE3"));
                this.obj_id.setTextColor(Color.parseColor("#398DE3"));
                this.chart_id.setTextColor(Color.parseColor("#398DE3"));
                this.settings_id.setVisibility(View.GONE);
                this.arcade_id.setVisibility(View.GONE);
                this.grid_id.setVisibility(View.GONE);
                this.garden_id.setVisibility(View.VISIBLE);
                break;
            default:
                this.object.setBackgroundColor(this.view.activity.getResources().getColor(R.color.colorPrimaryDark));
                this.quick_reference.setBackgroundColor(this.view.activity.getResources().getColor(R.color.text_color_white));
                this.obj_id.setBackgroundColor(this.view.activity.getResources().getColor(R.color.text_color_white));
                this.chart_id.setBackgroundColor(this.view.activity.getResources().getColor(R.color.text_color_white));
                this.object.setTextColor(Color.parseColor("#ffffff"));
                this.quick_reference.setTextColor(Color.parseColor("#398DE3"));
                this.obj_id.setTextColor(Color.parseColor("#398DE3"));
                this.chart_id.setTextColor(Color.parseColor("#398DE3"));
                this.settings_id.setVisibility(View.GONE);
                this.arcade_id.setVisibility(View.GONE);
                this.garden_id.setVisibility(View.GONE);
                this.grid_id.setVisibility(View.VISIBLE);
        }
    }
}
