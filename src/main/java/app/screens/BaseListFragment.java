/*
 * Builds a four-entry practice menu and a title, both driven by the integer mode. postResult fills
 * two parallel lists, labels and enabled flags, and passes them with the mode to the adapter.
 * adapter, app and mode must already be set when postResult runs.
 */
package app.screens;

import analytics.MyApplication_;

import android.content.Context;
import android.widget.ListView;

import app.alphabet.ContactItem;
import app.learn.MenuAdapter;
import com.root.moko.R;

import java.util.ArrayList;

public class BaseListFragment extends TitledFragment {

    public MenuAdapter adapter;
    public int mode;
    public ListView listView;
    public MyApplication_ app;
    public ArrayList menuItems, menuEnabled;

    @Override
    public final void postResult() {
        super.postResult();

        menuItems = new ArrayList();

        menuItems.add(new ContactItem(getString(R.string.visual_recognition)));
        menuItems.add(new ContactItem(getString(R.string.audio_recognition)));
        menuItems.add(new ContactItem(getString(R.string.writing_practice)));
        menuItems.add(new ContactItem(getString(R.string.reading_practice)));

        menuEnabled = new ArrayList();
        menuEnabled.add(Boolean.TRUE);
        menuEnabled.add(Boolean.TRUE);
        menuEnabled.add(Boolean.TRUE);

        // The fourth entry is enabled only when the alphabet for this mode is fully purchased:
        // mode 0 checks hiragana and mode 1 checks katakana. For any other mode no fourth flag is
        // added, so the flag list holds three entries against four items.
        if (mode == 0 && app.settings.fullHiraganaPurchased) {
            menuEnabled.add(Boolean.TRUE);
        } else if (mode == 0 && !app.settings.fullHiraganaPurchased) {
            menuEnabled.add(Boolean.FALSE);
        } else if (mode == 1 && app.settings.fullKatakanaPurchased) {
            menuEnabled.add(Boolean.TRUE);
        } else if (mode == 1 && !app.settings.fullKatakanaPurchased) {
            menuEnabled.add(Boolean.FALSE);
        }
        adapter.setItems(menuItems, menuEnabled, mode);
    }

    @Override
    public final String getTitle() {
        Context ctx = getActivity();

        // A detached fragment gets null here, because getString needs an attached context.
        if (ctx == null) {
            return null;
        }

        // Mode 0 gives the hiragana title, mode 1 the katakana title, and any other mode an empty
        // string.
        switch (mode) {
            case 0:
                return getString(R.string.practice_hiragana);

            case 1:
                return getString(R.string.practice_katakana);

            default:
                return "";
        }
    }
}
