/* Stand-in: the obfuscated name under which the decompiled code sees androidx's Fragment; hands on to the real androidx.fragment.app.Fragment. */
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class s extends Fragment {
    /** mCalled, written by overrides that inlined their super call. */
    public boolean S;
    /** The arguments, kept in step with setArguments. */
    public Bundle u;
    /** The manager this fragment is in. */
    public m0_2 G;
    /** Its view. */
    public View U;
    /** Its parent fragment. */
    public Fragment J;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        G = new m0_2(getParentFragmentManager());
        J = getParentFragment();
        u = getArguments();
        B(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        C(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return D(inflater, container, bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        U = view;
        N();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        z();
    }

    @Override
    public void onStart() {
        super.onStart();
        L();
    }

    @Override
    public void onResume() {
        super.onResume();
        J();
    }

    @Override
    public void onPause() {
        super.onPause();
        I();
    }

    @Override
    public void onStop() {
        super.onStop();
        M();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        F();
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        Z(visible);
    }

    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        X(visible);
    }

    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
        u = bundle;
    }

    public void B(Context context) { S = true; }
    public void C(Bundle bundle) { S = true; }
    public View D(LayoutInflater inflater, ViewGroup container, Bundle bundle) { return null; }
    public void N() { }
    public void z() { S = true; }
    public void L() { S = true; }
    public void J() { S = true; }
    public void I() { S = true; }
    public void M() { S = true; }
    public void F() { S = true; }
    public void Z(boolean visible) { }
    public void X(boolean visible) { }

    public final w n() { return (w) getActivity(); }
    public final w R() { return (w) requireActivity(); }
    public final Context p() { return getContext(); }
    public final Resources t() { return getResources(); }
    public final String w(int id) { return getString(id); }
    public final void W(Bundle bundle) { setArguments(bundle); }
    public final void a0(Intent intent) { startActivity(intent); }
    public final m0_2 o() { return new m0_2(getChildFragmentManager()); }
}
