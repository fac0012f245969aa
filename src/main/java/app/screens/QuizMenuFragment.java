/*
 * Concrete quiz menu screen. onCreate reads mode and quizMode from the arguments, sets app,
 * creates the adapter and fills it through postResult, all before super.onCreate. onCreateView
 * inflates fragment_menu into rootView. bind then looks up the list view, adds a QuizSettingsHost
 * header and attaches the adapter. Because findViewById reads from rootView, binding finds views
 * only between onCreateView and onDestroyView.
 */
package app.screens;

import adapters.QuizListAdapter;

import analytics.MyApplication_;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import app.crashlytics.LifecycleTracker;
import app.views.ViewBinder;
import app.views.ViewFinder;

import java.util.HashMap;

import app.widgets.QuizSettingsHost;

public final class QuizMenuFragment extends QuizListFragment implements ViewFinder, ViewBinder {
    /**
     * 0 is the hiragana value of mode in QuizListFragment.
     */
    public static final int DEFAULT_MODE = 0;

    public View rootView;
    public final LifecycleTracker notifier = new LifecycleTracker(7);

    public QuizMenuFragment() {
        new HashMap<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Route view-change notifications to this fragment while it is being created
        LifecycleTracker lifecycleTracker = LifecycleTracker.instance;
        // The static instance is swapped for this fragment's notifier while the fragment is
        // created, so the registration on the next line goes to it; the previous instance is
        // restored at the end of onCreate.
        LifecycleTracker.instance = this.notifier;
        LifecycleTracker.addListener(this);

        Bundle args = getArguments();
        // Keys that are missing leave the field at 0: hiragana for mode, and for quizMode a value
        // that builds no rows.
        if (args != null) {
            if (args.containsKey("mode"))
                mode = args.getInt("mode");
            if (args.containsKey("quizMode"))
                quizMode = args.getInt("quizMode");
        }

        // Must come before postResult, which reads app.settings.
        app = MyApplication_.instance;

        androidx.fragment.app.FragmentActivity activity = getActivity();
        adapter = new QuizListAdapter(activity, this);

        // Runs before super.onCreate, and QuizListFragment.postResult calls TitledFragment's
        // postResult first.
        postResult();
        super.onCreate(savedInstanceState);

        LifecycleTracker.instance = lifecycleTracker;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = null;
        rootView = inflater.inflate(com.root.moko.R.layout.fragment_menu, container, false);
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the view references after the view is destroyed makes findViewById return null.
        rootView = null;
        this.listView = null;
    }

    @Override
    public final void bind(ViewFinder finder) {
        this.listView = (ListView) finder.findViewById(com.root.moko.R.id.lv_menu);
        if (this.listView != null) {
            this.listView.setOnItemClickListener(new listeners.IndexedItemClickListener(this, 11));
        }
        Context context = getContext();
        QuizSettingsHost view = new QuizSettingsHost(context);
        // Called directly because the header is built in code rather than inflated, and the
        // inflater is what normally calls onFinishInflate.
        view.onFinishInflate();
        view.setMode(3);
        // The header is added before setAdapter, which ListView required before API level 19.
        listView.addHeaderView(view);
        listView.setAdapter(adapter);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        notifier.notifyListeners(this);
    }

    @Override
    public final View findViewById(int id) {
        View view = this.rootView;
        // Returns null while there is no inflated view.
        return view == null ? null : view.findViewById(id);
    }
}
