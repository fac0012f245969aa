package app.learn;

/** The tag SimpleTextAdapter keeps on each chart cell */
public final class ChartTextHolder {
}
