package app.screens;

import adapters.QuizListAdapter;

import analytics.MyApplication_;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.HashMap;

import app.widgets.QuizSettingsHost;

public final class QuizMenuFragment extends QuizListFragment implements z9.a_2, z9.b_2 {
    public static final int DEFAULT_MODE = 0;

    public View rootView;
    public final o6.d_2 eventBus = new o6.d_2(7);

    public QuizMenuFragment() {
        new HashMap<>();
    }

    @Override
    public final void C(Bundle savedInstanceState) {
        // Route view-change notifications to this fragment while it is being created
        o6.d_2 lifecycleTracker = o6.d_2.q;
        o6.d_2.q = this.eventBus;
        o6.d_2.f(this);

        Bundle args = u;
        if (args != null) {
            if (args.containsKey("mode"))
                mode = args.getInt("mode");
            if (args.containsKey("quizMode"))
                quizMode = args.getInt("quizMode");
        }

        app = MyApplication_.instance;

        androidx.fragment.app.w activity = n();
        adapter = new QuizListAdapter(activity, this);

        postResult();
        super.C(savedInstanceState);

        o6.d_2.q = lifecycleTracker;
    }

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = null;
        rootView = inflater.inflate(com.root.moko.R.layout.fragment_menu, container, false);
        return rootView;
    }

    @Override
    public final void F() {
        S = true;
        rootView = null;
        this.listView = null;
    }

    @Override
    public final void b(z9.a_2 finder) {
        this.listView = (ListView) finder.e(com.root.moko.R.id.lv_menu);
        if (this.listView != null) {
            this.listView.setOnItemClickListener(new androidx.appcompat.widget.l3_2(this, 11));
        }
        Context context = p();
        QuizSettingsHost view = new QuizSettingsHost(context);
        view.onFinishInflate();
        view.setMode(3);
        listView.addHeaderView(view);
        listView.setAdapter(adapter);
    }

    @Override
    public final void N() {
        eventBus.d(this);
    }

    @Override
    public final View e(int id) {
        View view = this.rootView;
        return view == null ? null : view.findViewById(id);
    }
}
