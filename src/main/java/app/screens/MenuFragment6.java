/*
 * Sets up a menu screen. onCreate reads an optional "mode" argument, takes the application
 * instance, creates the adapter and calls postResult, all before the superclass onCreate. The
 * layout inflated in onCreateView is kept in menuView, and findViewById searches it. bind uses
 * such a lookup to give the list a click listener, a settings header and the adapter.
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
import app.crashlytics.LifecycleTracker;
import app.learn.MenuAdapter;
import app.widgets.QuizSettingsHost;
import com.root.moko.R;

import java.util.HashMap;

public final class MenuFragment6 extends LearnMenuFragment
  implements ViewFinder, ViewBinder {
  public static final int DEFAULT_MODE;
  /**
   * While onCreate runs, this tracker is the static current instance; it is notified of this
   * fragment once the view exists.
   */
  public final LifecycleTracker notifier = new LifecycleTracker(7);
  public View menuView = null;

  static {
    DEFAULT_MODE = 0;
  }

  public MenuFragment6() {
    new HashMap<>();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // register this fragment with its own tracker while it is being created
    LifecycleTracker from = LifecycleTracker.instance;
    LifecycleTracker.instance = notifier;
    LifecycleTracker.addListener(this);

    // Without a "mode" argument, alphabetType keeps the value it already has.
    if (getArguments() != null && getArguments().containsKey("mode")) {
      alphabetType = getArguments().getInt("mode");
    }
    app = MyApplication_.instance;
    adapter = new MenuAdapter(getActivity(), this);
    postResult();

    super.onCreate(savedInstanceState);
    // Restores the previous tracker, so this fragment's notifier is current only while creation
    // runs.
    LifecycleTracker.instance = from;
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // Dropping both references makes findViewById return null after the view is gone, and the
    // fragment keeps no stale layout.
    menuView = null;
    listView = null;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                      Bundle savedInstanceState) {
    menuView = null;
    menuView = inflater.inflate(R.layout.fragment_menu, container, false);
    return menuView;
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    notifier.notifyListeners(this);
  }

  @Override
  public final View findViewById(int id) {
    // Before onCreateView, or after onDestroyView, every lookup returns null.
    return (menuView == null) ? null : menuView.findViewById(id);
  }

  /*
  ViewBinder methods
  */
  @Override
  public final void bind(ViewFinder finder) {
    listView = (ListView) finder.findViewById(R.id.lv_menu);

    if (listView != null) {
      listView.setOnItemClickListener(new listeners.IndexedItemClickListener(this, 7));
    }

    QuizSettingsHost settings = new QuizSettingsHost(
        getContext());
    // The header is built in code rather than inflated, so onFinishInflate is called by hand.
    settings.onFinishInflate();
    settings.setMode(2);
    // The header is added before setAdapter, the order that older ListView versions require.
    listView.addHeaderView(settings);
    listView.setAdapter(adapter);
  }
}
