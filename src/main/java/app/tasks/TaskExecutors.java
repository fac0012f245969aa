/*
 * Holds two shared executors created once at class load, a ModeExecutor built with 5 and a kind-0
 * MainThreadExecutor.
 */
package app.tasks;

import executor.ModeExecutor;

public abstract class TaskExecutors {

    public static final ModeExecutor backgroundExecutor = new ModeExecutor(5);

    public static final MainThreadExecutor mainThreadExecutor = new MainThreadExecutor(0);

}
