/*
 * Builds a swipeable sequence of kanji detail pages and keeps a screen title in step with the page
 * being scrolled. postResult wraps each entry of items in a KanjiDetailFragment under the "model"
 * argument, then adds one closing FinishKanjiLearnFragment, so items must be filled before it
 * runs. The adapter is created on the child fragment manager, which ties the pages to this
 * fragment. onPageScrolled turns a page position into a title and posts it as a TitleEvent on the
 * default EventBus.
 */
package app.screens;

import android.os.Bundle;
import android.util.Log;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import app.learn.FragmentListPagerAdapter;
import app.alphabet.KanjiItem;
import app.alphabet.TitleEvent;

import org.greenrobot.eventbus.EventBus;
import views.SwipeEnabledViewPager;

public class KanjiPagerFragment extends TitledFragment implements ViewPager.OnPageChangeListener {
    public FragmentListPagerAdapter pagerAdapter;
    public SwipeEnabledViewPager viewPager;
    public ArrayList<KanjiItem> items;
    public int pageIndex;

    @Override
    public final void postResult() {
        super.postResult();
        this.pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager());
        final ArrayList<androidx.fragment.app.Fragment> fragments = new ArrayList<androidx.fragment.app.Fragment>();
        // An empty list still yields one page: the closing page.
        for (final KanjiItem item : this.items) {
            final Bundle b = new Bundle();
            b.putParcelable("model", item);
            KanjiDetailFragment kanjiFragment = new KanjiDetailFragment();
            kanjiFragment.setArguments(b);
            fragments.add(kanjiFragment);
        }
        // Final page shown after the last kanji
        final Bundle b2 = new Bundle();
        androidx.fragment.app.Fragment finishKanjiLearnFragment = new FinishKanjiLearnFragment();
        finishKanjiLearnFragment.setArguments(b2);
        fragments.add(finishKanjiLearnFragment);
        this.pagerAdapter.setFragments(fragments);

    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Log.i(this.getClass().getSimpleName(), "onPageScrolled: " + position);
        String s;
        // Positions below items.size() are kanji pages, and the position just past them is the
        // closing page. For example, with 3 items, position 3 gives "That's All!".
        if (position < this.items.size()) {
            s = this.items.get(position).alphabet.toString();
        } else {
            s = "That's All!";
        }
        // Posted on every scroll callback, so the same title can be sent many times during one
        // swipe.
        EventBus.getDefault().post(new TitleEvent(s));
    }


    @Override
    public final void onPageSelected(int position) {
        Log.i(this.getClass().getSimpleName(), "onPageSelected: " + position);

    }


    @Override
    public final void onPageScrollStateChanged(int state) {

    }

    @Override
    public final String getTitle() {
        return "Learn Kanji";
    }
}
