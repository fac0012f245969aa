/*
 * Shows the kana menu list. onCreate reads the script from the "mode" argument and builds the
 * adapter while this fragment's own LifecycleTracker is installed as the global instance.
 * onViewCreated hands this fragment to that tracker's listeners, and bind, given a ViewFinder,
 * looks up the list view and attaches the adapter and the click handler. A tap opens
 * QuizMenuFragment for the chosen set through HomeActivity.
 */
package app.screens;

import analytics.MyApplication_;
import app.learn.MenuAdapter;
import app.views.ViewBinder;
import app.views.ViewFinder;
import app.crashlytics.LifecycleTracker;

import com.root.moko.R;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.HashMap;

public final class MenuFragment2 extends ReadingQuizListFragment implements ViewFinder, ViewBinder {

    public static final int DEFAULT_SCRIPT = 0;

    public MenuFragment2() {
        new HashMap<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The global tracker points at this fragment's notifier only for the length of onCreate,
        // including postResult and super.onCreate; the previous instance is restored afterwards.
        LifecycleTracker previous = LifecycleTracker.instance;
        LifecycleTracker.instance = notifier;
        LifecycleTracker.addListener(this);
        BaseBundle args = this.getArguments();
        // Without a "mode" argument, script keeps its inherited value.
        if (args != null && args.containsKey("mode")) {
            script = args.getInt("mode");
        }
        app = MyApplication_.instance;
        adapter = new MenuAdapter(getActivity(), this);
        postResult();
        super.onCreate(savedInstanceState);
        LifecycleTracker.instance = previous;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = null;
        rootView = inflater.inflate(R.layout.fragment_menu, container, false);
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the view references lets the destroyed view be collected; findViewById then
        // returns null until a new view is inflated.
        rootView = null;
        listView = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        notifier.notifyListeners(this);
    }

    public final LifecycleTracker notifier = new LifecycleTracker(7);

    public View rootView;

    @Override
    public final View findViewById(int id) {
        return (rootView == null) ? null : rootView.findViewById(id);
    }

    @Override
    public final void bind(ViewFinder finder) {
        // The lookup goes through the given finder, so it returns null before onCreateView or
        // after onDestroyView.
        listView = (ListView) finder.findViewById(R.id.lv_menu);
        if (listView != null) {
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                    MenuFragment2.this.onItemClick(parent, view, position, id);
                }
            });
        }
        listView.setAdapter(adapter);

    }

    /** Basic or modified kana (locked rows do not click): the quiz menu of that set */
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle args = new Bundle();
        // Row 0 maps to quiz mode 10 and every other row to 20; for example, position 1 gives 20.
        args.putInt("quizMode", position == 0 ? 10 : 20);
        QuizMenuFragment menu = new QuizMenuFragment();
        menu.setArguments(args);
        ((arabicapp.root.com.arabic.HomeActivity) getActivity()).openKanaScreen(menu, script);
    }


}
