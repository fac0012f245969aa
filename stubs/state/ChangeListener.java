/* Stand-in: the measurement listener SharedStateHolder's SDK branches register. */
package state;

public final class ChangeListener {
    public ChangeListener(Object owner, int kind) {
    }
}
