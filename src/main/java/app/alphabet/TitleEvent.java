/*
 * Holds one title string as an event, fixed at construction.
 */
package app.alphabet;

public final class TitleEvent {
    public final String title;

    public TitleEvent(String title) {
        this.title = title;
    }
}
