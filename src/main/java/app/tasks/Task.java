/*
 * Abstract task exposing result, exception and completion state, plus two chaining methods that
 * take an executor and return a TaskImpl.
 */
package app.tasks;

import java.util.concurrent.Executor;

public abstract class Task<TResult extends Object> {

    public abstract TaskImpl continueWith(Executor executor, Continuation<TResult, Object> continuation);

    public abstract Exception getException();

    public abstract TResult getResult();

    public abstract boolean isComplete();

    public abstract TaskImpl onSuccessTask(Executor executor, SuccessContinuation<TResult, TResult> continuation);

}
