package app.util;

/**
 * Outlined class-initialisation check of the visual quiz screen: nothing left to do
 */
public final class FragmentSetup {

    public static void prepare() {
    }
}
