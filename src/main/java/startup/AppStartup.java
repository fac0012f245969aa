package startup;

/**
 * Outlined class-initialisation check of the listening quiz screen: nothing left to do
 */
public final class AppStartup {

    public static void prepare() {
    }
}
