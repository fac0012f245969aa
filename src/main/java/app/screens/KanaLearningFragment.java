/*
 * A learning screen built on SwipeQuizPagerFragment that hosts a SwipeEnabledViewPager from the
 * fragment_learning layout. onCreate reads the optional "mode" and "autoPlay" arguments, creates a
 * SharedStateHolder presenter and calls postResult while its own LifecycleTracker is installed as
 * the static LifecycleTracker.instance. The fragment acts as a ViewFinder by searching rootView,
 * which is set only between onCreateView and onDestroyView. onViewCreated notifies the tracker's
 * listeners with this fragment. bind wires the pager to pagerAdapter, and with autoPlay on it
 * locks swiping and plays the current page's WordFragment.
 */
package app.screens;

import analytics.MyApplication_;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.crashlytics.LifecycleTracker;
import app.learn.FragmentListPagerAdapter;
import app.support.SharedStateHolder;
import app.views.ViewBinder;
import app.views.ViewFinder;

import com.root.moko.R;

import java.util.HashMap;

import views.SwipeEnabledViewPager;

public final class KanaLearningFragment extends SwipeQuizPagerFragment implements ViewFinder, ViewBinder {
    public static final int DEFAULT_POSITION = 0;

    public View rootView;

    /**
     * Each fragment has its own tracker, created with 7; listeners are added to it during onCreate
     * and it is notified in onViewCreated.
     */
    public final LifecycleTracker subscriptions = new LifecycleTracker(7);

    public KanaLearningFragment() {
        new HashMap<>();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // this fragment's notifier is the active one only while it is being created
        LifecycleTracker previous = LifecycleTracker.instance;
        LifecycleTracker.instance = subscriptions;
        // Registration happens while subscriptions is installed as the current instance.
        LifecycleTracker.addListener(this);
        Bundle bundle2 = this.getArguments();
        // Arguments and both keys are optional; when one is absent, mode or autoPlay keeps its
        // inherited value.
        if (bundle2 != null) {
            if (bundle2.containsKey("mode")) {
                this.mode = bundle2.getInt("mode");
            }
            if (bundle2.containsKey("autoPlay")) {
                this.autoPlay = bundle2.getBoolean("autoPlay");
            }
        }
        this.app = MyApplication_.appInstance;
        FragmentActivity activity = getActivity();
        // getActivity() is non-null here because onCreate runs after the fragment is attached.
        this.presenter = new SharedStateHolder(activity, this);
        postResult();
        // The superclass's onCreate runs with the fields above already set and this fragment's
        // tracker still installed.
        super.onCreate(bundle);
        // Restoring the saved tracker limits the swap to this call, so a tracker installed by
        // another fragment is back in place afterwards.
        LifecycleTracker.instance = previous;
    }

    @Override
    public final View onCreateView(
        LayoutInflater layoutInflater, 
        ViewGroup viewGroup, 
        Bundle bundle) {
        this.rootView = null;
        this.rootView = layoutInflater.inflate(
            R.layout.fragment_learning, 
            viewGroup, 
            false); 
        return this.rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.rootView = null;
        // Clearing both references drops the old view hierarchy; findViewById returns null from
        // here until the next onCreateView.
        this.viewPager = null;
    }

    @Override
    public final View findViewById(int i) {
        // Returns null instead of throwing when no view hierarchy exists, i.e. before onCreateView
        // or after onDestroyView.
        if (this.rootView == null) {
            return null;
        }
        return this.rootView.findViewById(i);
    }

    @Override
    public final void bind(ViewFinder viewFinder) {
        // The finder must supply a SwipeEnabledViewPager with id view_pager; a null result makes
        // the next line throw NullPointerException.
        this.viewPager = (SwipeEnabledViewPager) viewFinder.findViewById(R.id.view_pager);
        this.viewPager.addOnPageChangeListener(this);
        this.viewPager.setAdapter(this.pagerAdapter);
        // currentPosition is read after the adapter is attached, so it holds the item the pager
        // starts on.
        this.currentPosition = this.viewPager.getCurrentItem();
        // With autoPlay, the user cannot swipe, and the page at the current index plays at once;
        // that entry of adapter.fragments must be a WordFragment or the cast throws
        // ClassCastException.
        if (this.autoPlay) {
            this.viewPager.setEnableSwipe(false);
            Class cls = KanaLearningFragment.class;
            String str = "position: ";
            StringBuilder sb = new StringBuilder(str);
            sb.append(this.viewPager.getCurrentItem());
            Log.i(cls.getSimpleName(), sb.toString());
            FragmentListPagerAdapter adapter = this.pagerAdapter;
            int currentItem = this.viewPager.getCurrentItem();
            ((WordFragment) adapter.fragments.get(currentItem)).playSound();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Passes this fragment, whose rootView is set by now, to the tracker's listeners.
        this.subscriptions.notifyListeners(this);
    }
}
