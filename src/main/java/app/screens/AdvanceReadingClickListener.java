/*
 * Handles taps in the advance reading quiz: indices 0 to 3 grade one of the four option layouts,
 * and any other index acts as the next button. An option tap shows the next layout, marks the
 * correct layout and, if different, the tapped one with border drawables, stores the tapped text
 * in the fragment's selectedAnswer and makes the other three layouts unclickable. The next tap
 * resets borders and clickability, adds a point when selectedAnswer equals the answer, then either
 * loads questions.get(questionIndex) through showNextQuestion or, once the level's count is
 * reached, replaces home_fragment with a ReadingResultFragment carrying the score. All state lives
 * in public fields of the owning AdvanceReadingFragment.
 */
package app.screens;

import android.os.Bundle;
import android.view.View;

import com.root.moko.R;

import java.util.ArrayList;

import app.quiz.FragmentTransactionBuilder;

import reading.ReadingQuestion;

public  final class AdvanceReadingClickListener implements View.OnClickListener {

    /**
     * Which control this listener serves: 0 to 3 are the option layouts in screen order, and any
     * other value (the fragment passes 4) is the next button.
     */
    public final int index;
    /**
     * Fragment whose public fields hold the question list, shuffled options, score and views that
     * every branch reads and writes.
     */
    public final AdvanceReadingFragment owner;

    public AdvanceReadingClickListener(AdvanceReadingFragment paramAdvanceReadingFragment, int i)
    {
        index = i;
        owner = paramAdvanceReadingFragment;
    }

    @Override
    public final void onClick(View paramView)
    {
        // The default label is written first, but Java still matches cases 0 to 3 before falling
        // back to it, so default runs only for the next button.
        switch (index) {
            default:
                // A fresh list is needed because showNextQuestion appends; without it the list
                // would grow to eight and positions 0 to 3 would still hold the previous
                // question's options.
                owner.options = new ArrayList();
                // Restore the neutral border on all four layouts, clearing the correct and wrong
                // marks left by the last option tap.
                owner.firstOptionLayout.setBackground(owner.getResources().getDrawable(R.drawable.right_answer_border_color));
                owner.secondOptionLayout.setBackground(owner.getResources().getDrawable(R.drawable.right_answer_border_color));
                owner.thirdOptionLayout.setBackground(owner.getResources().getDrawable(R.drawable.right_answer_border_color));
                owner.fourthOptionLayout.setBackground(owner.getResources().getDrawable(R.drawable.right_answer_border_color));
                // Re-enable the three layouts the option tap disabled; the tapped one was never
                // disabled.
                owner.firstOptionLayout.setClickable(true);
                owner.secondOptionLayout.setClickable(true);
                owner.thirdOptionLayout.setClickable(true);
                owner.fourthOptionLayout.setClickable(true);
                // Scoring happens here, when leaving a question, by comparing the stored
                // selection; option taps only paint and record.
                if (owner.currentQuestion.answer.equals(owner.selectedAnswer)) {
                    owner.score++;
                    owner.scoreText.setText("" + owner.score);
                }
                // level is the question count from the fragment arguments. showNextQuestion has
                // already advanced questionIndex, so it points at the next unshown question.
                // Example with "15": after the fifteenth question is shown, questionIndex is 15,
                // the test fails on that next tap, and the results screen opens, so exactly 15
                // questions are asked.
                if (owner.level.equals("15")) {
                    if (owner.questionIndex < 15) {
                        owner.currentQuestion = (ReadingQuestion) owner.questions.get(owner.questionIndex);
                        owner.showNextQuestion();
                    } else {
                        // The results screen receives the score, the reading level key for this
                        // level, the back target and the level count through its arguments.
                        Bundle b = new Bundle();
                        owner.resultFragment = new ReadingResultFragment(owner.getActivity());
                        androidx.fragment.app.FragmentManager fragmentManager = owner.getParentFragmentManager();
                        owner.transaction = FragmentTransactionBuilder.begin(fragmentManager, fragmentManager);
                        owner.transaction.replace(R.id.home_fragment, owner.resultFragment);
                        b.putInt("score", owner.score);
                        b.putString("readinglevel", "advance_easy_reading_level");
                        b.putString("back", "reading");
                        b.putString("level", owner.level);
                        // Arguments are attached before commit so the result fragment has them
                        // when it is created.
                        owner.resultFragment.setArguments(b);
                        owner.transaction.commit();
                    }
                }

                // Same flow for level "30", differing only in the limit and the readinglevel
                // value.
                if (owner.level.equals("30")) {
                    if (owner.questionIndex < 30) {
                        owner.currentQuestion = (ReadingQuestion) owner.questions.get(owner.questionIndex);
                        owner.showNextQuestion();
                    } else {
                        Bundle b = new Bundle();
                        owner.resultFragment = new ReadingResultFragment(owner.getActivity());
                        androidx.fragment.app.FragmentManager fragmentManager = owner.getParentFragmentManager();
                        owner.transaction = FragmentTransactionBuilder.begin(fragmentManager, fragmentManager);
                        owner.transaction.replace(R.id.home_fragment, owner.resultFragment);
                        b.putInt("score", owner.score);
                        b.putString("back", "reading");
                        b.putString("readinglevel", "advance_medium_reading_level");
                        b.putString("level", owner.level);
                        owner.resultFragment.setArguments(b);
                        owner.transaction.commit();

                    }
                }
                // Same flow for level "58". A level string other than these three matches no
                // block, so that tap only resets the borders and hides the next layout.
                if (owner.level.equals("58")) {
                    if (owner.questionIndex < 58) {
                        owner.currentQuestion = (ReadingQuestion) owner.questions.get(owner.questionIndex);
                        owner.showNextQuestion();
                    } else {
                        Bundle b = new Bundle();
                        owner.resultFragment = new ReadingResultFragment(owner.getActivity());
                        androidx.fragment.app.FragmentManager fragmentManager = owner.getParentFragmentManager();
                        owner.transaction = FragmentTransactionBuilder.begin(fragmentManager, fragmentManager);
                        owner.transaction.replace(R.id.home_fragment, owner.resultFragment);
                        b.putInt("score", owner.score);
                        b.putString("readinglevel", "advance_hard_reading_level");
                        b.putString("back", "reading");
                        b.putString("level", owner.level);
                        owner.resultFragment.setArguments(b);
                        owner.transaction.commit();
                    }
                }
                // The next layout stays hidden until an option tap shows it again, so next cannot
                // be pressed twice without a new selection being recorded.
                owner.nextLayout.setVisibility(View.GONE);
                break;
            // Each option case follows one pattern: show next, paint the tapped layout correct if
            // it holds the answer, otherwise paint the layout holding the answer correct and then
            // the tapped layout wrong.
            case 0:
                owner.nextLayout.setVisibility(View.VISIBLE);
                // Answers are matched by text, because the options were shuffled. Example: with
                // options a, b, c, d, answer c and a tap on the first layout, this test fails, the
                // chain below marks the third layout correct, and the first is then marked wrong.
                if (owner.currentQuestion.answer.equals(owner.options.get(0))) {
                    owner.firstOptionLayout.setBackground(owner.getResources().getDrawable(R.drawable.correct_answer_border));

                } else {
                    if (owner.currentQuestion.answer.equals(owner.options.get(0))) {
                        owner.firstOptionLayout.setBackground(owner.getResources().getDrawable(R.drawable.correct_answer_border));

                    } else if (owner.currentQuestion.answer.equals(owner.options.get(1))) {
                        owner.secondOptionLayout.setBackground(owner.getResources().getDrawable(R.drawable.correct_answer_border));
                    } else if (owner.currentQuestion.answer.equals(owner.options.get(2))) {
                        owner.thirdOptionLayout.setBackground(owner.getResources().getDrawable(R.drawable.correct_answer_border));
                    } else if (owner.currentQuestion.answer.equals(owner.options.get(3))) {
                        owner.fourthOptionLayout.setBackground(owner.getResources().getDrawable(R.drawable.correct_answer_border));
                    }
                    // Painted after the chain so the tapped layout always ends up wrong; if the
                    // answer matched none of the four options, this is the only mark shown.
                    owner.firstOptionLayout.setBackground(owner.getResources().getDrawable(R.drawable.wrong_answer_border));
                }
                // Stored for the next tap, which does the scoring; the raw list holds the String
                // values added by showNextQuestion.
                owner.selectedAnswer = (String) owner.options.get(0);
                // The tapped layout stays clickable, so tapping it again repeats the same marking
                // without changing the selection.
                owner.fourthOptionLayout.setClickable(false);
                owner.secondOptionLayout.setClickable(false);
                owner.thirdOptionLayout.setClickable(false);
                break;
            // Same pattern for the second layout, which shows options index 1.
            case 1:
                owner.nextLayout.setVisibility(View.VISIBLE);

                if (owner.currentQuestion.answer.equals(owner.options.get(1))) {
                    owner.secondOptionLayout.setBackground(owner.getResources().getDrawable(R.drawable.correct_answer_border));

                } else {
                    if (owner.currentQuestion.answer.equals(owner.options.get(0))) {
                        owner.firstOptionLayout.setBackground(owner.getResources().getDrawable(R.drawable.correct_answer_border));

                    } else if (owner.currentQuestion.answer.equals(owner.options.get(1))) {
                        owner.secondOptionLayout.setBackground(owner.getResources().getDrawable(R.drawable.correct_answer_border));
                    } else if (owner.currentQuestion.answer.equals(owner.options.get(2))) {
                        owner.thirdOptionLayout.setBackground(owner.getResources().getDrawable(R.drawable.correct_answer_border));
                    } else if (owner.currentQuestion.answer.equals(owner.options.get(3))) {
                        owner.fourthOptionLayout.setBackground(owner.getResources().getDrawable(R.drawable.correct_answer_border));
                    }
                    owner.secondOptionLayout.setBackground(owner.getResources().getDrawable(R.drawable.wrong_answer_border));
                }
                // A second option tap before next is impossible here, since the other layouts are
                // now unclickable; the selection can only be this option.
                owner.selectedAnswer = (String) owner.options.get(1);
                owner.firstOptionLayout.setClickable(false);
                owner.fourthOptionLayout.setClickable(false);
                owner.thirdOptionLayout.setClickable(false);
                break;
            // Same pattern for the third layout, which shows options index 2.
            case 2:
                owner.nextLayout.setVisibility(View.VISIBLE);

                if (owner.currentQuestion.answer.equals(owner.options.get(2))) {
                    owner.thirdOptionLayout.setBackground(owner.getResources().getDrawable(R.drawable.correct_answer_border));
                } else {
                    if (owner.currentQuestion.answer.equals(owner.options.get(0))) {
                        owner.firstOptionLayout.setBackground(owner.getResources().getDrawable(R.drawable.correct_answer_border));

                    } else if (owner.currentQuestion.answer.equals(owner.options.get(1))) {
                        owner.secondOptionLayout.setBackground(owner.getResources().getDrawable(R.drawable.correct_answer_border));
                    } else if (owner.currentQuestion.answer.equals(owner.options.get(2))) {
                        owner.thirdOptionLayout.setBackground(owner.getResources().getDrawable(R.drawable.correct_answer_border));
                    } else if (owner.currentQuestion.answer.equals(owner.options.get(3))) {
                        owner.fourthOptionLayout.setBackground(owner.getResources().getDrawable(R.drawable.correct_answer_border));
                    }
                    owner.thirdOptionLayout.setBackground(owner.getResources().getDrawable(R.drawable.wrong_answer_border));
                }
                owner.selectedAnswer = (String) owner.options.get(2);
                owner.firstOptionLayout.setClickable(false);
                owner.secondOptionLayout.setClickable(false);
                owner.fourthOptionLayout.setClickable(false);
                break;
            // Same pattern for the fourth layout, which shows options index 3.
            case 3:
                owner.nextLayout.setVisibility(View.VISIBLE);
                if (owner.currentQuestion.answer.equals(owner.options.get(3))) {
                    owner.fourthOptionLayout.setBackground(owner.getResources().getDrawable(R.drawable.correct_answer_border));
                } else {
                    if (owner.currentQuestion.answer.equals(owner.options.get(0))) {
                        owner.firstOptionLayout.setBackground(owner.getResources().getDrawable(R.drawable.correct_answer_border));

                    } else if (owner.currentQuestion.answer.equals(owner.options.get(1))) {
                        owner.secondOptionLayout.setBackground(owner.getResources().getDrawable(R.drawable.correct_answer_border));
                    } else if (owner.currentQuestion.answer.equals(owner.options.get(2))) {
                        owner.thirdOptionLayout.setBackground(owner.getResources().getDrawable(R.drawable.correct_answer_border));
                    } else if (owner.currentQuestion.answer.equals(owner.options.get(3))) {
                        owner.fourthOptionLayout.setBackground(owner.getResources().getDrawable(R.drawable.correct_answer_border));
                    }
                    owner.fourthOptionLayout.setBackground(owner.getResources().getDrawable(R.drawable.wrong_answer_border));
                }
                owner.selectedAnswer = (String) owner.options.get(3);
                owner.firstOptionLayout.setClickable(false);
                owner.secondOptionLayout.setClickable(false);
                owner.thirdOptionLayout.setClickable(false);
                break;
        }
    }
}
