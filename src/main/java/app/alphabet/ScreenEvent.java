/*
 * Wraps one string value that cannot be reassigned after construction.
 */
package app.alphabet;

public final class ScreenEvent {
    public final String value;

    public ScreenEvent(String value) {
        this.value = value;
    }
}
