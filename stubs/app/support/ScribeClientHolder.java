/* Stand-in: the Twitter scribe holder SharedStateHolder's SDK branches create. */
package app.support;

public final class ScribeClientHolder {
    public ScribeClientHolder(Object client) {
    }
}
