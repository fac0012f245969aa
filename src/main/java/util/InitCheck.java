package util;

/**
 * Outlined class-initialisation check of the quiz database: nothing left to do
 */
public final class InitCheck {

    public static void run() {
    }
}
