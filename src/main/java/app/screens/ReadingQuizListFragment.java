/*
 * Menu screen listing the reading quizzes for one script, where script 0 is hiragana and 1
 * katakana. postResult rebuilds two parallel lists, items and enabledFlags, and hands both with
 * the script to the adapter; getTitle picks the matching title string.
 */
package app.screens;

import analytics.MyApplication_;

import android.widget.ListView;

import app.learn.MenuAdapter;
import app.alphabet.ContactItem;

import java.util.ArrayList;
import java.util.List;

public class ReadingQuizListFragment extends TitledFragment {
    public MyApplication_ app;
    public ArrayList enabledFlags;
    public MenuAdapter adapter;
    public ListView listView;
    public int script;
    public ArrayList items;

    @Override
    public final String getTitle() {
        // getString needs an attached fragment, so a detached one returns null here rather than
        // throwing IllegalStateException.
        if (getActivity() == null) {
            return null;
        }
        int i = this.script;
        if (i == 0) {
            return getString(com.root.moko.R.string.reading_hiragana);
        } else if (i != 1) {
            // Any script other than 0 or 1 gets an empty title.
            return "";
        } else {
            return getString(com.root.moko.R.string.reading_katakana);
        }
    }

    @Override
    public final void postResult() {
        super.postResult();
        // Both lists are replaced on each call and index k in items pairs with index k in
        // enabledFlags: the basic quiz is always enabled, the modified one only when the matching
        // purchase flag is set. For other script values both stay empty; app and adapter must
        // already be set.
        this.items = new ArrayList();
        this.enabledFlags = new ArrayList();
        int i = this.script;
        if (i == 0) {
            ArrayList arrayList = this.items;
            arrayList.add(new ContactItem(getString(com.root.moko.R.string.basic_hiragana_quiz)));
            this.enabledFlags.add(Boolean.TRUE);
            ArrayList arrayList2 = this.items;
            arrayList2.add(new ContactItem(getString(com.root.moko.R.string.modified_hiragana_quiz)));
            List list = this.enabledFlags;
            list.add(this.app.settings.fullHiraganaPurchased ? Boolean.TRUE : Boolean.FALSE);
        } else if (i == 1) {
            ArrayList arrayList3 = this.items;
            arrayList3.add(new ContactItem(getString(com.root.moko.R.string.basic_katakana_quiz)));
            this.enabledFlags.add(Boolean.TRUE);
            ArrayList arrayList4 = this.items;
            arrayList4.add(new ContactItem(getString(com.root.moko.R.string.modified_katakana_quiz)));
            List list2 = this.enabledFlags;
            list2.add(this.app.settings.fullKatakanaPurchased ? Boolean.TRUE : Boolean.FALSE);
        }
        this.adapter.setItems(this.items, this.enabledFlags, this.script);
    }
}
