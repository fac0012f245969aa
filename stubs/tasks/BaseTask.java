/* Stand-in: Play services' Task as SharedStateHolder's SDK branches call it; it runs nothing. */
package tasks;

import java.util.concurrent.Executor;

public abstract class BaseTask {
    public TaskImpl continueWithTask(Executor executor, Object continuation) {
        return new TaskImpl();
    }
}
