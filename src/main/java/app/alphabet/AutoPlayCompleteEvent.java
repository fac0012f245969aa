package app.alphabet;

/**
 * Posted when an auto-played page has finished its sound, or a quiz page has been answered
 * (correct or not): the pager moves on
 */
public final class AutoPlayCompleteEvent {
    public boolean correct;

    public AutoPlayCompleteEvent() {
    }

    public AutoPlayCompleteEvent(boolean correct) {
        this.correct = correct;
    }
}
