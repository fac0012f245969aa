/*
 * Routes clicks on a visual quiz screen using an index fixed at construction. Indices 0 to 3 are
 * answer buttons: the clicked view is cast to Button and passed to the quiz's checkAnswer. Any
 * other index drives the next button.
 */
package app.screens;

import android.view.View;
import android.widget.Button;

import app.alphabet.AutoPlayCompleteEvent;

import com.root.moko.R;

import org.greenrobot.eventbus.EventBus;

public  final class AnswerClickListener implements View.OnClickListener {
    public final int index;
    public final QuizVisualFragment quiz;

    public AnswerClickListener(QuizVisualFragment quiz, int index)
    {
        this.index = index;
        this.quiz = quiz;
    }


    @Override
    public final void onClick(View v) {
        int index = this.index;
        QuizVisualFragment quiz = this.quiz;
        switch (index)
        {
            case 2:
                {
                    Button option = (Button)v;
                    quiz.checkAnswer(option);
                    return;
                }
            case 3:
                {
                    Button option = (Button)v;
                    quiz.checkAnswer(option);
                    return;
                }
            default:
                if(index == 0)
                {
                    Button option = (Button)v;
                    quiz.checkAnswer(option);
                }
                else if(index ==1)
                {
                    Button option = (Button)v;
                    quiz.checkAnswer(option);
                }
                else
                {
                    // The next button takes two presses. The first shows the image whose resource
                    // id is question.answer, relabels the button as next and sets answered. The
                    // second press posts a completion event carrying false.
                    if (quiz.answered) {
                        EventBus.getDefault().post(new AutoPlayCompleteEvent(false));
                    } else {

                        quiz.kanaImage.setImageResource(quiz.question.answer);
                        quiz.nextButton.setText(quiz.getString(R.string.next));
                        quiz.answered = true;

                    }
                }
        }
    }


}
