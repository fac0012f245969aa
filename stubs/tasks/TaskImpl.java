/* Stand-in: Play services' Task implementation as SharedStateHolder's SDK branches call it; it runs nothing. */
package tasks;

public class TaskImpl extends BaseTask {
    public final Queue listenerQueue = new Queue();

    public void flushIfComplete() {
    }

    public static final class Queue {
        public void enqueue(Object listener) {
        }
    }
}
