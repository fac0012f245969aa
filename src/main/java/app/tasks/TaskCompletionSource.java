/*
 * Completes a TaskImpl at most once with either an exception or a result, setting its fields under
 * the task's lock and then flushing its dispatcher outside the lock.
 */
package app.tasks;

public final class TaskCompletionSource<TResult extends Object> {

    public final TaskImpl<TResult> task;

    public TaskCompletionSource() {
        this.task = new TaskImpl<TResult>();
    }

    public final void trySetException(Exception exception) {
        TaskImpl impl = this.task;
        impl.getClass();
        if (exception == null) {
            throw new NullPointerException("Exception must not be null");
        }
        synchronized (impl.lock) {
            // A second completion attempt is ignored, so the first result or exception wins.
            if (impl.completed) return;

            impl.completed = true;
            impl.exception = exception;
        }
        // Listeners are notified outside the lock
        impl.dispatcher.flush(impl);
    }

    public final void trySetResult(Object object) {
        TaskImpl impl = this.task;
        synchronized (impl.lock) {
            if (impl.completed) return;

            impl.completed = true;
            impl.result = object;
        }
        impl.dispatcher.flush(impl);
    }
}
