/*
 * Adapts a Continuation and a target TaskImpl to the task callback and listener interfaces.
 * handleTask posts a ListenerRunnable onto the stored executor, choosing its code from kind. The
 * success, failure and cancel callbacks forward straight to the stored TaskImpl, so that task
 * finishes however the runnable reports back.
 */
package app.tasks;

import java.util.concurrent.Executor;

import runner.ListenerRunnable;

public final class ListenerAdapter<TResult extends Object> implements TaskCallback<TResult>, OnSuccessListener, OnFailureListener, OnCanceledListener {

    public final int kind;

    public final Executor executor;

    public final Continuation<TResult, Object> listener;

    public final TaskImpl task;

    public ListenerAdapter(Executor executor, Continuation<TResult, Object> listener, TaskImpl task, int kind) {
        this.kind = kind;
        this.executor = executor;
        this.listener = listener;
        this.task = task;
    }

    @Override
    public final void handleTask(Task<TResult> task) {
        // Kind 0 builds the runnable with code 3; every other kind value uses code 4.
        switch (kind) {
            case 0:
                executor.execute(new ListenerRunnable(this, task, 3));
                break;
            default:
                executor.execute(new ListenerRunnable(this, task, 4));
        }
    }

    @Override
    public final void onCanceled() {
        task.setCanceled();
    }

    @Override
    public final void onSuccess(Object object) {
        task.setResult(object);
    }

    @Override
    public final void onFailure(Exception exception) {
        task.setException(exception);
    }
}
