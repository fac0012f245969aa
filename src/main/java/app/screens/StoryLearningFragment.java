/*
 * Story screen that pages through a story with a swipeable ViewPager. onCreate reads the story
 * name from the arguments into category, creates the SharedStateHolder presenter for the activity,
 * and calls postResult before the base class is created. All of this happens while this fragment's
 * tracker is the active one. onCreateView inflates the layout into storyView. bind finds the
 * pager, registers this fragment for page changes and attaches pagerAdapter. onDestroyView clears
 * storyView and the pager.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.root.moko.R;

import java.util.HashMap;

import app.views.ViewBinder;
import app.views.ViewFinder;
import app.crashlytics.LifecycleTracker;
import app.support.SharedStateHolder;
import views.SwipeEnabledViewPager;

public final class StoryLearningFragment extends StoryPagerFragment implements ViewFinder, ViewBinder {
    public static final int DEFAULT_ID = 0;
    public final LifecycleTracker tracker = new LifecycleTracker(7);
    public View storyView;

    @Override
    public final void onCreate(Bundle state) {
        // this fragment's tracker is the active one while the base class is created
        LifecycleTracker previousTracker = LifecycleTracker.instance;
        LifecycleTracker.instance=tracker;
        LifecycleTracker.addListener(this);
        Bundle args = this.getArguments();
        if (args!= null) {
            if (args.containsKey("storyName")) {
                // Without the storyName key, category keeps the value it already holds.
                category = args.getString("storyName");
            }
        }

        androidx.fragment.app.FragmentActivity activity = getActivity();
        presenter = new SharedStateHolder(activity, this);
        postResult();
        super.onCreate(state);
        // Restores the tracker that was active before this fragment's creation.
        LifecycleTracker.instance=previousTracker;
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.storyView = null;

        pager = null;
    }

    @Override
    public final View findViewById(int viewId) {
        // Returns null before onCreateView and after onDestroyView, when storyView is null.
        return this.storyView == null ? null : this.storyView.findViewById(viewId);
    }

    @Override
    public final void bind(ViewFinder finder) {

            pager = (SwipeEnabledViewPager) finder.findViewById(R.id.view_pager);
            // This fragment itself receives the pager's page-change callbacks.
            pager.addOnPageChangeListener(this);
            pager.setHorizontalScrollBarEnabled(true);
            // pagerAdapter is inherited and is attached exactly as it stands when bind runs.
            pager.setAdapter(pagerAdapter);
            pager.getCurrentItem();


    }

    public StoryLearningFragment() {
        new HashMap();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        this.storyView = null;
        this.storyView = inflater.inflate(R.layout.fragment_learning, container, false);
        return this.storyView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        tracker.notifyListeners(this);
    }


}
