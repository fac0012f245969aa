package util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a task on the main thread after a delay
 */
public final class DelayUtil {
    public static void postDelayed(Runnable task, long delayMillis) {
        // The main looper means the task runs on the UI thread even when posted from another
        // thread.
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
    }
}
