/*
 * Base for a four-option visual quiz. checkAnswer plays a selection sound, compares the chosen
 * button's tag with the current question's answer and shows a correct or wrong image. It then
 * highlights the right option, disables all four options and posts the result on the default
 * EventBus as an AutoPlayCompleteEvent.
 */
package app.screens;

import analytics.MyApplication_;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import app.alphabet.AutoPlayCompleteEvent;
import app.models.AnswerSheet;

import com.root.moko.R;

import org.greenrobot.eventbus.EventBus;

public class VisualQuizFragment extends Fragment implements MediaPlayer.OnCompletionListener{

    public Button option1, option2, option3, option4,nextButton;
    public int mode;
    public MyApplication_ 	 app;
    public boolean answered;

        public ImageView kanaImage;
    public RelativeLayout background;
    public AnswerSheet question;
    @Override
    public final void onCompletion(MediaPlayer mp) {
        mp.release();
    }
    public void sendResult(boolean result)
    {
        EventBus.getDefault().post(new AutoPlayCompleteEvent(result));
    }
    public final void checkAnswer(Button selectedOption) {
        MediaPlayer mp = MediaPlayer.create(getContext(), R.raw.selection_sound);
        mp.setOnCompletionListener(this);
        mp.start();

        boolean correctAnswer = true;
        // Every option's tag must hold an Integer, which the cast unboxes. For example, tag 3 with
        // answer 3 shows the correct image and presses the chosen button.
        if ((int) selectedOption.getTag() == question.answer) {
            kanaImage.setImageResource(R.drawable.correct_answer);
            selectedOption.setPressed(true);
        } else {
            // On a wrong pick, such as tag 1 when the answer is 4, the first option whose tag
            // equals 4 is pressed instead; if no option matches, none is pressed.
            correctAnswer = false;
            kanaImage.setImageResource(R.drawable.wrong_answer);
            if ((int) option1.getTag() == question.answer) {
                option1.setPressed(true);
            } else if ((int) option2.getTag() == question.answer) {
                option2.setPressed(true);
            } else if ((int) option3.getTag() == question.answer) {
                option3.setPressed(true);
            } else if ((int) option4.getTag() == question.answer) {
                option4.setPressed(true);
            }
        }
        // Disabling all four options stops a second answer to the same question.
        option1.setEnabled(false);
        option2.setEnabled(false);
        option3.setEnabled(false);
        option4.setEnabled(false);

        sendResult(correctAnswer);
    }
}
