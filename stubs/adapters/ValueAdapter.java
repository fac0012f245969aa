/* Stand-in: a type one of SharedStateHolder's SDK branches takes; nothing calls it. */
package adapters;

public interface ValueAdapter {
}
