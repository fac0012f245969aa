/* Stand-in: the obfuscated name of androidx's BackStackRecord; wraps a transaction begun on the real manager. */
package androidx.fragment.app;

public class a_2 {
    public final FragmentTransaction transaction;
    /** mManager */
    public final FragmentManager p;
    /** mAddToBackStack: these transactions never join the back stack */
    public boolean g;

    public a_2(m0_2 manager) {
        transaction = manager.manager.beginTransaction();
        p = manager.manager;
    }

    /** replace */
    public final a_2 j(int containerId, Fragment fragment) {
        transaction.replace(containerId, fragment);
        return this;
    }

    /** add with op 1 (ADD) */
    public final void e(int containerId, Fragment fragment, String tag, int op) {
        transaction.add(containerId, fragment, tag);
    }

    /** detach (6) or attach (7) */
    public final void b(t0_2 op) {
        if (op.cmd == 6) {
            transaction.detach(op.fragment);
        } else {
            transaction.attach(op.fragment);
        }
    }

    /** commitInternal(allowStateLoss) */
    public final int d(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }

    public final void commitNowAllowingStateLoss() {
        transaction.commitNowAllowingStateLoss();
    }
}
