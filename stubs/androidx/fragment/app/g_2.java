/* Stand-in: a fragment special-effects operation as SharedStateHolder's SDK branches call it. */
package androidx.fragment.app;

public class g_2 {
    public void b() {
    }
}
