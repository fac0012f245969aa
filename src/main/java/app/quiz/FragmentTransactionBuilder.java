package app.quiz;

import androidx.fragment.app.a_2;
import androidx.fragment.app.m0_2;

/**
 * Outlined helpers: a transaction begun on a fragment manager, and string appends
 */
public final class FragmentTransactionBuilder {

    public static a_2 begin(m0_2 manager, m0_2 sameManager) {
        return new a_2(manager);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String buildString(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String appendUrl(String text, String url) {
        return text + url;
    }

    public static void notifyWaiting(Object lock) {
        lock.notifyAll();
    }
}
