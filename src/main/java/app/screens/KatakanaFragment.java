/*
 * Titled fragment that holds an action button; its title is "Katakana" while attached to a
 * context, otherwise null.
 */
package app.screens;

import android.widget.Button;

public class KatakanaFragment extends TitledFragment {

    public Button actionButton;

    @Override
    public final String getTitle() {
        if (getContext() == null) return null;
        return "Katakana";
    }
}
