/*
 * Hosts the main hiragana screen. It inflates the main layout, and bind wires the try-it button
 * and puts a MenuFragment3 into the menu container. During onCreate, this fragment's
 * LifecycleTracker is swapped into the static LifecycleTracker.instance and the fragment is
 * registered with addListener, then the previous instance is put back. onViewCreated later asks
 * that tracker to notify its listeners. View lookups made through this class as a ViewFinder
 * resolve against rootView.
 */
package app.screens;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.root.moko.R;

import java.util.HashMap;

import app.views.ViewBinder;
import app.views.ViewFinder;
import app.crashlytics.LifecycleTracker;

public final class HiraganaMainFragment extends HiraganaFragment implements ViewFinder, ViewBinder {
    public final LifecycleTracker fragmentHelper = new LifecycleTracker(7);

    public static final int DEFAULT_POSITION = 0;

    public View rootView;

    public HiraganaMainFragment() {
        new HashMap<>();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // This fragment's tracker is the current one while the superclass initialises.
        LifecycleTracker previousTracker = LifecycleTracker.instance;
        LifecycleTracker.instance = fragmentHelper;
        LifecycleTracker.addListener(this);
        super.onCreate(bundle);
        // Restoring keeps the swap local to this call, so a tracker set by enclosing code stays
        // current afterwards.
        LifecycleTracker.instance = previousTracker;
    }

    @Override
    public final android.view.View onCreateView(
        android.view.LayoutInflater inflater,
        android.view.ViewGroup container,
        android.os.Bundle savedInstanceState) {
        rootView = null;
        rootView = inflater.inflate(R.layout.fragment_hiragana_katakana_main, container, false);
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        // button is inherited; clearing it along with rootView stops the fragment holding views
        // after they are destroyed.
        button = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        fragmentHelper.notifyListeners(this);
    }

    @Override
    public final void bind(ViewFinder viewFinder) {
        button = (Button) viewFinder.findViewById(R.id.btnTryItNow);
        if (button != null) {
            button.setOnClickListener(new listeners.IndexedClickListener(this, 8));
        }
        String typefaceName = "montserrat_semibold.ttf";
        Typeface loadedFont = Typeface.createFromAsset(getContext().getAssets(), typefaceName);
        button.setTypeface(loadedFont);
        androidx.fragment.app.FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        fragmentManager.getClass();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        Bundle fragmentArgs = new Bundle();
        // The menu fragment is created with mode 0 and replaces whatever is in
        // menu_fragment_container.
        fragmentArgs.putInt("mode", 0);
        androidx.fragment.app.Fragment fragmentInstance = new MenuFragment3();
        fragmentInstance.setArguments(fragmentArgs);
        transaction.replace(R.id.menu_fragment_container, fragmentInstance);
        transaction.commit();
    }

    @Override
    public final android.view.View findViewById(int viewId) {
        android.view.View root = this.rootView;
        // Returns null before onCreateView and after onDestroyView, since rootView is null then.
        return (root == null) ? null : root.findViewById(viewId);
    }
}
