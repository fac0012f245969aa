package app.screens;

import android.view.View;

import app.alphabet.ActionEvent;

import com.root.moko.R;

import org.greenrobot.eventbus.EventBus;

/**
 * The buttons of the screen after the small quiz: 0 practice, 1 upgrade (the kana of its mode)
 */
public final class FinishLearnClickListener implements View.OnClickListener {
    public final FinishLearnFragment2 owner;
    public final int action;

    public FinishLearnClickListener(FinishLearnFragment2 owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Any action other than 0 maps to the upgrade label. The label becomes the event name, for
        // example "Try Again" becomes "try_again".
        int name = action == 0 ? R.string.practice : R.string.upgrade;
        EventBus.getDefault().post(new ActionEvent(owner.getString(name).toLowerCase().replaceAll(" ", "_"), owner.retryCount));
    }
}
