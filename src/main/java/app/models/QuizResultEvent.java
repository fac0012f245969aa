package app.models;

/**
 * Posted after a quiz's last page: HomeActivity shows its result
 */
public final class QuizResultEvent {
    public final int correct;
    /** The quiz's score slot (0-2 basic, 3-5 modified; -1 none) */
    public final int questionMode;
    /** 0 hiragana, 1 katakana */
    public final int mode;
    public final int total;

    public QuizResultEvent(int correct, int questionMode, int mode, int total) {
        this.correct = correct;
        this.questionMode = questionMode;
        this.mode = mode;
        this.total = total;
    }
}
