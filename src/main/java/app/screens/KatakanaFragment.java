package app.screens;

import android.widget.Button;

public class KatakanaFragment extends BaseResultFragment {

    public Button actionButton;

    @Override
    public final String getResultText() {
        if (getContext() == null) return null;
        return "Katakana";
    }
}
