/*
 * Saves a settings switch. The kind and the target's type pick which flag in the application's
 * QuizProgress changes, and that flag is set in memory and then saved with apply under its own
 * preference key.
 */
package app.screens;

import analytics.MyApplication_;

import android.widget.CompoundButton;

import app.quiz.QuizProgress;
import app.widgets.QuizSettingsHost;

public final class SettingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    /**
     * 0 means the target is a MoreFragment and the switch mutes all sound. Any other value means
     * the target is a QuizSettingsHost whose settingType picks the flag.
     */
    public final int kind;
    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0: {
                // The fragment must be attached, since its activity supplies the application.
                MyApplication_ application = (MyApplication_) ((MoreFragment) this.target).getActivity().getApplication();
                QuizProgress settings = application.settings;
                settings.muteAllSound = isChecked;
                // The field is set before apply, which writes in the background, so readers of
                // settings see the new value at once.
                settings.preferences.edit().putBoolean("is_mute_all_sound", isChecked).apply();
                return;
            }
            default: {
                QuizSettingsHost holder = (QuizSettingsHost) this.target;
                int settingType = holder.settingType;
                // Type 2 sets playMascotSound. Type 3 sets hideOptionOnQuiz, which
                // QuizAudioFragment.bind reads when laying out options. Any other type changes
                // nothing.
                if (settingType == 2) {
                    QuizProgress settings = holder.application.settings;
                    settings.playMascotSound = isChecked;
                    settings.preferences.edit().putBoolean("is_play_dr_moku_sound", isChecked).apply();
                } else if (settingType == 3) {
                    QuizProgress settings = holder.application.settings;
                    settings.hideOptionOnQuiz = isChecked;
                    settings.preferences.edit().putBoolean("is_hide_option_on_quiz", isChecked).apply();
                }
                return;
            }
        }
    }

    public SettingSwitchListener(Object target, int i) {
        this.kind = i;
        this.target = target;
    }
}
