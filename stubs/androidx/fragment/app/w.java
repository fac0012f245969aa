/* Stand-in: the obfuscated name of androidx's FragmentActivity; l() is getSupportFragmentManager. */
package androidx.fragment.app;

public class w extends FragmentActivity {
    public final m0_2 l() {
        return new m0_2(getSupportFragmentManager());
    }
}
