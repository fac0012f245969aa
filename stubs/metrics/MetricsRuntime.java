/* Stand-in: the measurement runtime SharedStateHolder's SDK branches read its logger from. */
package metrics;

public class MetricsRuntime {
    public MetricsLogger logger;

    public static void ensureInitialized(MetricsLogger logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
