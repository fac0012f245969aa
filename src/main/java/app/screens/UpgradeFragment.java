/*
 * Upgrade screen. onCreate installs this fragment's LifecycleTracker as the shared instance,
 * registers the fragment and calls postResult, then restores the previous tracker. onCreateView
 * inflates the upgrade layout. bind gives each purchase button that exists a listener with index
 * 0, 1 or 2, and findViewById works only while the view exists.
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

public final class UpgradeFragment extends UpgradeFragmentBase
        implements ViewFinder, ViewBinder {

    public View rootView;

    public final LifecycleTracker tracker;

    public static final int unusedCode = 0;

    public UpgradeFragment() {
        this.tracker = new LifecycleTracker(7);
        new HashMap<Integer, View>();
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        final LifecycleTracker previous = LifecycleTracker.instance;
        LifecycleTracker.instance = this.tracker;
        LifecycleTracker.addListener(this);

        MyApplication_ application = MyApplication_.instance;
        // Through the base class this also posts the "upgrade_event" ScreenEvent, so the event
        // goes out during onCreate, before super.onCreate and before any view exists.
        this.postResult();
        super.onCreate(bundle);
        LifecycleTracker.instance = previous;
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        this.rootView = null;
        this.rootView = inflater.inflate(R.layout.fragment_upgrade, container, false);
        return this.rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.rootView = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.tracker.notifyListeners(this);
    }

    @Override
    public final void bind(final ViewFinder finder) {
        View btnHiragana = finder.findViewById(R.id.btn_buy_hiragana);
        View btnKatakana = finder.findViewById(R.id.btn_buy_katakana);
        View btnBoth = finder.findViewById(R.id.btn_buy_both);

        // Each button is optional, and a missing one is simply left unbound. Indexes 0, 1 and 2
        // post the hiragana, katakana and both-alphabets purchase events.
        if (btnHiragana != null) {
            btnHiragana.setOnClickListener(new UpgradeButtonClickListener(this, 0));
        }
        if (btnKatakana != null) {
            btnKatakana.setOnClickListener(new UpgradeButtonClickListener(this, 1));
        }
        if (btnBoth != null) {
            btnBoth.setOnClickListener(new UpgradeButtonClickListener(this, 2));
        }
    }



    @Override
    public final View findViewById(final int id) {
        // Returns null before onCreateView and after onDestroyView, so bind's null checks also
        // cover that case.
        if (this.rootView == null) {
            return null;
        }
        return this.rootView.findViewById(id);
    }
}
