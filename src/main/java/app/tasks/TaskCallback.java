/*
 * Single-method hook that receives a task to react to.
 */
package app.tasks;

public interface TaskCallback<T extends Object> {

    public abstract void handleTask(Task<T> task);

}
