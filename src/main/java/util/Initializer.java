package util;

/**
 * Outlined class-initialisation check of the quiz screens and the quiz database: nothing left to do
 */
public final class Initializer {

    /**
     * Does nothing, so calling it any number of times has no effect.
     */
    public static void ensureInitialized() {
    }
}
