/*
 * Handles each button of the basic listening quiz by its index, working on ListeningQuizFragment's
 * public fields. pick stores selectedAnswer and colours the options; next scores that answer,
 * resets the options and either loads the next question or passes score and level to
 * LevelResultFragment. play releases the previous player before it makes a new one.
 */
package app.screens;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import app.quiz.FragmentTransactionBuilder;

import com.root.moko.R;

import java.io.IOException;
import java.util.ArrayList;

import model.ListeningItem;

/**
 * The basic listening quiz's buttons (ListeningQuizFragment), as its advanced twin QuizOptionClickListener has them:
 * 0 plays the question again, 1-4 pick an option, 5 counts the pick and goes on, after the last question to the result.
 */
public final class ListeningClickListener implements View.OnClickListener {
    public final ListeningQuizFragment fragment;
    public final int index;

    public ListeningClickListener(ListeningQuizFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        ListeningQuizFragment quiz = this.fragment;
        switch (index) {
            case 0:
                // the answer task gives the speaker its look back when the sound ends
                if (play(quiz)) {
                    view.setBackgroundResource(R.drawable.advance_listening_question_zero_side);
                    quiz.selectedView = view;
                    // Removing first leaves one pending answerTask however often the speaker is
                    // tapped; it runs one second later.
                    quiz.blinkHandler.removeCallbacks(quiz.answerTask);
                    quiz.blinkHandler.postDelayed(quiz.answerTask, 1000);
                }
                return;
            case 5:
                next(quiz);
                return;
            default:
                // Indices 1 to 4 stand for option positions 0 to 3.
                pick(quiz, index - 1);
        }
    }

    static View[] optionLayouts(ListeningQuizFragment quiz) {
        return new View[] {quiz.firstOptionLayout, quiz.secondOptionLayout, quiz.thirdOptionLayout, quiz.fourthOptionLayout};
    }

    /** The text of an option: three shuffled ones, the fourth stays last */
    static String optionText(ListeningQuizFragment quiz, int position) {
        // Position 3 reads question.optionD and never indexes options, so options needs entries
        // only for positions 0 to 2.
        return position < 3 ? (String) quiz.options.get(position) : quiz.question.optionD;
    }

    /** Marks the right option, and the pick if it is wrong; the other options take no more clicks */
    static void pick(ListeningQuizFragment quiz, int position) {
        View[] layouts = optionLayouts(quiz);
        quiz.selectedAnswer = optionText(quiz, position);
        quiz.nextLayout.setVisibility(View.VISIBLE);
        // The break means only the first option whose text equals the answer is marked right.
        for (int i = 0; i < 4; i++) {
            if (quiz.question.answer.equals(optionText(quiz, i))) {
                layouts[i].setBackgroundResource(R.drawable.listening_right_answer);
                break;
            }
        }
        if (!quiz.question.answer.equals(quiz.selectedAnswer)) {
            layouts[position].setBackgroundResource(R.drawable.listening_wrong_answer);
        }
        // Only the picked layout stays clickable; next makes all four clickable again.
        for (int i = 0; i < 4; i++) {
            if (i != position) {
                layouts[i].setClickable(false);
            }
        }
    }

    static void next(ListeningQuizFragment quiz) {
        for (View layout : optionLayouts(quiz)) {
            layout.setBackgroundResource(R.drawable.listening_option_background);
            layout.setClickable(true);
        }
        // The score changes only here, when next is pressed, by comparing the last selectedAnswer,
        // so trueAnswerCounter does not move when an option is picked.
        if (quiz.question.answer.equals(quiz.selectedAnswer)) {
            quiz.score++;
            quiz.trueAnswerCounter.setText(String.valueOf(quiz.score));
        }
        quiz.nextLayout.setVisibility(View.GONE);
        // level holds the question count as text, such as "15"; it must be numeric, or parseInt
        // throws NumberFormatException.
        if (quiz.questionIndex < Integer.parseInt(quiz.level)) {
            quiz.question = (ListeningItem) quiz.questions.get(quiz.questionIndex);
            quiz.options = new ArrayList();
            quiz.showQuestion();
            if (play(quiz)) {
                // As with a replay, the speaker image changes; blinker is removed first, so only
                // one stays pending, then posted one second later.
                quiz.questionImage.setBackgroundResource(R.drawable.advance_listening_question_zero_side);
                quiz.timeoutHandler.removeCallbacks(quiz.blinker);
                quiz.timeoutHandler.postDelayed(quiz.blinker, 1000);
            }
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("score", quiz.score);
        bundle.putString("level", quiz.level);
        // "15" maps to easylisteninglevel, "30" to mediumlisteninglevel, and any other level to
        // hardlisteninglevel.
        bundle.putString("readinglevel", quiz.level.equals("15") ? "easylisteninglevel" : quiz.level.equals("30") ? "mediumlisteninglevel" : "hardlisteninglevel");
        bundle.putString("back", "listen");
        quiz.resultFragment = new LevelResultFragment(quiz.getActivity());
        quiz.resultFragment.setArguments(bundle);
        // No addToBackStack is called, so this replace adds no back stack entry.
        quiz.transaction = FragmentTransactionBuilder.begin(quiz.getParentFragmentManager(), quiz.getParentFragmentManager());
        quiz.transaction.replace(R.id.home_fragment, quiz.resultFragment);
        quiz.transaction.commit();
    }

    /** Plays the question's sound on a new player, in place of the last one */
    static boolean play(ListeningQuizFragment quiz) {
        // The current player is released before it is replaced, even if opening the asset then
        // fails.
        quiz.player.release();
        quiz.player = new MediaPlayer();
        try {
            AssetFileDescriptor afd = quiz.getActivity().getAssets().openFd(quiz.question.audioFile);
            quiz.player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // Closing right after setDataSource is allowed, because the player no longer needs the
            // caller's descriptor once that call returns.
            afd.close();
            quiz.player.prepare();
            quiz.player.start();
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
