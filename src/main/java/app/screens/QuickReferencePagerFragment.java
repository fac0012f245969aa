/*
 * Makes one QuickReferenceCardFragment for each LetterDetail of the chosen kana in onCreate,
 * passes each its letter as the "model" parcelable, and gives the list to a
 * FragmentListPagerAdapter. onCreateView only sets that ready adapter on the pager, so the cards
 * are built once for each fragment instance and not again each time the view is made.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.alphabet.LetterDetail;
import app.learn.FragmentListPagerAdapter;
import app.support.SharedStateHolder;

import com.root.moko.R;

import java.util.ArrayList;

/** A kana's quick reference (mode 0 hiragana, 1 katakana): a pager of QuickReferenceCardFragment cards, one per kana */
public final class QuickReferencePagerFragment extends TitledFragment {
    public int mode;
    public ViewPager viewPager;
    public FragmentListPagerAdapter pagerAdapter;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mode = getArguments().getInt("mode");
        // The child fragment manager ties the cards to this fragment's lifecycle rather than to
        // the activity's.
        pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager());
        ArrayList<Fragment> cards = new ArrayList<>();
        for (LetterDetail letter : new SharedStateHolder(getActivity(), this).loadLearnItems(mode)) {
            QuickReferenceCardFragment card = new QuickReferenceCardFragment();
            Bundle args = new Bundle();
            args.putParcelable("model", letter);
            card.setArguments(args);
            cards.add(card);
        }
        pagerAdapter.setFragments(cards);
        // The title goes on the bus only after the adapter holds its cards.
        postResult();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_learning, container, false);
        viewPager = view.findViewById(R.id.view_pager);
        viewPager.setAdapter(pagerAdapter);
        return view;
    }

    @Override
    public final String getTitle() {
        return getActivity() == null ? null : getString(R.string.quick_reference);
    }
}
