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
                if(quiz.count==1){
                quiz.subtitleText.setText("Atomu");
                quiz.scoreText.setText("Atom");
                }
                else{
                    quiz.subtitleText.setText("Sushiya");
                    quiz.scoreText.setText("A sushi bar");
                }

                quiz.titleText.setVisibility(View.GONE);
                quiz.subtitleText.setVisibility(View.VISIBLE);
                quiz.scoreText.setVisibility(View.VISIBLE);
                quiz.attempts++;
                quiz.topRow.setEnabled(false);

                if(quiz.attempts==3){
                    quiz.okayButton.setVisibility(View.VISIBLE);
                }

                break;
            case 1:
                if(quiz.count==1){
                quiz.detailText.setText("Omaha");
                quiz.noteText.setText("Omaha USA");
                }
                else{
                    quiz.detailText.setText("Nikuya");
                    quiz.noteText.setText("Butcher");
                }
                quiz.hintText.setVisibility(View.GONE);
                quiz.detailText.setVisibility(View.VISIBLE);
                quiz.noteText.setVisibility(View.VISIBLE);
                quiz.attempts++;
                quiz.middleRow.setEnabled(false);
                if(quiz.attempts==3){
                    quiz.okayButton.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                if(quiz.count==1){
                    quiz.footerText.setText("Maimu");
                    quiz.captionText.setText("Mime");
                }
                else{
                    quiz.footerText.setText("Makura");
                    quiz.captionText.setText("Pillow");
                }

                quiz.extraText.setVisibility(View.GONE);
                quiz.footerText.setVisibility(View.VISIBLE);
                quiz.captionText.setVisibility(View.VISIBLE);
                quiz.attempts++;
                quiz.bottomRow.setEnabled(false);
                if(quiz.attempts==3){
                    quiz.okayButton.setVisibility(View.VISIBLE);
                }
                break;
            default:
                if(quiz.count==0){
                    EventBus.getDefault().post(new ScreenEvent("Hiragana_Okay_screen_with_3_questions"));
                }
                else{
                    EventBus.getDefault().post(new ScreenEvent("Katakana__Okay_screen_with_3_questions"));
                }
                EventBus.getDefault().post(new ActionEvent("finish",quiz.count));
                break;
        }
    }

    public QuizClickListener(SmallQuizFragment2 quiz, int index) {
        this.index = index;
        this.quiz = quiz;
    }

}
