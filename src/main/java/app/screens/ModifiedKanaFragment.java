/*
 * Shows modified kana in a ViewPager. onCreate installs viewNotifier as LifecycleTracker.instance
 * while the parent initializes, onCreateView inflates the layout into contentView, and
 * onViewCreated passes this fragment, as a ViewFinder, to viewNotifier. bind wires the pager to a
 * KanaPagerAdapter and a PagerEventListener, moves to page 0, and posts the title and a screen
 * name on the default EventBus.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.root.moko.R;

import java.util.HashMap;

import app.alphabet.TitleEvent;
import app.alphabet.ScreenEvent;
import app.crashlytics.LifecycleTracker;
import app.views.ViewBinder;
import app.views.ViewFinder;

import org.greenrobot.eventbus.EventBus;

public class ModifiedKanaFragment extends KanaPagerFragment implements ViewFinder, ViewBinder {
    public static final int DEFAULT_VALUE = 0;
    public View contentView;
    public final LifecycleTracker viewNotifier = new LifecycleTracker(7);

    public ModifiedKanaFragment() {
        new HashMap<>();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // use this fragment's notifier while the parent is created, then restore the previous one
        LifecycleTracker previousNotifier = LifecycleTracker.instance;
        LifecycleTracker.instance = viewNotifier;
        LifecycleTracker.addListener(this);
        initPagerFragment();
        super.onCreate(bundle);
        LifecycleTracker.instance = previousNotifier;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        contentView = null;
        // Clearing both references once the view is gone makes findViewById return null and drops
        // the pager from the old layout.
        viewPager = null;
    }

    @Override
    public final void bind(ViewFinder views) {
        viewPager = (ViewPager) views.findViewById(R.id.modified_kana_pager);
        // Configure the pager.
        KanaPagerAdapter pagerAdapter = new KanaPagerAdapter(getContext());
        viewPager.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current one created off screen.
        viewPager.setOffscreenPageLimit(1);
        viewPager.addOnPageChangeListener(new PagerEventListener(1, this));

        // Start at the first position.
        viewPager.setCurrentItem(0);
        EventBus.getDefault().post(new TitleEvent(getTitle()));
        EventBus.getDefault().post(new ScreenEvent(
                "Katakana_modified_kana"));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = null;
        contentView = inflater.inflate(R.layout.fragment_modified_kana, container, false);
        return contentView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        viewNotifier.notifyListeners(this);
    }

    @Override
    public final View findViewById(int id) {
        View root = contentView;
        // Returns null whenever contentView is unset: before onCreateView or after onDestroyView.
        return root == null ? null : root.findViewById(id);
    }
}
