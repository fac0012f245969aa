/*
 * Callback that maps a finished Task to an arbitrary continuation result.
 */
package app.tasks;

public interface Continuation<TResult extends Object, TContinuationResult extends Object> {

    public abstract TContinuationResult then(Task<TResult> task);

}
