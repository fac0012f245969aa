/*
 * Menu screen that inflates fragment_menu and, through bind, attaches the menu adapter and an
 * item-click listener to its list. During onCreate it makes its own LifecycleTracker the static
 * current instance, registers itself, reads an optional int "mode" argument, builds a MenuAdapter
 * and calls postResult. It then restores the previous tracker. Once the view exists, it passes
 * itself to the tracker's listeners as a ViewFinder.
 */
package app.screens;

import analytics.MyApplication_;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import app.views.ViewBinder;
import app.views.ViewFinder;
import app.learn.MenuAdapter;
import app.crashlytics.LifecycleTracker;

import com.root.moko.R;

import java.util.HashMap;

public final class MenuFragment3 extends KanaMenuFragment implements ViewFinder, ViewBinder {
    public View menuView;

    @Override
    public final View findViewById(int id) {
        // Returns null once onDestroyView has cleared menuView, so lookups outside the view's
        // lifetime never reach a stale view.
        return menuView == null ? null : menuView.findViewById(id);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        notifier.notifyListeners(this);
    }

    public final LifecycleTracker notifier = new LifecycleTracker(7);

    public MenuFragment3() {
        new HashMap<>();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        menuView = null;
        menuView = inflater.inflate(R.layout.fragment_menu, container, false);
        return menuView;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // this fragment's tracker is current only while it is being created
        final LifecycleTracker previous = LifecycleTracker.instance;
        // super.onCreate also runs while this tracker is current, and the previous instance is put
        // back afterwards, so the swap lasts only for this call.
        LifecycleTracker.instance = this.notifier;
        LifecycleTracker.addListener(this);
        final Bundle arguments1 = this.getArguments();
        if (arguments1 != null && arguments1.containsKey("mode")) {
            // Without a "mode" argument, the inherited mode keeps its existing value.
            this.mode = arguments1.getInt("mode");
        }
        this.app = MyApplication_.instance;
        this.adapter = new MenuAdapter(this.getActivity(), this);
        this.postResult();
        super.onCreate(savedInstanceState);
        LifecycleTracker.instance = previous;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.menuView = null;
        this.listView = null;
    }

    @Override
    public final void bind(final ViewFinder viewFinder) {
        final ListView listView = (ListView) viewFinder.findViewById(R.id.lv_menu);
        this.listView = listView;
        if (listView != null) {
            listView.setOnItemClickListener(new listeners.IndexedItemClickListener(this, 8));
        }
        this.listView.setAdapter(this.adapter);
    }
}
