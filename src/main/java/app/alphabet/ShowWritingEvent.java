package app.alphabet;

/**
 * Whether a page shows its writing animation (the manual pager does not swipe meanwhile)
 */
public final class ShowWritingEvent {
    public final boolean shown;

    public ShowWritingEvent(boolean shown) {
        this.shown = shown;
    }
}
