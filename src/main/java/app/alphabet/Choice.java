/*
 * Immutable label paired with an integer priority, both set once.
 */
package app.alphabet;

public final class Choice {
    public final int priority;
    public final String label;

    public Choice(String label, int priority) {
        this.priority = priority;
        this.label = label;
    }
}
