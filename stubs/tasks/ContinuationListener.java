/* Stand-in: a Play services task listener SharedStateHolder's SDK branches create. */
package tasks;

import java.util.concurrent.Executor;

public final class ContinuationListener {
    public ContinuationListener(Executor executor, Object continuation, TaskImpl task, int kind) {
    }
}
