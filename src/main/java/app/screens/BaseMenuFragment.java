/*
 * Menu fragment with a two-entry list (quick reference and audio chart) and a title chosen by
 * mode.
 */
package app.screens;

import android.widget.ListView;

import app.learn.ItemAdapter;
import app.alphabet.ContactItem;

import com.root.moko.R;

import java.util.ArrayList;

public class BaseMenuFragment extends TitledFragment {

    public ItemAdapter adapter;
    public int mode;
    public ListView listView;
    public ArrayList<ContactItem> items;

    @Override
    public final void postResult() {
        super.postResult();
        items = new ArrayList<>();

        items.add(new ContactItem(getString(R.string.quick_reference)));
        items.add(new ContactItem(getString(R.string.audio_chart)));
        adapter.setItems(items);
    }

    @Override
    public final String getTitle() {
        if (getActivity() == null) return null;
       String text = "";
            switch (mode) {
            case 0:
                return getString(R.string.chart_hiragana);

            case 1:
                return getString(R.string.chart_katakana);
        }
        return text;
    }
}
