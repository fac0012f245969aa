package app.util;

import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;

/**
 * Outlined helpers of the result screens: the share intent and its text, and the "N of N" counters.
 */
public final class ShareIntents {

    /** An intent with this action and type */
    public static Intent create(String action, String type) {
        Intent intent = new Intent(action);
        intent.setType(type);
        return intent;
    }

    /** Points the intent at the component with this action and type; returns the text begun with prefix */
    public static StringBuilder setupShareIntent(Intent intent, ComponentName component, String action, String type, String prefix) {
        // The target component is set directly, so no app chooser is shown.
        intent.setComponent(component);
        intent.setAction(action);
        intent.setType(type);
        return new StringBuilder(prefix);
    }

    /** Ends the text with level and suffix and puts it in the intent under key */
    public static void putShareText(StringBuilder text, String level, String suffix, Intent intent, String key) {
        text.append(level).append(suffix);
        intent.putExtra(key, text.toString());
    }

    /** Ends the text with last and shows it */
    public static void setCounterText(StringBuilder text, String last, TextView view) {
        // "3 of " with last "10" shows "3 of 10".
        text.append(last);
        view.setText(text.toString());
    }
}
