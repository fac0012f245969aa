/*
 * Chart menu screen. onCreate reads the "mode" argument, builds the item adapter and fills it
 * through postResult. During that time this fragment's own LifecycleTracker is installed as the
 * static instance and the fragment is registered with it. onCreateView inflates the menu layout
 * into rootView and onViewCreated notifies the tracker's listeners. bind looks up the list inside
 * rootView and attaches the index-3 click listener and the adapter; onDestroyView drops the view
 * references.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import app.crashlytics.LifecycleTracker;
import app.learn.ItemAdapter;
import app.views.ViewBinder;
import app.views.ViewFinder;

import com.root.moko.R;

import java.util.HashMap;

import listeners.IndexedItemClickListener;

public final class ChartMenuFragment extends BaseMenuFragment implements ViewFinder, ViewBinder {

    public static final int initialMode;
    public View rootView;
    public final LifecycleTracker lifecycleHelper = new LifecycleTracker(7);

    static {
        initialMode = 0;
    }

    public ChartMenuFragment() {
        new HashMap<>();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // this fragment's notifier is active while the fields are injected
        LifecycleTracker previousTracker = LifecycleTracker.instance;
        LifecycleTracker.instance = lifecycleHelper;
        LifecycleTracker.addListener(this);
        Bundle args = this.getArguments();
        // Without a "mode" argument, mode stays at its default 0, which getTitle maps to the
        // hiragana chart title.
        if (args != null && args.containsKey("mode")) {
            this.mode = args.getInt("mode");
        }
        // The adapter is created before postResult because postResult hands its new items to it.
        this.adapter = new ItemAdapter(getActivity(), this);
        this.postResult();
        super.onCreate(bundle);
        LifecycleTracker.instance = previousTracker;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing these means the fragment holds no views after its hierarchy is destroyed;
        // findViewById then returns null.
        this.rootView = null;
        this.listView = null;
    }

    @Override
    public final void bind(ViewFinder hasViews) {
        ListView view = (ListView) hasViews.findViewById(R.id.lv_menu);
        this.listView = view;
        if (view != null) {
            view.setOnItemClickListener(new IndexedItemClickListener(this, 3));
        }
        this.listView.setAdapter(adapter);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        rootView = null;
        rootView = inflater.inflate(R.layout.fragment_menu, container, false);
        return rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        lifecycleHelper.notifyListeners(this);
    }

    @Override
    public final View findViewById(int id) {
        View parent = this.rootView;
        // Views are resolved only against rootView, so lookups before onCreateView or after
        // onDestroyView give null.
        return parent == null ? null : parent.findViewById(id);
    }
}
