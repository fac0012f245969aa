/*
 * Routes a finished task to one registered listener on a chosen executor. Each constructor fixes
 * kind and what listener holds: kinds 0 to 3 hold a cancel, complete, failure or success listener
 * with a fresh lock, and kind 4 holds a success continuation plus the TaskImpl it must complete.
 * handleTask checks the task's state, reads the listener under lock and posts a ListenerRunnable
 * or QuizAdvanceTask to the executor. The runnable's code is 5 for kind 1, 6 for kind 2, 7 for
 * kind 3 and 8 for kind 4. The success, failure and cancel callbacks only fit kind 4, where they
 * finish the stored TaskImpl.
 */
package app.tasks;

import executor.ModeExecutor;

import java.util.concurrent.Executor;

import runner.ListenerRunnable;

public final class TaskDispatcher<TResult extends Object> implements TaskCallback<TResult>, OnSuccessListener, OnFailureListener, OnCanceledListener {

    // kind selects which listener type this dispatcher serves
    public final int kind;

    public final Executor executor;

    /**
     * Monitor guarding the listener read, except in kind 4, where it stores the success
     * continuation instead.
     */
    public final Object lock;

    /**
     * For kind 4, this is the TaskImpl that the onSuccess, onFailure and onCanceled methods
     * complete.
     */
    public final Object listener;

    public TaskDispatcher(Executor executor, OnCompleteListener<TResult> onCompleteListener) {
        kind = 1;
        this.lock = new Object();
        this.executor = executor;
        this.listener = onCompleteListener;
    }

    public TaskDispatcher(ModeExecutor executor, OnCanceledListener onCanceledListener) {
        kind = 0;
        lock = new Object();
        this.executor = executor;
        this.listener = onCanceledListener;
    }

    public TaskDispatcher(ModeExecutor executor, OnFailureListener onFailureListener) {
        kind = 2;
        lock = new Object();
        this.executor = executor;
        this.listener = onFailureListener;
    }

    public TaskDispatcher(ModeExecutor executor, OnSuccessListener<TResult> onSuccessListener) {
        kind = 3;
        lock = new Object();
        this.executor = executor;
        this.listener = onSuccessListener;
    }

    /**
     * No monitor is created here, because the lock field carries the continuation.
     */
    public TaskDispatcher(Executor executor, SuccessContinuation<TResult, TResult> successContinuation, TaskImpl task) {
        kind = 4;
        this.executor = executor;
        lock = successContinuation;
        listener = task;
    }

    @Override
    public final void handleTask(Task<TResult> task) {
        switch (kind) {
            case 0:
                // Nothing is dispatched unless the task's cancelled flag is set.
                if (((TaskImpl) task).cancelled) {
                    synchronized (lock) {
                        // This break leaves the switch, so a null listener skips the execute call,
                        // which itself runs after the monitor is released.
                        if ((OnCanceledListener) listener == null) break;
                    }
                    executor.execute(new QuizAdvanceTask(this, 0));
                }
                break;
            case 1:
                dispatchComplete(task);
                break;
            case 2:
                dispatchFailure(task);
                break;
            case 3:
                dispatchSuccess(task);
                break;
            default:
            // Kind 4 and any unknown kind post unconditionally, without checking the task's state.
            ListenerRunnable runnable = new ListenerRunnable(this, task, 8);
            executor.execute(runnable);
        }
    }

    private void dispatchComplete(Task task) {
        synchronized (lock) {
            if ((OnCompleteListener) listener == null) return;
        }
        executor.execute(new ListenerRunnable(this, task, 5));
    }

    private void dispatchFailure(Task task) {
        // Failure dispatch requires isComplete to be false and the cancelled flag to be clear.
        if (task.isComplete()) return;

        if (((TaskImpl) task).cancelled) return;

        synchronized (lock) {
            if ((OnFailureListener) listener == null) return;
        }
        executor.execute(new ListenerRunnable(this, task, 6));
    }

    private void dispatchSuccess(Task task) {
        // Success dispatch requires isComplete to be true.
        if (!task.isComplete()) return;

        synchronized (lock) {
            if ((OnSuccessListener) listener == null) return;
        }
        executor.execute(new ListenerRunnable(this, task, 7));
    }


    /**
     * Casting listener to TaskImpl only succeeds for kind 4 instances; the other kinds store
     * listener types.
     */
    @Override
    public final void onCanceled() {
        ((TaskImpl) listener).setCanceled();
    }

    @Override
    public final void onSuccess(Object object) {
        ((TaskImpl) listener).setResult(object);
    }

    @Override
    public final void onFailure(Exception exception) {
        ((TaskImpl) listener).setException(exception);
    }
}
