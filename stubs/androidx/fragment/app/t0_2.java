/* Stand-in: the obfuscated name of a FragmentTransaction op (6 detach, 7 attach). */
package androidx.fragment.app;

public final class t0_2 {
    public final int cmd;
    public final Fragment fragment;

    public t0_2(int cmd, Fragment fragment) {
        this.cmd = cmd;
        this.fragment = fragment;
    }
}
