package theme;

import android.content.Context;
import android.util.TypedValue;

/**
 * Outlined from AlertDialog.Builder: the dialog theme a theme id stands for
 */
public final class DialogThemes {

    /** A theme id is kept; 0 (or another attribute-sized value) takes the context's alertDialogTheme */
    public static int resolveDialogTheme(Context context, int resId) {
        if (((resId >>> 24) & 0xff) >= 1) {
            return resId;
        }
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, value, true);
        return value.resourceId;
    }
}
