package app.screens;

import app.alphabet.ScreenEvent;

import com.root.moko.R;

import org.greenrobot.eventbus.EventBus;

public class UpgradeFragmentBase extends BaseResultFragment {
    @Override
    public final String getResultText() {
        if (n() == null) return null;
        return w(R.string.upgrade);
    }

    @Override
    public final void postResult() {
        super.postResult();
        EventBus.getDefault().post(new ScreenEvent("upgrade_event"));
    }
}
