package app.alphabet;

/**
 * A row of the kana section menu: its title and icon
 */
public class MenuEntry {
    public final String title;
    public final int icon;

    public MenuEntry(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }
}
