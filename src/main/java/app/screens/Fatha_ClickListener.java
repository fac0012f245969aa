/*
 * Click handler that swaps the screen in R.id.home_fragment for a reference page chosen by index:
 * indexes 0 to 3 open an AlphabetGridFragment fed with one pair of letter and sound lists from
 * QuickReferenceFragment, and any other index opens a NumbersListFragment. Each branch stores the
 * new fragment and its transaction in the host's nextFragment and transaction fields, so these
 * fields are shared with the host and overwritten on every click. Arguments are attached to the
 * new fragment before the transaction is committed.
 */
package app.screens;

import android.os.Bundle;
import android.view.View;

import com.root.moko.R;

import app.quiz.FragmentTransactionBuilder;

public final class Fatha_ClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; it is fixed at construction, so one listener instance always
     * opens the same screen.
     */
    public final int index;

    /**
     * Host whose letter and sound lists are read and whose parent fragment manager performs the
     * replacement.
     */
    public final QuickReferenceFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        QuickReferenceFragment quickReferenceFragment = this.fragment;
        // Mapping: 0 basic, 1 fatha, 2 kasra, 3 damma; every other value, negative ones included,
        // falls to default.
        switch (i) {
            case 0:
                Bundle bundle = new Bundle();
                quickReferenceFragment.getActivity();
                quickReferenceFragment.nextFragment = new AlphabetGridFragment(0);
                androidx.fragment.app.FragmentManager fragmentManager = quickReferenceFragment.getParentFragmentManager();
                // The same parent manager is passed for both arguments; the returned transaction
                // is kept on the host and used for the replace and commit below.
                quickReferenceFragment.transaction = FragmentTransactionBuilder.begin(fragmentManager, fragmentManager);
                // replace removes whatever fragment currently sits in the home_fragment container
                // and puts the new grid there once committed.
                quickReferenceFragment.transaction.replace(R.id.home_fragment, quickReferenceFragment.nextFragment);
                // The lists are put exactly as the host holds them, and the keys "array",
                // "sounds", "name" and "headder" are written with this spelling, so a Bundle
                // lookup under any other string finds nothing.
                bundle.putStringArrayList("array", quickReferenceFragment.basicAlphabet);
                bundle.putStringArrayList("sounds", quickReferenceFragment.basicSounds);
                bundle.putString("name", "Basic Alphabet");
                bundle.putString("headder", "Basic");
                // Arguments are set before commit, so they are already on the fragment when the
                // transaction runs and attaches it.
                quickReferenceFragment.nextFragment.setArguments(bundle);
                quickReferenceFragment.transaction.commit();
                return;
            case 1:
                Bundle bundle2 = new Bundle();
                quickReferenceFragment.getActivity();
                quickReferenceFragment.nextFragment = new AlphabetGridFragment(0);
                androidx.fragment.app.FragmentManager fragmentManager2 = quickReferenceFragment.getParentFragmentManager();
                quickReferenceFragment.transaction = FragmentTransactionBuilder.begin(fragmentManager2, fragmentManager2);
                quickReferenceFragment.transaction.replace(R.id.home_fragment, quickReferenceFragment.nextFragment);
                bundle2.putStringArrayList("array", quickReferenceFragment.fathaAlphabet);
                bundle2.putStringArrayList("sounds", quickReferenceFragment.fathaSounds);
                bundle2.putString("name", "Fatha Alphabet");
                bundle2.putString("headder", "Fatha");
                quickReferenceFragment.nextFragment.setArguments(bundle2);
                quickReferenceFragment.transaction.commit();
                return;
            case 2:
                Bundle bundle3 = new Bundle();
                quickReferenceFragment.getActivity();
                quickReferenceFragment.nextFragment = new AlphabetGridFragment(0);
                androidx.fragment.app.FragmentManager fragmentManager3 = quickReferenceFragment.getParentFragmentManager();
                quickReferenceFragment.transaction = FragmentTransactionBuilder.begin(fragmentManager3, fragmentManager3);
                quickReferenceFragment.transaction.replace(R.id.home_fragment, quickReferenceFragment.nextFragment);
                bundle3.putStringArrayList("array", quickReferenceFragment.kasraAlphabet);
                bundle3.putStringArrayList("sounds", quickReferenceFragment.kasraSounds);
                bundle3.putString("name", "Kasra Alphabet");
                bundle3.putString("headder", "Kasra");
                quickReferenceFragment.nextFragment.setArguments(bundle3);
                quickReferenceFragment.transaction.commit();
                return;
            case 3:
                Bundle bundle4 = new Bundle();
                quickReferenceFragment.getActivity();
                quickReferenceFragment.nextFragment = new AlphabetGridFragment(0);
                androidx.fragment.app.FragmentManager fragmentManager4 = quickReferenceFragment.getParentFragmentManager();
                quickReferenceFragment.transaction = FragmentTransactionBuilder.begin(fragmentManager4, fragmentManager4);
                quickReferenceFragment.transaction.replace(R.id.home_fragment, quickReferenceFragment.nextFragment);
                bundle4.putStringArrayList("array", quickReferenceFragment.dammaAlphabet);
                bundle4.putStringArrayList("sounds", quickReferenceFragment.dammaSounds);
                bundle4.putString("name", "Damma Alphabet");
                bundle4.putString("headder", "Damma");
                quickReferenceFragment.nextFragment.setArguments(bundle4);
                quickReferenceFragment.transaction.commit();
                return;
            default:
                Bundle bundle5 = new Bundle();
                quickReferenceFragment.getActivity();
                // The numbers screen gets an empty Bundle: no list, name or header is passed,
                // unlike the alphabet branches.
                quickReferenceFragment.nextFragment = new NumbersListFragment(0);
                androidx.fragment.app.FragmentManager fragmentManager5 = quickReferenceFragment.getParentFragmentManager();
                quickReferenceFragment.transaction = FragmentTransactionBuilder.begin(fragmentManager5, fragmentManager5);
                quickReferenceFragment.transaction.replace(R.id.home_fragment, quickReferenceFragment.nextFragment);
                quickReferenceFragment.nextFragment.setArguments(bundle5);
                quickReferenceFragment.transaction.commit();
                return;
        }
    }

    /**
     * Stores the host and index only; nothing runs until the view is clicked.
     */
    public Fatha_ClickListener(QuickReferenceFragment quickReferenceFragment, int i) {
        this.index = i;
        this.fragment = quickReferenceFragment;
    }
}
