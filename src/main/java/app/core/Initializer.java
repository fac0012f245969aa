package app.core;

/**
 * Outlined class-initialisation check of the advanced alphabet quiz screen: nothing left to do
 */
public final class Initializer {

    public static void run() {
    }
}
