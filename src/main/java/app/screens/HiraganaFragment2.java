package app.screens;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.a_2;
import androidx.fragment.app.m0_2;
import androidx.fragment.app.s;

import listeners.IndexedClickListener;

import com.root.moko.R;

import java.util.HashMap;

 public final class HiraganaFragment2 extends KatakanaFragment implements z9.a_2, z9.b_2 {


    public static final int initialMode;
    public View rootView;
    public final o6.d_2 lifecycleHelper = new o6.d_2(7);


    static {
        initialMode = 0;
    }

    public HiraganaFragment2() {
        new HashMap<>();
    }

    @Override
    public final void b(z9.a_2 hasViews) {
        this.actionButton = (Button) hasViews.e(R.id.btnTryItNow);
        if (this.actionButton != null) {
            this.actionButton.setOnClickListener(new IndexedClickListener(this, 10));
        }
        Typeface montserrat_bold = Typeface.createFromAsset(p().getAssets(), "montserrat_semibold.ttf");
        this.actionButton.setTypeface(montserrat_bold);

        m0_2 fragmentManager = this.n().l();
        a_2 transaction = new a_2(fragmentManager);

        Bundle args = new Bundle();
        args.putInt("mode", 1);
        s fragment = new MenuFragment3();
        fragment.W(args);

        transaction.j(R.id.menu_fragment_container, fragment);
        transaction.d(false);
    }

    @Override
    public final void C(Bundle bundle) {
        // this fragment's notifier is active while the fields are injected
        o6.d_2 previousTracker = o6.d_2.q;
        o6.d_2.q = lifecycleHelper;
        o6.d_2.f(this);
        super.C(bundle);
        o6.d_2.q = previousTracker;
    }

    @Override
    public final void N() {
        lifecycleHelper.d(this);
    }

    @Override
    public final void F() {
        this.S = true;
        this.rootView = null;
        this.actionButton = null;
    }


    @Override
    public final View D(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        this.rootView = null;
        this.rootView = inflater.inflate(R.layout.fragment_hiragana_katakana_main, container, false);
        return this.rootView;
    }


    @Override
    public final View e(int id) {
        View parent = this.rootView;
        return parent == null ? null : parent.findViewById(id);
    }

}
