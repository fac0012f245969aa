/* Stand-in: the pooled entry type SharedStateHolder's SDK branches size an array of. */
package pools;

public final class IndexedEntry {
}
