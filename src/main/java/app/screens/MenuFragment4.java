/*
 * Shows the katakana story list. onCreate builds an ItemAdapter and fills it through the inherited
 * postResult, with this fragment's tracker current during the base onCreate. onViewCreated
 * notifies that tracker. bind looks up lv_menu, sets its item click listener and attaches the
 * already filled adapter. findViewById searches the inflated view and returns null once the view
 * is gone.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.root.moko.R;

import java.util.HashMap;

import app.learn.ItemAdapter;
import app.views.ViewBinder;
import app.views.ViewFinder;
import app.crashlytics.LifecycleTracker;

public final class MenuFragment4 extends KatakanaStoriesFragment implements ViewFinder, ViewBinder {
    public View view;
    public final LifecycleTracker notifier = new LifecycleTracker(7);
    public static final int DEFAULT_MODE = 0;

    @Override
    public void onCreate(Bundle bundle) {
        // this fragment's tracker is current only while the base class initialises
        LifecycleTracker tracker = LifecycleTracker.instance;
        // The previous tracker is kept in a local and restored after super.onCreate, so it is
        // current again once this method ends.
        LifecycleTracker.instance = notifier;
        LifecycleTracker.addListener(this);

        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            if (bundle2.containsKey("mode")) {
                // The "mode" argument is stored in position; without that key, position keeps its
                // default of 0.
                position = bundle2.getInt("mode");
            }
        }
        // The adapter must exist before postResult, which calls setItems on it.
        adapter = new ItemAdapter(getActivity(), this);
        postResult();
        super.onCreate(bundle);
        LifecycleTracker.instance = tracker;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {

        view = null;
        view = inflater.inflate(R.layout.fragment_menu, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        notifier.notifyListeners(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that lookups return null and neither view is held after destruction.
        view = null;
        listView = null;

    }


    @Override
    public View findViewById(int id) {
        View view = this.view;
        if (view == null) {
            return null;
        }
        return view.findViewById(id);
    }

    @Override
    public void bind(ViewFinder view) {
        ListView view2 = (ListView) view.findViewById(R.id.lv_menu);
        listView = view2;
        if (view2 != null) {
            // The listener receives this fragment and code 5.
            view2.setOnItemClickListener(new listeners.IndexedItemClickListener(this, 5));
        }
        // The adapter was filled in onCreate, so rows appear as soon as it is attached.
        listView.setAdapter(adapter);
    }

    public MenuFragment4() {
        new HashMap<>();
    }


}
