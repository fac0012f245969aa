/* Stand-in: the argument check SharedStateHolder's SDK branches call (emoji2). */
package util;

public final class Checks {
    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
