package theme;

import android.content.Context;

/**
 * The listening quiz screen's name for DialogThemes.resolveDialogTheme
 */
public final class ThemeResolver {

    public static int resolve(Context context, int resId) {
        return DialogThemes.resolveDialogTheme(context, resId);
    }
}
