/* Stand-in: the obfuscated name of androidx's FragmentManager; wraps the real one. */
package androidx.fragment.app;

public class m0_2 {
    public final FragmentManager manager;

    public m0_2(FragmentManager manager) {
        this.manager = manager;
    }

    /** findFragmentByTag */
    public final Fragment C(String tag) {
        return manager.findFragmentByTag(tag);
    }
}
