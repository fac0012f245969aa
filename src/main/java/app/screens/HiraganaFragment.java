/*
 * Supplies the title "Hiragana", or null while the fragment has no context.
 */
package app.screens;

import android.widget.Button;

public class HiraganaFragment extends TitledFragment {

    public Button button;

    @Override
    public final String getTitle() {
        if (getContext() == null) {
            return null;
        }

        return "Hiragana";
    }
}
