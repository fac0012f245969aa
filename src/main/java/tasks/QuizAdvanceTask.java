package tasks;

import android.graphics.Color;
import android.widget.ImageView;

import app.screens.AudioQuizFragment;
import app.screens.QuizAudioFragment;

/**
 * The listening quiz page's delayed steps (the app's kinds of app/tasks/QuizAdvanceTask, whose
 * other kinds are SDK code): 7 takes the tint off the speaker, 8 plays the page's sound
 */
public final class QuizAdvanceTask implements Runnable {
    public final int kind;
    public final Object inst;

    public QuizAdvanceTask(Object inst, int kind) {
        this.kind = kind;
        this.inst = inst;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 7:
                ImageView resultImage = ((AudioQuizFragment) inst).resultImage;
                if (resultImage != null) {
                    resultImage.setColorFilter(Color.parseColor("#00000000"));
                }
                break;
            case 8:
                ((QuizAudioFragment) inst).playAudio();
                break;
            default:
                break;
        }
    }
}
