package app.alphabet;

/**
 * Posted when an auto-played page has finished its sound, or a quiz page has been answered
 * (correct or not): the pager moves on. The quiz pages post it as AnswerEvent and AnswerResultEvent,
 * names that add nothing; the bus hands them to its subscribers
 */
public class AutoPlayCompleteEvent {
    public boolean correct;

    public AutoPlayCompleteEvent() {
    }

    public AutoPlayCompleteEvent(boolean correct) {
        this.correct = correct;
    }
}
