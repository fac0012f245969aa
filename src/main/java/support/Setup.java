package support;

/**
 * Outlined class-initialisation check of the advanced reading quiz screen: nothing left to do
 */
public final class Setup {

    public static void prepare() {
    }
}
