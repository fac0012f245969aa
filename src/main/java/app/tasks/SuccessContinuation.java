/*
 * Continuation that maps a successful result to a further TaskImpl.
 */
package app.tasks;

public interface SuccessContinuation<TResult extends Object, TContinuationResult extends Object> {

    public abstract TaskImpl then(TResult result);

}
