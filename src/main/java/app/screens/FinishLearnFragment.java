/*
 * A WellDoneFragment screen that inflates fragment_finish_learn_full and wires its quiz button and
 * add image to PracticeClickListener with indices 0 and 1. During onCreate it installs its own
 * LifecycleTracker as LifecycleTracker.instance, registers itself as a listener and copies the
 * mode argument into attempts, restoring the previous instance after super.onCreate. onViewCreated
 * has its tracker notify listeners with this fragment. bind takes any ViewFinder, and the fragment
 * serves as one itself by looking ids up in rootView.
 */
package app.screens;

import analytics.MyApplication_;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.crashlytics.LifecycleTracker;
import app.views.ViewBinder;
import app.views.ViewFinder;

import com.root.moko.R;

import java.util.HashMap;

public final class FinishLearnFragment extends WellDoneFragment implements ViewFinder, ViewBinder
{
    public View rootView;
    public final LifecycleTracker lifecycleHelper = new LifecycleTracker(7);

    public FinishLearnFragment() {
        new HashMap<>();
    }

    @Override
    public final void onCreate(Bundle saved) {
        // swap in this fragment's notifier while it is being created
        LifecycleTracker old = LifecycleTracker.instance;
        // The swap lasts only through super.onCreate, after which the previous instance is put
        // back.
        LifecycleTracker.instance = lifecycleHelper;
        LifecycleTracker.addListener(this);
        Bundle args = this.getArguments();
        // attempts keeps its inherited value when there are no arguments or no mode key.
        if (args != null && args.containsKey("mode")) {
            this.attempts = args.getInt("mode");
        }
        MyApplication_ myApplication = MyApplication_.instance;

        super.onCreate(saved);
        LifecycleTracker.instance = old;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        this.rootView = null;
        this.rootView = inflater.inflate(R.layout.fragment_finish_learn_full, container, false);
        return this.rootView;
    }

    @Override
    public final void bind(ViewFinder finder) {
        // The null checks let bind run against a layout missing either view without throwing.
        View btn = finder.findViewById(R.id.btn_quiz);
        View add = finder.findViewById(R.id.imageView_add);
        if (btn != null) {
            btn.setOnClickListener(new PracticeClickListener(this, 0));
        }
        if (add != null) {
            add.setOnClickListener(new PracticeClickListener(this, 1));
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so findViewById returns null once the view hierarchy is gone.
        this.rootView = null;
    }

    @Override
    public final View findViewById(int id) {
        View view = this.rootView;
        return view == null ? null : view.findViewById(id);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.lifecycleHelper.notifyListeners(this);
    }
}
