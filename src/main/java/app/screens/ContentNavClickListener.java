/*
 * Click handler for the writing menu cards: index 0 opens IsolatedWritingFragment, 1
 * InitialWritingFragment, 2 MedialWritingFragment, and any other index FinalWritingFragment. Every
 * branch builds a transaction from the owner's parent fragment manager, replaces the view in
 * R.id.home_fragment with the new page, and stores the page and the transaction in the owner's
 * currentFragment and fragmentTransaction fields.
 */
package app.screens;

import android.os.Bundle;

import app.quiz.FragmentTransactionBuilder;

import com.root.moko.R;

public final class ContentNavClickListener implements android.view.View.OnClickListener {
	public final int index;
	public final WritingMenuFragment owner;

	@Override
	public final void onClick(final android.view.View view) {
		switch (index) {
		case 0:
			Bundle bundle = new Bundle();
			owner.getActivity();
			owner.currentFragment = new IsolatedWritingFragment(0);
			androidx.fragment.app.FragmentManager mgr = owner.getParentFragmentManager();
			owner.fragmentTransaction = FragmentTransactionBuilder.begin(mgr,
					mgr);
			owner.fragmentTransaction.replace(R.id.home_fragment,
					owner.currentFragment);
			// An empty Bundle is attached as arguments before commit, while the new fragment is
			// not yet added.
			owner.currentFragment.setArguments(bundle);
			owner.fragmentTransaction.commit();
			return;

		case 1:
			bundle = new Bundle();
			owner.getActivity();
			owner.currentFragment = new InitialWritingFragment(0);
			mgr = owner.getParentFragmentManager();
			owner.fragmentTransaction = FragmentTransactionBuilder.begin(mgr,
					mgr);
			owner.fragmentTransaction.replace(R.id.home_fragment,
					owner.currentFragment);
			owner.currentFragment.setArguments(bundle);
			owner.fragmentTransaction.commit();
			return;

		case 2:
			bundle = new Bundle();
			owner.getActivity();
			owner.currentFragment = new MedialWritingFragment(0);
			mgr = owner.getParentFragmentManager();
			owner.fragmentTransaction = FragmentTransactionBuilder.begin(mgr,
					mgr);
			owner.fragmentTransaction.replace(R.id.home_fragment,
					owner.currentFragment);
			owner.currentFragment.setArguments(bundle);
			owner.fragmentTransaction.commit();
			return;

		// Any index other than 0, 1 or 2 lands here, so 3 and anything higher open the final-form
		// page.
		default:
			bundle = new Bundle();
			owner.getActivity();
			owner.currentFragment = new FinalWritingFragment(0);
			mgr = owner.getParentFragmentManager();
			owner.fragmentTransaction = FragmentTransactionBuilder.begin(mgr,
					mgr);
			owner.fragmentTransaction.replace(R.id.home_fragment,
					owner.currentFragment);
			owner.currentFragment.setArguments(bundle);
			owner.fragmentTransaction.commit();
			return;
		}
	}

	public ContentNavClickListener(WritingMenuFragment writingMenuFragment, int i) {
		index = i;
		owner = writingMenuFragment;
	}
}
