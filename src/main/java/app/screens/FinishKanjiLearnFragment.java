/*
 * Fragment shown at the end of a kanji learning step: it inflates its layout, answers view lookups
 * into that layout through findViewById, and in bind hooks a click listener onto the
 * image_kanji_out image. During onCreate its own LifecycleTracker is made current and this
 * fragment registered with it; onViewCreated then has that tracker notify its listeners.
 */
package app.screens;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.root.moko.R;

import java.util.HashMap;

import listeners.IndexedClickListener;
import app.crashlytics.LifecycleTracker;
import app.views.ViewBinder;
import app.views.ViewFinder;

public final class FinishKanjiLearnFragment extends EmptyTitleFragment implements ViewFinder, ViewBinder {

    public final LifecycleTracker tracker = new LifecycleTracker(7);
    public View rootView;

    public FinishKanjiLearnFragment() {
        new HashMap<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The static instance points at this fragment's tracker only while super.onCreate runs,
        // and the previous tracker is restored right after.
        LifecycleTracker previous = LifecycleTracker.instance;
        LifecycleTracker.instance = this.tracker;
        LifecycleTracker.addListener(this);
        super.onCreate(savedInstanceState);
        LifecycleTracker.instance = previous;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = null;
        this.rootView = inflater.inflate(R.layout.fragment_finish_kanji_learn, container, false);
        return this.rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.rootView = null;
    }

    @Override // views.ViewFinder
    public final View findViewById(int i) {
        View view = this.rootView;
        // rootView is null before onCreateView and after onDestroyView, so callers get null rather
        // than an exception.
        if (view == null) {
            return null;
        }
        return view.findViewById(i);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.tracker.notifyListeners(this);
    }

    @Override // views.ViewBinder
    public final void bind(ViewFinder viewFinder) {
        ImageView imageView = (ImageView) viewFinder.findViewById(R.id.image_kanji_out);
        // A layout without that view is tolerated: the listener is simply not set.
        if (imageView != null) {
            imageView.setOnClickListener(new IndexedClickListener(this, 7));
        }
        Log.d("TEST", "After Finish Kanji Learn Fragment");
    }
}
