/*
 * Handles taps in the three-question small quiz. Indexes 0 to 2 each reveal one question's answer.
 * The kana view is hidden, the romaji and English text are set according to quiz.mode and shown,
 * and the row is disabled. After the third reveal the okay button appears. Any other index posts a
 * screen event named by mode, then a finish action carrying the mode, on the default EventBus.
 */
package app.screens;

import android.view.View;

import org.greenrobot.eventbus.EventBus;
import app.alphabet.ActionEvent;
import app.alphabet.ScreenEvent;

public final class QuizClickListener implements View.OnClickListener {
    public final int index;
    public final SmallQuizFragment2 quiz;

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                // Mode 1 gives the katakana word and any other mode the hiragana one, matching the
                // kana text that SmallQuizFragment2.bind sets with the same test.
                if(quiz.mode==1){
                quiz.question1Romaji.setText("Atomu");
                quiz.question1English.setText("Atom");
                }
                else{
                    quiz.question1Romaji.setText("Sushiya");
                    quiz.question1English.setText("A sushi bar");
                }

                quiz.question1Kana.setVisibility(View.GONE);
                quiz.question1Romaji.setVisibility(View.VISIBLE);
                quiz.question1English.setVisibility(View.VISIBLE);
                quiz.answeredCount++;
                // A disabled view does not deliver clicks, so each question counts once; for
                // example, taps on rows 0, 2, 1 raise answeredCount to 1, 2, 3 and show the
                // button.
                quiz.question1Row.setEnabled(false);

                if(quiz.answeredCount==3){
                    quiz.okayButton.setVisibility(View.VISIBLE);
                }

                break;
            case 1:
                if(quiz.mode==1){
                quiz.question2Romaji.setText("Omaha");
                quiz.question2English.setText("Omaha USA");
                }
                else{
                    quiz.question2Romaji.setText("Nikuya");
                    quiz.question2English.setText("Butcher");
                }
                quiz.question2Kana.setVisibility(View.GONE);
                quiz.question2Romaji.setVisibility(View.VISIBLE);
                quiz.question2English.setVisibility(View.VISIBLE);
                quiz.answeredCount++;
                quiz.question2Row.setEnabled(false);
                if(quiz.answeredCount==3){
                    quiz.okayButton.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                if(quiz.mode==1){
                    quiz.question3Romaji.setText("Maimu");
                    quiz.question3English.setText("Mime");
                }
                else{
                    quiz.question3Romaji.setText("Makura");
                    quiz.question3English.setText("Pillow");
                }

                quiz.question3Kana.setVisibility(View.GONE);
                quiz.question3Romaji.setVisibility(View.VISIBLE);
                quiz.question3English.setVisibility(View.VISIBLE);
                quiz.answeredCount++;
                quiz.question3Row.setEnabled(false);
                if(quiz.answeredCount==3){
                    quiz.okayButton.setVisibility(View.VISIBLE);
                }
                break;
            default:
                // Mode 0 selects the hiragana screen name; any other value selects the katakana
                // one.
                if(quiz.mode==0){
                    EventBus.getDefault().post(new ScreenEvent("Hiragana_Okay_screen_with_3_questions"));
                }
                else{
                    EventBus.getDefault().post(new ScreenEvent("Katakana__Okay_screen_with_3_questions"));
                }
                // The finish action is posted after the screen event, on the same default bus.
                EventBus.getDefault().post(new ActionEvent("finish",quiz.mode));
                break;
        }
    }

    public QuizClickListener(SmallQuizFragment2 quiz, int index) {
        this.index = index;
        this.quiz = quiz;
    }

}
