/*
 * Holds two strings fixed at construction; the second argument becomes colorIndex.
 */
package app.alphabet;

public final class ChartCell {
    public final String text;

    public final String colorIndex;

    public ChartCell(String first, String second) {
        this.text = first;
        this.colorIndex = second;
    }

}
