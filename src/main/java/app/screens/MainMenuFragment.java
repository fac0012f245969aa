package app.screens;

import analytics.MyApplication_;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.widget.l3_2;

import app.learn.MenuAdapter;

import com.root.moko.R;

import java.util.HashMap;

public final class MainMenuFragment extends ListeningQuizFragment2 implements z9.a_2, z9.b_2 {

    public static final int initialMode;
    public View rootView;
    public int mode;
    public MyApplication_ context;
    public final o6.d_2 lifecycleHelper = new o6.d_2(7);

    static {
        initialMode = 0;
    }

    public MainMenuFragment() {
        new HashMap<>();
    }

    @Override
    public final void C(Bundle bundle) {
        // this fragment's notifier is active while the fields are injected
        o6.d_2 previousTracker = o6.d_2.q;
        o6.d_2.q = lifecycleHelper;
        o6.d_2.f(this);
        Bundle args = this.u;
        if (args != null && args.containsKey("mode")) {
            this.mode = args.getInt("mode");
        }
        this.context = MyApplication_.appInstance;
        this.adapter = new MenuAdapter(this.n(), this);
        // the base's names for them
        this.quizMode = this.mode;
        this.app = this.context;
        this.postResult();
        super.C(bundle);
        o6.d_2.q = previousTracker;
    }

    @Override
    public final void F() {
        this.S = true;
        this.rootView = null;
        this.listView = null;
    }

    @Override
    public final void b(z9.a_2 hasViews) {
        ListView view = (ListView) hasViews.e(R.id.lv_menu);
        this.listView = view;
        if (view != null) {
            view.setOnItemClickListener(new l3_2(this, 2));
        }
        this.listView.setAdapter(this.adapter);
    }

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        rootView = null;
        rootView = inflater.inflate(R.layout.fragment_menu, container, false);
        return rootView;
    }

    @Override
    public final void N() {
        lifecycleHelper.d(this);
    }

    @Override
    public final View e(int id) {
        View parent = this.rootView;
        return parent == null ? null : parent.findViewById(id);
    }

}
