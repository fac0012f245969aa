/* Stand-in: a fragment animation type SharedStateHolder's SDK branches take. */
package androidx.fragment.app;

public class i {
}
