/*
 * Fills a list adapter with nine story rows taken from string resources and reports a fixed title.
 * The adapter field must be set by a subclass before postResult runs, because setItems is called
 * on it.
 */
package app.screens;

import android.content.Context;
import android.widget.ListView;

import com.root.moko.R;

import java.util.ArrayList;

import app.learn.ItemAdapter;
import app.alphabet.ContactItem;

public class KatakanaStoriesFragment extends TitledFragment {

    public ArrayList arrayList;
    public int position;
    public ListView listView;
    public ItemAdapter adapter;

    @Override
    public void postResult() {
        super.postResult();
        // A fresh list is built on each call, so calling postResult again replaces the rows
        // instead of appending to them.
        arrayList = new ArrayList<ContactItem>();
        arrayList.add(new ContactItem(getString(R.string.katakana_stories_row_1)));
        arrayList.add(new ContactItem(getString(R.string.katakana_stories_row_2)));
        arrayList.add(new ContactItem(getString(R.string.katakana_stories_row_3)));
        arrayList.add(new ContactItem(getString(R.string.katakana_stories_row_4)));
        arrayList.add(new ContactItem(getString(R.string.katakana_stories_row_5)));
        arrayList.add(new ContactItem(getString(R.string.katakana_stories_row_6)));
        arrayList.add(new ContactItem(getString(R.string.katakana_stories_row_7)));
        arrayList.add(new ContactItem(getString(R.string.katakana_stories_row_8)));
        arrayList.add(new ContactItem(getString(R.string.katakana_stories_row_9)));
        adapter.setItems(arrayList);


    }

    @Override
    public String getTitle() {
        Context context = getActivity();
        if (context == null) {
            // Returns null while the fragment has no activity; otherwise it returns the fixed
            // English title.
            return null;
        }
        String result = "Katakana Stories";
        return result;
    }

}
