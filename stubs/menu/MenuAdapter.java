/* Stand-in: appcompat's MenuWrapperICS under the name SharedStateHolder's SDK branches use. */
package menu;

import android.content.Context;

import androidx.appcompat.view.menu.MenuWrapperICS;

public class MenuAdapter extends MenuWrapperICS {
    public MenuAdapter(Context context, ActionMenu menu) {
        super(context, menu);
    }
}
