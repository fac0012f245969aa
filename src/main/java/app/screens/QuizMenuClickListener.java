/*
 * Click handler for the alphabet quiz menu, chosen by index. Indices 0 and 1 start a purchase
 * through the owner's alphabetAdapter and then read the "itempurchased" preference into
 * owner.itemPurchased; on success 0 loads a new options page and 1 unlocks the advanced rows in
 * place. Indices 2 to 4 open a QuizFragment with a level and an alphabetQuiz key, and 5, 6 and any
 * other index open AdvanceEasyAlphabetFragment with only a level. Every page change replaces
 * R.id.home_fragment and stores the page and transaction on the owner.
 */
package app.screens;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.quiz.FragmentTransactionBuilder;

import com.root.moko.R;

public final class QuizMenuClickListener implements android.view.View.OnClickListener {
	public final int index;
	public final AlphabetOptionsFragment owner;

	@Override
	public final void onClick(final android.view.View view) {
		android.os.Bundle bundle = null;
		switch (index) {
		case 0:
			owner.alphabetAdapter.purchase();
			// The assignment stores the flag just read on the owner and the if tests it; a missing
			// key counts as not purchased.
			if (owner.itemPurchased = owner.preferences.getBoolean(
					"itempurchased", false)) {
				FragmentActivity activity = owner.getActivity();
				// A new AlphabetOptionsFragment built with the activity replaces the page in
				// R.id.home_fragment.
				owner.parentFragment = new AlphabetOptionsFragment(
						activity);
				androidx.fragment.app.FragmentManager mgr = owner.getParentFragmentManager();
				owner.fragmentTransaction = FragmentTransactionBuilder.begin(mgr,
						mgr);
				owner.fragmentTransaction.replace(R.id.home_fragment,
						owner.parentFragment);
				owner.fragmentTransaction.commit();
			}
			return;

		case 1:
		   // Skipped entirely once itemPurchased is already true, so no second purchase starts
		   // from this row.
		   if(!owner.itemPurchased) {
			owner.alphabetAdapter.purchase();
			if (owner.itemPurchased = owner.preferences.getBoolean(
					"itempurchased", false)) {
				// 8 and 0 are the values of View.GONE and View.VISIBLE: the pro icon and locked
				// layout are hidden and the three advanced word layouts are shown.
				owner.proIcon.setVisibility(8);
				owner.advanceEasyWordLayout.setVisibility(0);
				owner.advanceMediumWordLayout.setVisibility(0);
				owner.advanceHardWordLayout.setVisibility(0);
				owner.lockedLayout.setVisibility(8);
			}
		   }
			return;

		case 2:
			bundle = new Bundle();
			owner.getActivity();
			owner.parentFragment = new QuizFragment(0);
			androidx.fragment.app.FragmentManager mgr = owner.getParentFragmentManager();
			owner.fragmentTransaction = FragmentTransactionBuilder.begin(mgr,
					mgr);
			owner.fragmentTransaction.replace(R.id.home_fragment,
					owner.parentFragment);
			bundle.putString("level", "15");
			bundle.putString("alphabetQuiz", "alphabeteasy");
			// Arguments are set before commit, while the new fragment is not yet added; levels go
			// 15, 30 and 55 for easy, medium and hard.
			owner.parentFragment.setArguments(bundle);
			owner.fragmentTransaction.commit();
			return;

		case 3:
			bundle = new Bundle();
			owner.getActivity();
			owner.parentFragment = new QuizFragment(0);
			mgr = owner.getParentFragmentManager();
			owner.fragmentTransaction = FragmentTransactionBuilder.begin(mgr,
					mgr);
			owner.fragmentTransaction.replace(R.id.home_fragment,
					owner.parentFragment);
			bundle.putString("level", "30");
			bundle.putString("alphabetQuiz", "alphabetmedium");
			owner.parentFragment.setArguments(bundle);
			owner.fragmentTransaction.commit();
			return;

		case 4:
			bundle = new Bundle();
			owner.getActivity();
			owner.parentFragment = new QuizFragment(0);
			mgr = owner.getParentFragmentManager();
			owner.fragmentTransaction = FragmentTransactionBuilder.begin(mgr,
					mgr);
			owner.fragmentTransaction.replace(R.id.home_fragment,
					owner.parentFragment);
			bundle.putString("level", "55");
			bundle.putString("alphabetQuiz", "alphabethard");
			owner.parentFragment.setArguments(bundle);
			owner.fragmentTransaction.commit();
			return;

		case 5:
			bundle = new Bundle();
			owner.getActivity();
			owner.parentFragment = new AdvanceEasyAlphabetFragment(0);
			mgr = owner.getParentFragmentManager();
			owner.fragmentTransaction = FragmentTransactionBuilder.begin(mgr,
					mgr);
			owner.fragmentTransaction.replace(R.id.home_fragment,
					owner.parentFragment);
			bundle.putString("level", "25");
			owner.parentFragment.setArguments(bundle);
			owner.fragmentTransaction.commit();
			return;

		case 6:
			bundle = new Bundle();
			owner.getActivity();
			owner.parentFragment = new AdvanceEasyAlphabetFragment(0);
			mgr = owner.getParentFragmentManager();
			owner.fragmentTransaction = FragmentTransactionBuilder.begin(mgr,
					mgr);
			owner.fragmentTransaction.replace(R.id.home_fragment,
					owner.parentFragment);
			bundle.putString("level", "50");
			owner.parentFragment.setArguments(bundle);
			owner.fragmentTransaction.commit();
			return;

		// Every index above 6, not only 7, reaches this branch and opens level 83.
		default:
			bundle = new Bundle();
			owner.getActivity();
			owner.parentFragment = new AdvanceEasyAlphabetFragment(0);
			mgr = owner.getParentFragmentManager();
			owner.fragmentTransaction = FragmentTransactionBuilder.begin(mgr,
					mgr);
			owner.fragmentTransaction.replace(R.id.home_fragment,
					owner.parentFragment);
			bundle.putString("level", "83");
			owner.parentFragment.setArguments(bundle);
			owner.fragmentTransaction.commit();
			break;
		}
	}

	public QuizMenuClickListener(AlphabetOptionsFragment alphabetoptionPage, int i) {
		index = i;
		owner = alphabetoptionPage;
	}
}
