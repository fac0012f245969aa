package app.widgets;

import analytics.MyApplication_;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The settings header of the kana menus (its switch is SoundToggleListener kind 1); only what the
 * listener reads is here, its view belongs to the kana menus' issue
 */
public class QuizSettingsHost extends LinearLayout {
    /** 2 = play Dr. Moku's voice, 3 = hide options on quiz */
    public int settingType;
    public MyApplication_ application;

    public QuizSettingsHost(Context context) {
        super(context);
        application = (MyApplication_) context.getApplicationContext();
    }
}
