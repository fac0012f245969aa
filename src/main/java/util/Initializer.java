package util;

/**
 * Outlined class-initialisation check of the quiz screens: nothing left to do
 */
public final class Initializer {

    public static void ensureInitialized() {
    }
}
