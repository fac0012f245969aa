package app.model;

import app.alphabet.AutoPlayCompleteEvent;

/**
 * The quiz answer event (AutoPlayCompleteEvent) under the name a quiz page posts it by
 */
public final class AnswerEvent extends AutoPlayCompleteEvent {
    public AnswerEvent(boolean correct) {
        super(correct);
    }
}
