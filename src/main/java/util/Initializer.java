package util;

/**
 * Outlined class-initialisation check of the reading quiz screen: nothing left to do
 */
public final class Initializer {

    public static void ensureInitialized() {
    }
}
