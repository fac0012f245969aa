/*
 * Screen showing the combined hiragana/katakana main layout, inheriting the katakana title and the
 * action button field. onCreate installs this fragment's LifecycleTracker as the static instance
 * and registers itself around super.onCreate, then restores the previous tracker. onViewCreated
 * notifies that tracker's listeners. bind wires the try-it-now button with index 10, gives it a
 * font from assets and places a MenuFragment3 in mode 1 into the menu container.
 */
package app.screens;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import app.crashlytics.LifecycleTracker;
import app.views.ViewBinder;
import app.views.ViewFinder;

import listeners.IndexedClickListener;

import com.root.moko.R;

import java.util.HashMap;

 public final class HiraganaFragment2 extends KatakanaFragment implements ViewFinder, ViewBinder {


    public static final int initialMode;
    public View rootView;
    public final LifecycleTracker lifecycleHelper = new LifecycleTracker(7);


    static {
        initialMode = 0;
    }

    public HiraganaFragment2() {
        new HashMap<>();
    }

    @Override
    public final void bind(ViewFinder hasViews) {
        this.actionButton = (Button) hasViews.findViewById(R.id.btnTryItNow);
        if (this.actionButton != null) {
            this.actionButton.setOnClickListener(new IndexedClickListener(this, 10));
        }
        // The font is loaded from the app's assets on every bind. getContext must be non-null, so
        // bind has to run while the fragment is attached.
        Typeface montserrat_bold = Typeface.createFromAsset(getContext().getAssets(), "montserrat_semibold.ttf");
        this.actionButton.setTypeface(montserrat_bold);

        // The transaction uses the activity's fragment manager rather than a child manager, so
        // menu_fragment_container is looked up in the activity. Each bind replaces whatever
        // fragment already sits there.
        FragmentManager fragmentManager = this.getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        Bundle args = new Bundle();
        // Mode 1 reaches MenuFragment3 through its arguments bundle, which is attached before the
        // transaction is committed.
        args.putInt("mode", 1);
        Fragment fragment = new MenuFragment3();
        fragment.setArguments(args);

        transaction.replace(R.id.menu_fragment_container, fragment);
        transaction.commit();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // this fragment's notifier is active while the fields are injected
        LifecycleTracker previousTracker = LifecycleTracker.instance;
        LifecycleTracker.instance = lifecycleHelper;
        LifecycleTracker.addListener(this);
        super.onCreate(bundle);
        LifecycleTracker.instance = previousTracker;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        lifecycleHelper.notifyListeners(this);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.rootView = null;
        // actionButton is dropped along with rootView so no view reference outlives the destroyed
        // hierarchy.
        this.actionButton = null;
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        this.rootView = null;
        this.rootView = inflater.inflate(R.layout.fragment_hiragana_katakana_main, container, false);
        return this.rootView;
    }


    @Override
    public final View findViewById(int id) {
        View parent = this.rootView;
        return parent == null ? null : parent.findViewById(id);
    }

}
