/*
 * Hosts a menu list screen. onCreate reads an optional "mode" argument, takes the application
 * instance and builds a MenuAdapter, then calls postResult before the base onCreate. Views are
 * inflated from fragment_menu, and findViewById searches only inside that inflated view. This lets
 * bind find lv_menu and give it the click listener and the adapter. While onCreate runs, this
 * fragment's own LifecycleTracker is the current one and the fragment is registered as a listener.
 * onViewCreated later notifies that tracker.
 */
package app.screens;

import analytics.MyApplication_;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import app.crashlytics.LifecycleTracker;

import com.root.moko.R;

import java.util.HashMap;

import app.learn.MenuAdapter;
import app.views.ViewBinder;
import app.views.ViewFinder;

public final class MenuFragment extends BaseListFragment implements ViewFinder, ViewBinder {
    public static final int DEFAULT_VALUE;
    public View contentView;
    /**
     * Per-fragment tracker, installed as LifecycleTracker.instance only during onCreate and
     * notified in onViewCreated.
     */
    public final LifecycleTracker notifier = new LifecycleTracker(7);

    static {
        DEFAULT_VALUE = 0;
    }

    public MenuFragment() {
        new HashMap<>();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Make this fragment's notifier current while it is being created
        LifecycleTracker previous = LifecycleTracker.instance;
        LifecycleTracker.instance = notifier;
        LifecycleTracker.addListener(this);
        BaseBundle args = this.getArguments();
        // If there are no arguments or no "mode" key, the inherited mode stays unchanged.
        if (args != null && args.containsKey("mode")) {
            mode = args.getInt("mode");
        }
        app = MyApplication_.instance;
        androidx.fragment.app.FragmentActivity activity = getActivity();
        adapter = new MenuAdapter(activity, this);
        postResult();
        super.onCreate(bundle);
        // Restores whatever tracker was current before, so this fragment's tracker is current only
        // while it is being created.
        LifecycleTracker.instance = previous;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        contentView = null;
        contentView = inflater.inflate(R.layout.fragment_menu, group, false);
        return contentView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The list reference is dropped with the view, so the old hierarchy is not held between
        // onDestroyView and the next onCreateView.
        contentView = null;
        listView = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The view parameter is not used, because every lookup goes through contentView.
        notifier.notifyListeners(this);
    }

    @Override
    public final View findViewById(int id) {
        View view = this.contentView;
        // Returns null before onCreateView and after onDestroyView, since contentView is null at
        // those times.
        return view == null ? null : view.findViewById(id);
    }

    @Override
    public final void bind(ViewFinder views) {
        ListView view = (ListView) views.findViewById(R.id.lv_menu);
        listView = view;
        if (view != null) {
            view.setOnItemClickListener(new listeners.IndexedItemClickListener(this, 9));
        }
        // Attaches the adapter that onCreate built before any view existed.
        listView.setAdapter(adapter);
    }
}
