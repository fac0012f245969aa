package tasks;

import app.screens.QuizVisualFragment;

/**
 * Kind 2: the visual quiz page sends its answer once the right or wrong mark has been seen
 */
public final class DelayedTask implements Runnable {
    public final QuizVisualFragment quiz;
    public final boolean correct;
    public final int kind;

    public DelayedTask(QuizVisualFragment quiz, boolean correct, int kind) {
        this.quiz = quiz;
        this.correct = correct;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Runs on the thread of the handler it was posted to and sends the answer stored at
        // construction.
        quiz.sendResultNow(correct);
    }
}
