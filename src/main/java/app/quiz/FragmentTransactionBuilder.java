/*
 * Static helpers that begin a transaction on the first manager given, join two strings, append two
 * strings to a builder and wake the threads waiting on an object.
 */
package app.quiz;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Outlined helpers: a transaction begun on a fragment manager, and string appends
 */
public final class FragmentTransactionBuilder {

    public static FragmentTransaction begin(FragmentManager manager, FragmentManager sameManager) {
        return manager.beginTransaction();
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    /**
     * The caller must hold the monitor of lock, or notifyAll throws IllegalMonitorStateException.
     */
    public static void notifyWaiting(Object lock) {
        lock.notifyAll();
    }
}
