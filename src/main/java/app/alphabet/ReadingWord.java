/*
 * Mutable name, path and url with a cached flag, starting null or false.
 */
package app.alphabet;

public final class ReadingWord {
    public boolean isCached;
    public String name, path, url;

    public ReadingWord() {
    }
}
