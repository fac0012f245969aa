/*
 * Shows kanji pages in a swipeable pager. onCreate reads the page models and the starting position
 * from the arguments and then calls postResult. onCreateView inflates the layout, and bind finds
 * the pager, attaches this fragment as page listener, sets the adapter and jumps to the start
 * page. While onCreate runs, this fragment's own LifecycleTracker is installed as the shared
 * instance, and the previous one is put back at the end.
 */
package app.screens;

import analytics.MyApplication_;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.views.ViewBinder;
import app.views.ViewFinder;
import app.crashlytics.LifecycleTracker;

import com.root.moko.R;

import java.util.HashMap;

import views.SwipeEnabledViewPager;

public final class KanjiLearningFragment extends KanjiPagerFragment
        implements ViewFinder, ViewBinder {

    public View learningRootView;

    public final LifecycleTracker viewNotifier;

    public static final int unusedConstant = 0;

    public KanjiLearningFragment() {
        this.viewNotifier = new LifecycleTracker(7);
        new HashMap<Integer, View>();
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        // The static addListener call is made while this fragment's tracker is the current
        // instance. Restoring previous afterwards leaves the earlier tracker in place for others.
        final LifecycleTracker previous = LifecycleTracker.instance;
        LifecycleTracker.instance = this.viewNotifier;
        LifecycleTracker.addListener(this);

        final Bundle args = this.getArguments();
        if (args != null) {
            // Both keys are optional; a missing key leaves items or pageIndex at the value
            // inherited from the parent.
            if (args.containsKey("models")) {
                this.items = args.getParcelableArrayList("models");
            }
            if (args.containsKey("position")) {
                this.pageIndex = args.getInt("position");
            }
        }

        getActivity();
        MyApplication_ application = MyApplication_.instance;
        // Runs after the arguments are read and before super.onCreate.
        this.postResult();
        super.onCreate(bundle);
        LifecycleTracker.instance = previous;
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        this.learningRootView = null;
        this.learningRootView = inflater.inflate(R.layout.fragment_learning, container, false);
        return this.learningRootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.learningRootView = null;
        // The pager reference is dropped together with the view; bind sets it again for the next
        // view.
        this.viewPager = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Passes this fragment, as the ViewFinder, to the tracker's listeners once the view
        // exists.
        this.viewNotifier.notifyListeners(this);
    }

    @Override
    public final void bind(final ViewFinder finder) {
        (this.viewPager = (SwipeEnabledViewPager) finder.findViewById(R.id.view_pager))
                .addOnPageChangeListener(this);
        this.viewPager.setAdapter(this.pagerAdapter);
        // Opens on pageIndex, which comes from the "position" argument when one is given.
        this.viewPager.setCurrentItem(this.pageIndex);
    }

    @Override
    public final View findViewById(final int viewId) {
        // Returns null before onCreateView and after onDestroyView, so callers must handle a
        // missing view.
        if (this.learningRootView == null) {
            return null;
        }
        return this.learningRootView.findViewById(viewId);
    }
}
