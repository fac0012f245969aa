/*
 * Executor that posts work to a main-looper handler or hands it to a wrapped executor service,
 * chosen by kind.
 */
package app.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

// Executor backed by a main-looper handler or by a wrapped executor service
public final class MainThreadExecutor implements Executor {

    /**
     * 1 means a plain Handler; 2 is set only by the ExecutorService constructor.
     */
    public final int kind;

    public final Object target;

    public MainThreadExecutor(int kind) {
        this.kind = kind;
        // Kind 1 gets an android.os.Handler, while any other int, including 0, gets a
        // v4.LooperHandler on the main looper.
        switch (kind) {
            case 1:
                target = new Handler(Looper.getMainLooper());
                break;
            default:
                target = new v4.LooperHandler(Looper.getMainLooper(), 2);
        }
    }

    public MainThreadExecutor(ExecutorService executorService) {
        kind = 2;
        target = executorService;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Kinds 0 and 1 both post to the stored handler; the executor-service path wraps the
        // runnable before submitting it.
        switch (kind) {
            case 0:
                Handler inst = (Handler) target;
                inst.post(runnable);
                break;
            case 1:
                Handler instU = (Handler) target;
                instU.post(runnable);
                break;
            default:
                ((Executor) target).execute(new androidx.activity.e_2(runnable, 26));
        }
    }
}
