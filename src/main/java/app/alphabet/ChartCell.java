package app.alphabet;

public final class ChartCell {
    public final String first;

    public final String second;

    public ChartCell(String first, String second) {
        this.first = first;
        this.second = second;
    }

}
