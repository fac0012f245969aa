/*
 * Counts outcomes from a fixed number of tasks and completes one TaskImpl when all have reported.
 * Every callback bumps its counter under lock and then calls checkComplete. A failure takes
 * precedence over a cancellation, and a cancellation over success.
 */
package app.tasks;

import java.util.concurrent.ExecutionException;

public final class WhenAllListener implements OnSuccessListener, OnFailureListener, OnCanceledListener {

    public final TaskImpl task;

    public int failureCount;

    public boolean hasCancelled;

    public final Object lock;

    public final int totalCount;

    public int successCount;

    public int cancelledCount;

    /**
     * Only the most recent failure is kept, because each onFailure overwrites it.
     */
    public Exception exception;

    public WhenAllListener(int totalCount, TaskImpl task) {
        this.lock = new Object();
        this.totalCount = totalCount;
        this.task = task;
    }

    // Completes the task once every underlying task has reported back
    public final void checkComplete() {
        // The sum must equal totalCount exactly, so nothing completes early. Reports beyond
        // totalCount push the sum past it, and checkComplete then never completes the task.
        if (successCount + failureCount + cancelledCount != totalCount) return;

        if (exception != null) {
            // With totalCount 3 and one failure, the message reads "1 out of 3 underlying tasks
            // failed".
            String message = failureCount + " out of " + totalCount + " underlying tasks failed";

            task.setException(new ExecutionException(message, exception));
        } else if (hasCancelled) {
            task.setCanceled();
        } else {
            // A success always completes the task with a null result, whatever the underlying
            // results were.
            task.setResult(null);
        }

    }

    @Override
    public final void onCanceled() {
        synchronized (lock) {
            cancelledCount++;
            hasCancelled = true;

            checkComplete();
        }
    }

    @Override
    public final void onSuccess(Object result) {
        synchronized (lock) {
            successCount++;
            checkComplete();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        synchronized (lock) {
            failureCount++;
            exception = e;
            checkComplete();
        }
    }
}
