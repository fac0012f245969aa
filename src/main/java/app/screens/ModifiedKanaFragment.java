package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.root.moko.R;

import java.util.HashMap;

import app.alphabet.ResultEvent;
import app.alphabet.ScreenEvent;

import org.greenrobot.eventbus.EventBus;

public class ModifiedKanaFragment extends KanaPagerFragment implements z9.a_2, z9.b_2 {
    public static final int DEFAULT_VALUE = 0;
    public View contentView;
    public final o6.d_2 viewNotifier = new o6.d_2(7);

    public ModifiedKanaFragment() {
        new HashMap<>();
    }

    @Override
    public final void C(Bundle bundle) {
        // use this fragment's notifier while the parent is created, then restore the previous one
        o6.d_2 previousNotifier = o6.d_2.q;
        o6.d_2.q = viewNotifier;
        o6.d_2.f(this);
        initPagerFragment();
        super.C(bundle);
        o6.d_2.q = previousNotifier;
    }

    @Override
    public final void F() {
        S = true;
        contentView = null;
        viewPager = null;
    }

    @Override
    public final void b(z9.a_2 views) {
        viewPager = (ViewPager) views.e(R.id.modified_kana_pager);
        // Configure the pager.
        KanaPagerAdapter pagerAdapter = new KanaPagerAdapter(p());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(1);
        viewPager.addOnPageChangeListener(new PagerEventListener(1, this));

        // Start at the first position.
        viewPager.setCurrentItem(0);
        EventBus.getDefault().post(new ResultEvent(getResultText()));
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
    public final void N() {
        viewNotifier.d(this);
    }

    @Override
    public final View e(int id) {
        View root = contentView;
        return root == null ? null : root.findViewById(id);
    }
}
