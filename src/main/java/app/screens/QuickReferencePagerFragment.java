package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.s;
import androidx.viewpager.widget.ViewPager;

import app.alphabet.LetterDetail;
import app.learn.FragmentStateAdapter;
import app.support.SharedStateHolder;

import com.root.moko.R;

import java.util.ArrayList;

/** A kana's quick reference (mode 0 hiragana, 1 katakana): a pager of QuickReferenceFragment2 cards, one per kana */
public final class QuickReferencePagerFragment extends BaseResultFragment {
    public int mode;
    public ViewPager viewPager;
    public FragmentStateAdapter pagerAdapter;

    @Override
    public final void C(Bundle bundle) {
        S = true;
        mode = u.getInt("mode");
        pagerAdapter = new FragmentStateAdapter(o());
        ArrayList<s> cards = new ArrayList<>();
        for (LetterDetail letter : new SharedStateHolder(n(), this).loadLearnItems(mode)) {
            QuickReferenceFragment2 card = new QuickReferenceFragment2();
            Bundle args = new Bundle();
            args.putParcelable("model", letter);
            card.W(args);
            cards.add(card);
        }
        pagerAdapter.setFragments(cards);
        postResult();
    }

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_learning, container, false);
        viewPager = view.findViewById(R.id.view_pager);
        viewPager.setAdapter(pagerAdapter);
        return view;
    }

    @Override
    public final String getResultText() {
        return n() == null ? null : w(R.string.quick_reference);
    }
}
