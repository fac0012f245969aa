/* Stand-in: the Play services helpers SharedStateHolder's SDK branches call. */
package common;

import tasks.TaskImpl;

public final class ShareErrorLogger {
    public static TaskImpl immediateResult(Object result) {
        return new TaskImpl();
    }

    public static void requireNonNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
