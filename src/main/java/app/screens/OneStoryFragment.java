/*
 * Shows a single story image. onCreate reads the image resource id from the "imgRes" argument into
 * the inherited imageRes, with this fragment's tracker current only during the base onCreate.
 * After inflation, onViewCreated notifies that tracker, and bind sets the image on iv_story_image.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.root.moko.R;

import java.util.HashMap;

import app.views.ViewBinder;
import app.views.ViewFinder;
import app.crashlytics.LifecycleTracker;

public final class OneStoryFragment extends LevelFragment implements ViewFinder, ViewBinder {
    public View view;
    public final LifecycleTracker notifier = new LifecycleTracker(7);

    @Override
    public void onCreate(Bundle bundle) {
        // this fragment's tracker is current only while the base class initialises
        LifecycleTracker tracker = LifecycleTracker.instance;
        LifecycleTracker.instance = notifier;
        LifecycleTracker.addListener(this);

        Bundle bundle2 = getArguments();
        if (bundle2 != null && bundle2.containsKey("imgRes")) {
            // Without the argument, imageRes keeps the value it inherits from LevelFragment.
            imageRes = bundle2.getInt("imgRes");
        }
        super.onCreate(bundle);
        LifecycleTracker.instance = tracker;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        view = null;
        // Kept so that findViewById can search it; it is cleared again in onDestroyView.
        view = inflater.inflate(R.layout.fragment_one_story, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        notifier.notifyListeners(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        view = null;

    }

    @Override
    public View findViewById(int id) {
        View view = this.view;
        if (view == null) {
            // Before onCreateView and after onDestroyView there is no view, so every lookup
            // returns null.
            return null;
        }
        return view.findViewById(id);
    }

    @Override
    public void bind(ViewFinder view) {

        ((ImageView) view.findViewById(R.id.iv_story_image)).setImageResource(imageRes);

    }

    public OneStoryFragment() {
        new HashMap<>();
    }
}
