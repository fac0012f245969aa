/*
 * Fills the listening quiz menu with two entries for the chosen script and a parallel list of
 * flags, which goes to the adapter together with quizMode. The first entry's flag is always true.
 * The second is true only when the matching full-script purchase is recorded in app.settings. Both
 * adapter and app must be assigned before postResult runs.
 */
package app.screens;

import analytics.MyApplication_;

import android.widget.ListView;

import com.root.moko.R;

import app.learn.MenuAdapter;

import app.alphabet.ContactItem;

import java.util.ArrayList;

public class ListeningMenuFragment extends TitledFragment {
    public MenuAdapter adapter;

	public ListView listView;

	public ArrayList items;

	public ArrayList checkedItems;

	// 0 for hiragana, 1 for katakana
	public int quizMode;

	public MyApplication_ app;

    @Override
	public final void postResult() {
	  super.postResult();
	  
	  items = new ArrayList();

	  checkedItems = new ArrayList();

	  // A quizMode other than 0 or 1 passes two empty lists.
	  if (quizMode == 0) {
		items.add(new ContactItem(getString(R.string.basic_hiragana_listening_quiz)));
			checkedItems.add(true);
		items.add(new ContactItem(getString(R.string.modified_hiragana_listening_quiz)));
		if (!app.settings.fullHiraganaPurchased)
			checkedItems.add(false);
	    else
		  checkedItems.add(true);
      } else if (quizMode == 1) {
		items.add(new ContactItem(getString(R.string.basic_katakana_listening_quiz)));
			checkedItems.add(true);
		items.add(new ContactItem(getString(R.string.modified_katakana_listening_quiz)));
		if (!app.settings.fullKatakanaPurchased)
			checkedItems.add(false);
		else
			checkedItems.add(true);
      }
	 
	  adapter.setItems(items, checkedItems, quizMode);
	}

	@Override
	public final String getTitle() {
		// Returning null while detached avoids calling getString, which needs an attached context.
		if (getActivity() == null)
			return null;

		if (quizMode == 0) {
			return getString(R.string.listening_hiragana);
		} else if (quizMode == 1) {
			return getString(R.string.listening_katakana);
		}

		return "";
	}
}
