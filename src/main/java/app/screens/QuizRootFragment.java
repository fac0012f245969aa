/*
 * Hosts the quiz pager. onCreate reads mode, type, quizMode, questionMode and numOfQuestion from
 * the arguments, creates a QuizGenerator for the activity and builds the pages with postResult
 * before super.onCreate. Its own LifecycleTracker is installed during onCreate and the previous
 * one restored afterwards. bind finds the pager, turns swiping off and attaches the adapter and
 * the page listener.
 */
package app.screens;

import analytics.MyApplication_;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.views.ViewBinder;
import app.views.ViewFinder;
import app.generator.QuizGenerator;
import app.crashlytics.LifecycleTracker;

import com.root.moko.R;

import java.util.HashMap;

import views.SwipeNotEnabledViewPager;

public final class QuizRootFragment extends QuizPagerFragment
        implements ViewFinder, ViewBinder {

    public View quizRootView;

    public final LifecycleTracker notifier;

    public static final int unusedConstant = 0;

    public QuizRootFragment() {
        this.notifier = new LifecycleTracker(7);
        new HashMap<Integer, View>();
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        // The static addListener call happens while this fragment's notifier is the current
        // instance. The previous tracker is put back at the end of onCreate.
        final LifecycleTracker previous = LifecycleTracker.instance;
        LifecycleTracker.instance = this.notifier;
        LifecycleTracker.addListener(this);

        final Bundle args = this.getArguments();
        // Each key is optional; a missing key leaves its field unchanged, 0 for a new fragment.
        if (args != null) {
            if (args.containsKey("mode")) {
                this.mode = args.getInt("mode");
            }
            if (args.containsKey("type")) {
                this.type = args.getInt("type");
            }
            if (args.containsKey("quizMode")) {
                this.quizMode = args.getInt("quizMode");
            }
            if (args.containsKey("questionMode")) {
                this.questionMode = args.getInt("questionMode");
            }
            if (args.containsKey("numOfQuestion")) {
                this.numOfQuestion = args.getInt("numOfQuestion");
            }
        }

        final MyApplication_ instance = MyApplication_.instance;
        this.app = instance;
        final FragmentActivity activity = getActivity();
        this.quizGenerator = new QuizGenerator(activity, this);
        // Needs quizGenerator and every argument field set first, since postResult reads all of
        // them.
        this.postResult();
        super.onCreate(bundle);
        LifecycleTracker.instance = previous;
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        this.quizRootView = null;
        this.quizRootView = inflater.inflate(R.layout.fragment_quiz_root, container, false);
        return this.quizRootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.quizRootView = null;
        // Drops the pager with the view; bind sets it again for the next view.
        this.viewPager = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Passes this fragment, as the ViewFinder, to the notifier's listeners once the view
        // exists.
        this.notifier.notifyListeners(this);
    }

    @Override
    public final void bind(final ViewFinder finder) {
        (this.viewPager = (SwipeNotEnabledViewPager) finder.findViewById(R.id.view_pager)).setEnableSwipe(false);
        this.viewPager.addOnPageChangeListener(this);
        this.viewPager.setAdapter(this.pagerAdapter);
    }

    @Override
    public final View findViewById(final int viewId) {
        // Returns null before onCreateView and after onDestroyView.
        if (this.quizRootView == null) {
            return null;
        }
        return this.quizRootView.findViewById(viewId);
    }
}
