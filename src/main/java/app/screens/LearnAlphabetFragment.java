/*
 * Lists the alphabet lessons. titles and arabicLetters are parallel 30-entry arrays handed to
 * AlphabetAdapter: an intro row at 0, 28 letter rows, and an upgrade row at 29. openRow turns a
 * row position into the next screen. It uses the purchase flag read from the "result" preferences
 * when the view was created.
 */
package app.screens;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import app.learn.AlphabetAdapter;
import app.quiz.FragmentTransactionBuilder;

import arabicapp.root.com.arabic.HomeActivity;

import com.root.moko.R;

public class LearnAlphabetFragment extends androidx.fragment.app.Fragment {

	public View rootView;
	public ListView listView;
	public final String[] titles = { "How Arabic Works", "Alif", "Ba", "Ta", "Tha", "Jeem", "Hha", "Kha",
			"Dal", "Thal", "Ra", "Zay", "Seen", "Sheen",
			"Saad", "Daad", "Toh", "Thoh", "Ayn", "Ghayn", "Fa", "Qaf",
			"Kaf", "Lam", "Meem", "Noon", "Ha", "Wow", "Ya", "Why Upgrade?" };

	/**
	 * Entry i goes with titles[i]; the intro and upgrade rows have empty strings because they show
	 * no letter.
	 */
	public final String[] arabicLetters = { "", "أَ", "ب", "ت", "ث", "ج",
			"ح", "خ", "د", "ذ", "ر", "ز", "س", "ش", " ص", "ض", "ط", "ظ", "ع",
			"غ", "ف", "ق", "ك", "ل", "م", "ن", "ه", "و", "ي", "" };
	public AlphabetContent adapter;
	public androidx.fragment.app.FragmentTransaction transaction;
	public MarkerInterface host;
	public Context context;
	public SharedPreferences preferences;
	public boolean purchased;

	public LearnAlphabetFragment() {

	}

	public LearnAlphabetFragment(Context mContext) {

		this.context = mContext;
	}

	@Override
	public final View onCreateView(LayoutInflater layoutInflater,
			ViewGroup viewGroup, Bundle bundle) {
		context = getActivity();
		rootView = layoutInflater.inflate(R.layout.learn_fragment, viewGroup, false);
		listView = (ListView) rootView.findViewById(R.id.arabic_alphabet_list);
		host = (MarkerInterface) getActivity();
		preferences = context.getSharedPreferences(
				"result", 0);
		preferences.edit();
		// Read once per view creation, with a default of false, so a purchase made while this list
		// is showing takes effect only after the view is recreated.
		purchased = preferences.getBoolean("itempurchased",
				false);
		AlphabetAdapter alphabetAdapter = new AlphabetAdapter(getActivity(),titles,arabicLetters);
		listView.setAdapter(alphabetAdapter);
		listView.setOnItemClickListener(new listeners.IndexedItemClickListener(this,6));
		return rootView;
	}

	/** A row click: a letter's lesson pages; the last row, the upgrade or, once bought, the other apps */
	public void openRow(int position) {
		// Rows 0 to 28, the intro and the 28 letters, all open AlphabetContent with the row index
		// as "position"; for example, row 2 (Ba) passes 2. Position 29 goes to the upgrade branch,
		// where host must be a HomeActivity or the cast throws.
		if (position < 29) {
			adapter = new AlphabetContent();
			Bundle bundle = new Bundle();
			bundle.putInt("position", position);
			adapter.setArguments(bundle);
			transaction = FragmentTransactionBuilder.begin(getParentFragmentManager(), getParentFragmentManager());
			transaction.replace(R.id.home_fragment, adapter);
			transaction.commit();
		} else if (!purchased) {
			((HomeActivity) host).openScreen("whyupgradefree");
		} else {
			// Once purchased, the last row opens the developer's store page in whatever app
			// handles the VIEW intent; startActivity throws ActivityNotFoundException if no app
			// does.
			startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")));
		}
	}
}
