/*
 * Menu screen that shows the contact list in a ListView. onCreate creates the adapter and fills it
 * through postResult before the base class is created, while this fragment's tracker is
 * temporarily the static active one. onCreateView inflates the layout into menuView, which
 * findViewById searches. bind connects the list's item clicks and the adapter, and onDestroyView
 * clears the view references.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.root.moko.R;

import java.util.HashMap;

import app.views.ViewBinder;
import app.views.ViewFinder;
import app.learn.ItemAdapter;
import app.crashlytics.LifecycleTracker;

public final class MenuFragment5 extends ContactListFragment implements ViewFinder, ViewBinder {
    public static final int DEFAULT_INDEX = 0;
    public View menuView;
    public final LifecycleTracker tracker = new LifecycleTracker(7);

    @Override
    public final void onCreate(Bundle state) {
        // this fragment's tracker is the active one while the base class is created
        LifecycleTracker prevTracker = LifecycleTracker.instance;
        LifecycleTracker.instance=tracker;
        LifecycleTracker.addListener(this);
        androidx.fragment.app.FragmentActivity activity = getActivity();
        // The adapter is created before postResult, which hands the items to it.
        adapter = new ItemAdapter(activity, this);
        postResult();
        super.onCreate(state);
        // Restores the previously active tracker, so the swap lasts only for this method.
        LifecycleTracker.instance=prevTracker;
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.menuView = null;

        listView = null;
    }

    @Override
    public final View findViewById(int viewId) {
        // Returns null before onCreateView and after onDestroyView, when menuView is null.
        return this.menuView == null ? null : this.menuView.findViewById(viewId);
    }

    @Override
    public final void bind(ViewFinder finder) {

        listView = (ListView) finder.findViewById(R.id.lv_menu);
        if (listView != null) {
            listView.setOnItemClickListener(new listeners.IndexedItemClickListener(this, 4));
        }
        listView.setAdapter(adapter);

    }

    public MenuFragment5() {
        new HashMap();
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.menuView = null;
        this.menuView = inflater.inflate(R.layout.fragment_menu, container, false);
        return this.menuView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        tracker.notifyListeners(this);
    }



}
