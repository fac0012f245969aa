package app.screens;

import analytics.MyApplication_;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.root.moko.R;

import java.util.HashMap;

import app.learn.MenuAdapter;

public final class MenuFragment extends BaseListFragment implements z9.a_2, z9.b_2 {
    public static final int DEFAULT_VALUE;
    public View contentView;
    public final o6.d_2 notifier = new o6.d_2(7);

    static {
        DEFAULT_VALUE = 0;
    }

    public MenuFragment() {
        new HashMap<>();
    }

    @Override
    public final void C(Bundle bundle) {
        // Make this fragment's notifier current while it is being created
        o6.d_2 previous = o6.d_2.q;
        o6.d_2.q = notifier;
        o6.d_2.f(this);
        BaseBundle args = this.u;
        if (args != null && args.containsKey("mode")) {
            mode = args.getInt("mode");
        }
        app = MyApplication_.instance;
        androidx.fragment.app.w activity = n();
        adapter = new MenuAdapter(activity, this);
        postResult();
        super.C(bundle);
        o6.d_2.q = previous;
    }

    @Override
    public final View D(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        contentView = null;
        contentView = inflater.inflate(R.layout.fragment_menu, group, false);
        return contentView;
    }

    @Override
    public final void F() {
        S = true;
        contentView = null;
        listView = null;
    }

    @Override
    public final void N() {
        notifier.d(this);
    }

    @Override
    public final View e(int id) {
        View view = this.contentView;
        return view == null ? null : view.findViewById(id);
    }

    @Override
    public final void b(z9.a_2 views) {
        ListView view = (ListView) views.e(R.id.lv_menu);
        listView = view;
        if (view != null) {
            view.setOnItemClickListener(new androidx.appcompat.widget.l3_2(this, 9));
        }
        listView.setAdapter(adapter);
    }
}
