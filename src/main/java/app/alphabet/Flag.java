/*
 * Holds one boolean fixed at construction, with no other behavior.
 */
package app.alphabet;

public final class Flag {
    public final boolean enabled;

    public Flag(boolean enabled) {
        this.enabled = enabled;
    }
}
