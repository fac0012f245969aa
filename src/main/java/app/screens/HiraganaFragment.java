package app.screens;

import android.widget.Button;

public class HiraganaFragment extends BaseResultFragment {

    public Button button;

    @Override
    public final String getResultText() {
        if (getContext() == null) {
            return null;
        }

        return "Hiragana";
    }
}
