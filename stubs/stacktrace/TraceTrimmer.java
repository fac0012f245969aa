/* Stand-in: the Crashlytics stack trimmer SharedStateHolder's SDK branches call. */
package stacktrace;

public interface TraceTrimmer {
    StackTraceElement[] trim(StackTraceElement[] stack);
}
