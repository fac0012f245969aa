/*
 * Base of the upgrade screen: its title is the upgrade string, and postResult also posts a
 * "upgrade_event" ScreenEvent.
 */
package app.screens;

import app.alphabet.ScreenEvent;

import com.root.moko.R;

import org.greenrobot.eventbus.EventBus;

public class UpgradeFragmentBase extends TitledFragment {
    @Override
    public final String getTitle() {
        // getString needs an attached fragment, so a detached one returns null instead.
        if (getActivity() == null) return null;
        return getString(R.string.upgrade);
    }

    @Override
    public final void postResult() {
        super.postResult();
        EventBus.getDefault().post(new ScreenEvent("upgrade_event"));
    }
}
