package app.screens;

import app.alphabet.ScreenEvent;

import com.root.moko.R;

public class UpgradeFragmentBase extends BaseResultFragment {
    @Override
    public final String getResultText() {
        if (n() == null) return null;
        return w(R.string.upgrade);
    }

    @Override
    public final void postResult() {
        super.postResult();
        aa.e_2.b().f(new ScreenEvent("upgrade_event"));
    }
}
