package app.tasks;

public final class TaskCompletionSource<TResult extends Object> {

    public final TaskImpl<TResult> task;

    public TaskCompletionSource() {
        this.task = new TaskImpl<TResult>();
    }

    public final void trySetException(Exception exception) {
        TaskImpl tI = this.task;
        tI.getClass();
        if (exception == null) {
            throw new NullPointerException("Exception must not be null");
        }
        synchronized (tI.lock) {
            if (tI.completed) return;

            tI.completed = true;
            tI.exception = exception;
        }
        // Listeners are notified outside the lock
        tI.dispatcher.flush(tI);
    }

    public final void trySetResult(Object object) {
        TaskImpl tI = this.task;
        synchronized (tI.lock) {
            if (tI.completed) return;

            tI.completed = true;
            tI.result = object;
        }
        tI.dispatcher.flush(tI);
    }
}
