/* Stand-in: a Twitter kit type SharedStateHolder's SDK branches name. */
package twitter;

public interface SessionStore {
}
