package app.widgets;

import analytics.MyApplication_;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import app.screens.SettingSwitchListener;

import com.root.moko.R;

/**
 * The settings header of the kana menus: one switch, saved in DR_MOKU_HIKA_SP by
 * SettingSwitchListener kind 1 (2 = play Dr. Moku's voice, 3 = hide options on quiz)
 */
public class QuizSettingsHost extends LinearLayout {
    /** 2 = play Dr. Moku's voice, 3 = hide options on quiz */
    public int settingType;
    public MyApplication_ application;
    public TextView settingText;
    public Switch settingSwitch;

    public QuizSettingsHost(Context context) {
        super(context);
        // The application context must be a MyApplication_, or the cast fails.
        application = (MyApplication_) context.getApplicationContext();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The header is inflated into this layout; the text and switch are looked up inside it.
        inflate(getContext(), R.layout.quiz_settings_header, this);
        settingText = findViewById(R.id.setting_text);
        settingSwitch = findViewById(R.id.setting_switch);
        // Attached here, before setMode, so setMode's setChecked runs the listener and saves the
        // value it already holds.
        settingSwitch.setOnCheckedChangeListener(new SettingSwitchListener(this, 1));
    }

    public void setMode(int mode) {
        // Set before setChecked, so the listener saves under the right key.
        settingType = mode;
        // Any mode other than 2 shows the hide-options text, but the listener only saves for 2 and
        // 3.
        settingText.setText(mode == 2 ? R.string.play_dr_moku_voice : R.string.hide_options_on_quiz);
        settingSwitch.setChecked(mode == 2 ? application.settings.playMascotSound : application.settings.hideOptionOnQuiz);
    }
}
