/*
 * Base for a contact menu screen: postResult fills the adapter with a fixed list of four contact
 * entries, and a title is offered only while an activity is attached.
 */
package app.screens;

import android.widget.ListView;

import java.util.ArrayList;

import app.learn.ItemAdapter;
import app.alphabet.ContactItem;

public class ContactListFragment extends TitledFragment {
    public ArrayList items;
    public ItemAdapter adapter;
    public ListView listView;

    @Override
    public final void postResult() {
        super.postResult();
        items = new ArrayList();
        items.add(new ContactItem("Email"));
        items.add(new ContactItem("Website"));
        items.add(new ContactItem("Facebook"));
        items.add(new ContactItem("Twitter"));
        // adapter must already exist; MenuFragment5.onCreate creates it before calling postResult.
        adapter.setItems(items);
    }

    @Override
    public final String getTitle() {
        return getActivity() != null ? "Contact us" : null;
    }
}
