/*
 * Builds the learn menu for one alphabet type. postResult fills two parallel lists, the row labels
 * and whether each row is enabled, and hands both to the adapter along with alphabetType. getTitle
 * picks the screen title from the same alphabetType.
 */
package app.screens;

import analytics.MyApplication_;

import android.widget.ListView;

import app.learn.MenuAdapter;

import com.root.moko.R;

import app.alphabet.ContactItem;

import java.util.ArrayList;

public class LearnMenuFragment extends TitledFragment {

	public ArrayList menuItems;
	
	public ArrayList menuEnabled;

	public int alphabetType;

	public MyApplication_ app;

	public ListView listView;

	public MenuAdapter adapter;
	
	@Override
	public final void postResult() {
        super.postResult();
        // menuItems and menuEnabled must stay the same length and order, since menuEnabled[i]
        // flags the row at menuItems[i]; adapter and app must already be set before this runs.
        menuItems = new ArrayList();
        menuEnabled = new ArrayList();
        menuItems.add(new ContactItem(getString(R.string.manual_play)));
        menuEnabled.add(Boolean.valueOf(true));
        menuItems.add(new ContactItem(getString(R.string.auto_play)));
        menuEnabled.add(Boolean.valueOf(true));
        // Only type 1 gets the stories row, enabled only when the full katakana purchase is
        // recorded, so that menu has six rows and every other type has five.
        if(alphabetType == 1) {
            menuItems.add(new ContactItem(getString(R.string.katakan_stories)));
            if(app.settings.fullKatakanaPurchased) {
                menuEnabled.add(Boolean.valueOf(true));
            } else {
                menuEnabled.add(Boolean.valueOf(false));
            }
        }
        menuItems.add(new ContactItem(getString(R.string.how_it_works)));
        menuEnabled.add(Boolean.valueOf(true));
        menuItems.add(new ContactItem(getString(R.string.modified_kana)));
        menuEnabled.add(Boolean.valueOf(true));
        menuItems.add(new ContactItem(getString(R.string.physical_cards_on_amazon)));
        menuEnabled.add(Boolean.valueOf(true));
        adapter.setItems(menuItems, menuEnabled, alphabetType);
	}

	@Override
	public final String getTitle() {
		if(getActivity() == null)
    	{
    		return null;
    	}
    	// Types 0 and 1 map to their title strings and any other type yields an empty title; a
    	// detached fragment yields null because getString needs a context.
    	int i = alphabetType;
    	int titleId;
    	if(i == 0)
    	{
    		titleId = R.string.learn_hiragana;
    	} else
    	{
    		if(i != 1)
    		{
    			return "";
    		}
    		titleId = R.string.learn_katakana;
    	}
    	return getString(titleId);
	}

	
}
