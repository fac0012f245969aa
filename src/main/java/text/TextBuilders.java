package text;

/**
 * Outlined helper: a builder started with a text
 */
public final class TextBuilders {
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}
