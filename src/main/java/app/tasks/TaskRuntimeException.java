/*
 * IllegalStateException subclass built from a message and a causing exception.
 */
package app.tasks;

public final class TaskRuntimeException extends IllegalStateException {

    public static final int DEFAULT_CODE = 0;

    public TaskRuntimeException(String message, Exception cause) {
        super(message, cause);
    }


}
