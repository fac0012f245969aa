package app.screens;

import analytics.MyApplication_;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.root.moko.R;

import java.util.HashMap;

import o6.d_2;

import z9.a_2;
import z9.b_2;

public final class FinishLearnFragment extends WellDoneFragment implements a_2, b_2
{
    public View rootView;
    public final d_2 lifecycleHelper = new d_2(7);

    public FinishLearnFragment() {
        new HashMap<>();
    }

    @Override
    public final void C(Bundle saved) {
        // swap in this fragment's notifier while it is being created
        d_2 old = d_2.q;
        d_2.q = lifecycleHelper;
        d_2.f(this);
        Bundle args = this.u;
        if (args != null && args.containsKey("mode")) {
            this.attempts = args.getInt("mode");
        }
        MyApplication_ myApplication = MyApplication_.instance;

        super.C(saved);
        d_2.q = old;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        this.rootView = null;
        this.rootView = inflater.inflate(R.layout.fragment_finish_learn_full, container, false);
        return this.rootView;
    }

    @Override
    public final void b(a_2 finder) {
        View btn = finder.e(R.id.btn_quiz);
        View add = finder.e(R.id.imageView_add);
        if (btn != null) {
            btn.setOnClickListener(new PracticeClickListener(this, 0));
        }
        if (add != null) {
            add.setOnClickListener(new PracticeClickListener(this, 1));
        }
    }

    @Override
    public final void F() {
        S = true;
        this.rootView = null;
    }

    @Override
    public final View e(int id) {
        View view = this.rootView;
        return view == null ? null : view.findViewById(id);
    }

    @Override
    public final void N() {
        this.lifecycleHelper.d(this);
    }
}
