/* Stand-in: appcompat's ActionMode.Callback under the names SharedStateHolder's SDK branches use. */
package actionmode;

import android.view.MenuItem;

import menu.ActionMenu;

public interface ModeCallback {
    boolean onActionItemClicked2(BaseActionMode mode, MenuItem item);

    boolean onCreateActionMode2(BaseActionMode mode, ActionMenu menu);

    void onDestroyActionMode2(BaseActionMode mode);

    boolean onPrepareActionMode2(BaseActionMode mode, ActionMenu menu);
}
