/* Stand-in: the measurement logger SharedStateHolder's SDK branches warn through; it logs nothing. */
package metrics;

public class MetricsLogger {
    public final Channel warnLog = new Channel();

    public static final class Channel {
        public void log(String message) {
        }

        public void logValue(String message, Object value) {
        }
    }
}
