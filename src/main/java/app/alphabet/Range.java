/*
 * Mutable pair of int bounds, both zero until a caller sets them.
 */
package app.alphabet;

public final class Range {
    public int start, end;

    public Range() {
    }
}
