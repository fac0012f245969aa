/* Stand-in: appcompat's MenuItemWrapperICS under the name SharedStateHolder's SDK branches use. */
package menu;

import android.content.Context;

import androidx.appcompat.view.menu.MenuItemWrapperICS;

import menuitems.CompatMenuItem;

public class MenuItemAdapter extends MenuItemWrapperICS {
    public MenuItemAdapter(Context context, CompatMenuItem item) {
        super(context, item);
    }
}
