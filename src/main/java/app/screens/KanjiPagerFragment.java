package app.screens;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;

import app.learn.FragmentStateAdapter;
import app.alphabet.KanjiItem;
import app.alphabet.ResultEvent;
import views.SwipeEnabledViewPager;

public class KanjiPagerFragment extends BaseResultFragment implements l1.f_2 {
    public FragmentStateAdapter pagerAdapter;
    public SwipeEnabledViewPager viewPager;
    public ArrayList<KanjiItem> items;
    public int pageIndex;

    @Override
    public final void postResult() {
        super.postResult();
        this.pagerAdapter = new FragmentStateAdapter(o());
        final ArrayList<androidx.fragment.app.s> fragments = new ArrayList<androidx.fragment.app.s>();
        for (final KanjiItem item : this.items) {
            final Bundle b = new Bundle();
            b.putParcelable("model", item);
            KanjiDetailFragment kanjiFragment = new KanjiDetailFragment();
            kanjiFragment.W(b);
            fragments.add(kanjiFragment);
        }
        // Final page shown after the last kanji
        final Bundle b2 = new Bundle();
        androidx.fragment.app.s finishKanjiLearnFragment = new FinishKanjiLearnFragment();
        finishKanjiLearnFragment.W(b2);
        fragments.add(finishKanjiLearnFragment);
        this.pagerAdapter.setFragments(fragments);

    }

    @Override
    public final void j(float positionOffset, int position, int positionOffsetPixels) {
        Log.i(this.getClass().getSimpleName(), "onPageScrolled: " + position);
        String s;
        if (position < this.items.size()) {
            s = this.items.get(position).alphabet.toString();
        } else {
            s = "That's All!";
        }
        aa.e_2.b().f(new ResultEvent(s));
    }


    @Override
    public final void d(int position) {
        Log.i(this.getClass().getSimpleName(), "onPageSelected: " + position);

    }


    @Override
    public final void c(int state) {

    }

    @Override
    public final String getResultText() {
        return "Learn Kanji";
    }
}
