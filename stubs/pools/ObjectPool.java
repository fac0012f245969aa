/* Stand-in: a pool SharedStateHolder's SDK branches create. */
package pools;

public final class ObjectPool {
    public ObjectPool(int size, int kind) {
    }
}
