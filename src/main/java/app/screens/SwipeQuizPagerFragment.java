/*
 * Pages through learning items. postResult builds one WordFragment per item from
 * presenter.loadLearnItems(mode) and, for mode 0 or 1, appends a quiz page or a finish page chosen
 * by the settings flags, all inside a pager adapter on the child fragment manager. onPageSelected
 * tidies the page being left, stops swiping on the last page and, in auto-play mode, starts the
 * sound on the new page. While started, the fragment listens on the default EventBus: an auto-play
 * completion moves one page forward, and a writing toggle locks swiping in manual mode. presenter,
 * app and mode must be set before postResult runs.
 */
package app.screens;

import app.alphabet.AutoPlayCompleteEvent;
import app.alphabet.LetterDetail;
import app.alphabet.ShowWritingEvent;
import analytics.MyApplication_;
import app.learn.FragmentListPagerAdapter;
import app.support.SharedStateHolder;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import paging.PageChangeListener;

import com.root.moko.R;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import views.SwipeEnabledViewPager;

public class SwipeQuizPagerFragment extends TitledFragment implements PageChangeListener {

    public MyApplication_ app;

    public SharedStateHolder presenter;
    public SwipeEnabledViewPager viewPager;
    public FragmentListPagerAdapter pagerAdapter;
    public ArrayList alphabets;

    /**
     * Index of the page last settled on; onPageSelected uses it to find the page being left before
     * overwriting it.
     */
    public int currentPosition;
    public boolean autoPlay;
    public int mode;

    public SwipeQuizPagerFragment() {
    }

    @Override
    public final void onPageScrolled(float positionOffset, int position, int positionOffsetPixels) {

    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }

    @Override
    public final void onPageSelected(int position) {
        // Reaching the last page turns swiping off, and that page must be a TitledFragment for the
        // cast to succeed.
        if (position == pagerAdapter.getCount() - 1) {
            viewPager.setEnableSwipe(false);
            ((TitledFragment) pagerAdapter.fragments.get(position)).postResult();
        } else {
            // currentPosition still holds the previous page here; its player is stopped, reset and
            // released, then set to null so later checks see no player.
            WordFragment page = (WordFragment) pagerAdapter.fragments.get(currentPosition);
            if (page.mediaPlayer != null) {
                page.mediaPlayer.stop();
                page.mediaPlayer.reset();
                page.mediaPlayer.release();
                page.mediaPlayer = null;

            }
            // A page left with its writing panel open has the panel hidden and, if a sound-done
            // notice was held back, has it posted now.
            if (page.writingShown) {
                page.writingShown = false;
                page.writeLayout.setVisibility(View.INVISIBLE);
                page.replayImage.setVisibility(View.INVISIBLE);
                if (page.soundDonePending) {
                    page.postSoundDone();
                }

            }
            currentPosition = position;
            if (autoPlay) {
                ((WordFragment) pagerAdapter.fragments.get(currentPosition)).playSound();
            }

        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop limits event handling to the started
        // period; the isRegistered checks avoid EventBus's error on double registration.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    @Subscribe
    public void onAutoPlayComplete(AutoPlayCompleteEvent nextButtonClickedEvent) {
        int currentpos = viewPager.getCurrentItem();
        // Moves forward one page with a smooth scroll unless already on the last page: with 5
        // pages, item 3 goes to 4 and item 4 stays.
        if ((currentpos + 1) < viewPager.getAdapter().getCount()) {
            Log.d("TEST", "onAutoPlayComplete: "+currentpos+"1");
            viewPager.setCurrentItem(currentpos + 1, true);
        }

    }


    @Override
    public final void postResult() {
        super.postResult();
        pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager());
        ArrayList<Fragment> fragments = new ArrayList<Fragment>();
        alphabets = presenter.loadLearnItems(mode);
        Log.i(getClass().getSimpleName(), "afterInject: " + alphabets);

        // Each element must be a LetterDetail; the auto_play flag is copied into every page's
        // arguments.
        for (final Object value : alphabets) {
            LetterDetail letter = (LetterDetail) value;
            Fragment page = new WordFragment();
            Bundle b = new Bundle();
            b.putParcelable("alphabet_model", letter);
            b.putBoolean("auto_play", autoPlay);
            page.setArguments(b);
            fragments.add(page);
        }
        // Mode 0 checks firstQuizDone and mode 1 checks secondQuizDone; false adds
        // SmallQuizFragment2 and true adds FinishLearnFragment, while any other mode adds no extra
        // page.
        if ((mode == 0) && !(app.settings.firstQuizDone)) {
            Fragment page = new SmallQuizFragment2();
            Bundle b = new Bundle();
            b.putInt("mode", mode);
            page.setArguments(b);
            fragments.add(page);
        }
        else if ((mode == 0) && (app.settings.firstQuizDone)) {
            Fragment page = new FinishLearnFragment();
            Bundle b = new Bundle();
            b.putInt("mode", mode);
            page.setArguments(b);
            fragments.add(page);
        } else if ((mode == 1) && !(app.settings.secondQuizDone)) {
            Fragment page = new SmallQuizFragment2();
            Bundle b = new Bundle();
            b.putInt("mode", mode);
            page.setArguments(b);
            fragments.add(page);
        } else if ((mode == 1) && (app.settings.secondQuizDone)) {
            Fragment page = new FinishLearnFragment();
            Bundle b = new Bundle();
            b.putInt("mode", mode);
            page.setArguments(b);
            fragments.add(page);
        }
        pagerAdapter.setFragments(fragments);

    }

    @Subscribe
    public void onShowWriting(ShowWritingEvent event) {
        if (!autoPlay) {
            // In manual mode swiping is off while writing is shown and back on when it is hidden;
            // auto-play mode leaves swiping as it is.
            viewPager.setEnableSwipe(!event.shown);
        }
    }


    @Override
    public final String getTitle() {
        androidx.fragment.app.FragmentActivity activity = getActivity();
        // A detached fragment returns null, because getString needs a context.
        if (activity == null) {
            return null;
        }
        return getString(autoPlay ? R.string.auto_play_mode : R.string.swipe_to_continue);
    }


}
