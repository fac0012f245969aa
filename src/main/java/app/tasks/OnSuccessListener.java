/*
 * Callback that receives the result of a successful task.
 */
package app.tasks;

public interface OnSuccessListener<TResult extends Object> {

    public abstract void onSuccess(TResult result);

}
