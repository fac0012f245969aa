package startup;

/**
 * Outlined class-initialisation check of the advanced listening quiz screen: nothing left to do
 */
public final class Startup {

    public static void ensureInitialized() {
    }
}
