/* Stand-in: appcompat's SupportActionModeWrapper under the name SharedStateHolder's SDK branches use. */
package actionmode;

import android.content.Context;

import androidx.appcompat.view.SupportActionModeWrapper;

public class ActionModeAdapter extends SupportActionModeWrapper {
    public final BaseActionMode delegate;

    public ActionModeAdapter(Context context, BaseActionMode mode) {
        super(context, mode);
        delegate = mode;
    }
}
