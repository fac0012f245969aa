/*
 * Handles taps on a quiz screen's four answer rows and its next control, with `action` choosing
 * the branch. An answer tap (0 to 3) shows the next control and compares the question's
 * `chosenAnswer` with the rows' texts. The row whose text equals it gets the `correct_answer`
 * drawable, and a tapped row that does not match gets `check`. The tap also records
 * `selectedAnswer` and disables the other rows. The next tap (default) restores all rows and adds
 * a point when `selectedAnswer` equals `chosenAnswer`. It then either loads the question at
 * `questionIndex` or, once the level's question count is reached, replaces the home container with
 * a `LevelResultFragment`.
 */
package app.screens;

import android.os.Bundle;
import android.view.View;

import com.root.moko.R;
import app.quiz.FragmentTransactionBuilder;

import java.util.ArrayList;

/**
 * One instance is built per control, and each reads and writes the shared `QuizFragment` fields
 * directly, so they must be set before any tap: `currentQuestion`, `options`, the four row
 * layouts, `nextLayout`, `level` and `questions`.
 */
public final class AnswerClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in `onClick`: 0, 1 and 2 are the first three rows, 3 is the fourth row,
     * and any other value acts as the next control.
     */
    public final int action;
    public final QuizFragment quizFragment;

    public AnswerClickListener2(QuizFragment quizFragment, int i) {
        this.action = i;
        this.quizFragment = quizFragment;
    }

    @Override
    public final void onClick(View view) {
        QuizFragment quizFragment = this.quizFragment;
        switch (this.action) {

            // First row tapped; `options.get(0)` throws `IndexOutOfBoundsException` if `options`
            // is empty, for example right after the default branch replaced it.
            case 0:
                quizFragment.nextLayout.setVisibility(View.VISIBLE);
                // A match means the tap was right, so only the tapped row turns `correct_answer`.
                if (quizFragment.currentQuestion.chosenAnswer.equals(quizFragment.options.get(0))) {
                    quizFragment.firstOptionLayout.setBackground(quizFragment.getResources().getDrawable(R.drawable.correct_answer));
                } else {
                    // Highlight the correct option, then mark the tapped one.
                    if (quizFragment.currentQuestion.chosenAnswer.equals(quizFragment.options.get(0))) {
                        quizFragment.firstOptionLayout.setBackground(quizFragment.getResources().getDrawable(R.drawable.correct_answer));
                    } else if (quizFragment.currentQuestion.chosenAnswer.equals(quizFragment.options.get(1))) {
                        quizFragment.secondOptionLayout.setBackground(quizFragment.getResources().getDrawable(R.drawable.correct_answer));
                    } else if (quizFragment.currentQuestion.chosenAnswer.equals(quizFragment.options.get(2))) {
                        quizFragment.thirdOptionLayout.setBackground(quizFragment.getResources().getDrawable(R.drawable.correct_answer));
                    } else if (quizFragment.currentQuestion.chosenAnswer.equals(quizFragment.currentQuestion.correctAnswer)) {
                        quizFragment.fourthOptionLayout.setBackground(quizFragment.getResources().getDrawable(R.drawable.correct_answer));
                    }
                    // The tapped row's text differs from `chosenAnswer` here, so this never
                    // overwrites the row just marked correct.
                    quizFragment.firstOptionLayout.setBackground(quizFragment.getResources().getDrawable(R.drawable.check));
                }
                // Stored for the default branch, which scores the question by comparing this value
                // with `chosenAnswer`.
                quizFragment.selectedAnswer = quizFragment.options.get(0);
                // Only the three other rows are locked; the tapped row is not changed here, and
                // the default branch re-enables all four.
                quizFragment.fourthOptionLayout.setClickable(false);
                quizFragment.secondOptionLayout.setClickable(false);
                quizFragment.thirdOptionLayout.setClickable(false);
                return;
            // Same flow as case 0 for the second row, keyed on `options.get(1)`.
            case 1:
                quizFragment.nextLayout.setVisibility(View.VISIBLE);
                if (quizFragment.currentQuestion.chosenAnswer.equals(quizFragment.options.get(1))) {
                    quizFragment.secondOptionLayout.setBackground(quizFragment.getResources().getDrawable(R.drawable.correct_answer));
                } else {
                    if (quizFragment.currentQuestion.chosenAnswer.equals(quizFragment.options.get(0))) {
                        quizFragment.firstOptionLayout.setBackground(quizFragment.getResources().getDrawable(R.drawable.correct_answer));
                    } else if (quizFragment.currentQuestion.chosenAnswer.equals(quizFragment.options.get(1))) {
                        quizFragment.secondOptionLayout.setBackground(quizFragment.getResources().getDrawable(R.drawable.correct_answer));
                    } else if (quizFragment.currentQuestion.chosenAnswer.equals(quizFragment.options.get(2))) {
                        quizFragment.thirdOptionLayout.setBackground(quizFragment.getResources().getDrawable(R.drawable.correct_answer));
                    } else if (quizFragment.currentQuestion.chosenAnswer.equals(quizFragment.currentQuestion.correctAnswer)) {
                        quizFragment.fourthOptionLayout.setBackground(quizFragment.getResources().getDrawable(R.drawable.correct_answer));
                    }
                    quizFragment.secondOptionLayout.setBackground(quizFragment.getResources().getDrawable(R.drawable.check));
                }
                quizFragment.selectedAnswer = quizFragment.options.get(1);
                quizFragment.firstOptionLayout.setClickable(false);
                quizFragment.fourthOptionLayout.setClickable(false);
                quizFragment.thirdOptionLayout.setClickable(false);
                return;
            // Same flow for the third row, keyed on `options.get(2)`.
            case 2:
                quizFragment.nextLayout.setVisibility(View.VISIBLE);
                if (quizFragment.currentQuestion.chosenAnswer.equals(quizFragment.options.get(2))) {
                    quizFragment.thirdOptionLayout.setBackground(quizFragment.getResources().getDrawable(R.drawable.correct_answer));
                } else {
                    if (quizFragment.currentQuestion.chosenAnswer.equals(quizFragment.options.get(0))) {
                        quizFragment.firstOptionLayout.setBackground(quizFragment.getResources().getDrawable(R.drawable.correct_answer));
                    } else if (quizFragment.currentQuestion.chosenAnswer.equals(quizFragment.options.get(1))) {
                        quizFragment.secondOptionLayout.setBackground(quizFragment.getResources().getDrawable(R.drawable.correct_answer));
                    } else if (quizFragment.currentQuestion.chosenAnswer.equals(quizFragment.options.get(2))) {
                        quizFragment.thirdOptionLayout.setBackground(quizFragment.getResources().getDrawable(R.drawable.correct_answer));
                    } else if (quizFragment.currentQuestion.chosenAnswer.equals(quizFragment.currentQuestion.correctAnswer)) {
                        quizFragment.fourthOptionLayout.setBackground(quizFragment.getResources().getDrawable(R.drawable.correct_answer));
                    }
                    quizFragment.thirdOptionLayout.setBackground(quizFragment.getResources().getDrawable(R.drawable.check));
                }
                quizFragment.selectedAnswer = quizFragment.options.get(2);
                quizFragment.firstOptionLayout.setClickable(false);
                quizFragment.secondOptionLayout.setClickable(false);
                quizFragment.fourthOptionLayout.setClickable(false);
                return;
            // The fourth row has no `options` lookup of its own: its text is taken to be
            // `currentQuestion.correctAnswer`, both for the first check and for the else-if chain.
            case 3:
                quizFragment.nextLayout.setVisibility(View.VISIBLE);
                if (quizFragment.currentQuestion.chosenAnswer.equals(quizFragment.currentQuestion.correctAnswer)) {
                    quizFragment.fourthOptionLayout.setBackground(quizFragment.getResources().getDrawable(R.drawable.correct_answer));
                } else {
                    if (quizFragment.currentQuestion.chosenAnswer.equals(quizFragment.options.get(0))) {
                        quizFragment.firstOptionLayout.setBackground(quizFragment.getResources().getDrawable(R.drawable.correct_answer));
                    } else if (quizFragment.currentQuestion.chosenAnswer.equals(quizFragment.options.get(1))) {
                        quizFragment.secondOptionLayout.setBackground(quizFragment.getResources().getDrawable(R.drawable.correct_answer));
                    } else if (quizFragment.currentQuestion.chosenAnswer.equals(quizFragment.options.get(2))) {
                        quizFragment.thirdOptionLayout.setBackground(quizFragment.getResources().getDrawable(R.drawable.correct_answer));
                    } else if (quizFragment.currentQuestion.chosenAnswer.equals(quizFragment.currentQuestion.correctAnswer)) {
                        quizFragment.fourthOptionLayout.setBackground(quizFragment.getResources().getDrawable(R.drawable.correct_answer));
                    }
                    quizFragment.fourthOptionLayout.setBackground(quizFragment.getResources().getDrawable(R.drawable.check));
                }
                // Records `correctAnswer` as the pick, so the default branch scores it against
                // `chosenAnswer` like the other rows.
                quizFragment.selectedAnswer = quizFragment.currentQuestion.correctAnswer;
                quizFragment.firstOptionLayout.setClickable(false);
                quizFragment.secondOptionLayout.setClickable(false);
                quizFragment.thirdOptionLayout.setClickable(false);
                return;
            // Next control: first resets the four rows to `option_container` and makes them
            // clickable again, so the next question starts with a clean board.
            default:
                // A fresh empty list is set here, and cases 0 to 2 read `options` by index, so it
                // must hold at least three entries before the next answer tap.
                quizFragment.options = new ArrayList<>();
                quizFragment.firstOptionLayout.setBackground(quizFragment.getResources().getDrawable(R.drawable.option_container));
                quizFragment.secondOptionLayout.setBackground(quizFragment.getResources().getDrawable(R.drawable.option_container));
                quizFragment.thirdOptionLayout.setBackground(quizFragment.getResources().getDrawable(R.drawable.option_container));
                quizFragment.fourthOptionLayout.setBackground(quizFragment.getResources().getDrawable(R.drawable.option_container));
                quizFragment.firstOptionLayout.setClickable(true);
                quizFragment.secondOptionLayout.setClickable(true);
                quizFragment.thirdOptionLayout.setClickable(true);
                quizFragment.fourthOptionLayout.setClickable(true);
                // Scoring happens before navigation so the result bundle below carries the final
                // score. For example, with `selectedAnswer` "B", `chosenAnswer` "B" and `score` 4,
                // `score` becomes 5 and the text shows "5".
                String selected = quizFragment.selectedAnswer;
                if (quizFragment.currentQuestion.chosenAnswer.equals(selected)) {
                    quizFragment.score++;
                    quizFragment.scoreText.setText("" + quizFragment.score);
                }
                // `questionIndex` is only read here, never advanced. With `level` "15", an index
                // of 14 loads `questions.get(14)`, while 15 or more opens the result screen;
                // `questions` needs more entries than the index or `get` throws.
                if (quizFragment.level.equals("15") && quizFragment.questionIndex < 15) {
                    quizFragment.currentQuestion = quizFragment.questions.get(quizFragment.questionIndex);
                    quizFragment.showNextQuestion();
                } else if (quizFragment.level.equals("15")) {
                    // Result arguments are `score`, `level`, `back` and a `readinglevel` tag that
                    // differs per level string.
                    Bundle bundle = new Bundle();
                    quizFragment.resultFragment = new LevelResultFragment(quizFragment.getActivity());
                    quizFragment.transaction = FragmentTransactionBuilder.begin(quizFragment.getParentFragmentManager(), quizFragment.getParentFragmentManager());
                    quizFragment.transaction.replace(R.id.home_fragment, quizFragment.resultFragment);
                    bundle.putInt("score", quizFragment.score);
                    bundle.putString("level", quizFragment.level);
                    bundle.putString("back", "visual");
                    bundle.putString("readinglevel", "easyalphabetlevel");
                    quizFragment.resultFragment.setArguments(bundle);
                    quizFragment.transaction.commit();
                }

                // This check is a separate `if`, not an else of the "15" one, but `level` can
                // equal only one string, so at most one of the three blocks acts. A `level`
                // outside "15", "30" and "55" resets the rows without loading or navigating.
                if (quizFragment.level.equals("30") && quizFragment.questionIndex < 30) {
                    quizFragment.currentQuestion = quizFragment.questions.get(quizFragment.questionIndex);
                    quizFragment.showNextQuestion();
                } else if (quizFragment.level.equals("30")) {
                    Bundle bundle = new Bundle();
                    quizFragment.resultFragment = new LevelResultFragment(quizFragment.getActivity());
                    quizFragment.transaction = FragmentTransactionBuilder.begin(quizFragment.getParentFragmentManager(), quizFragment.getParentFragmentManager());
                    quizFragment.transaction.replace(R.id.home_fragment, quizFragment.resultFragment);
                    bundle.putInt("score", quizFragment.score);
                    bundle.putString("back", "visual");
                    bundle.putString("readinglevel", "mediumalphabetlevel");
                    bundle.putString("level", quizFragment.level);
                    quizFragment.resultFragment.setArguments(bundle);
                    quizFragment.transaction.commit();
                }
                // Same rule for "55": indices 0 to 54 load a question, and 55 or more shows
                // results.
                if (quizFragment.level.equals("55") && quizFragment.questionIndex < 55) {
                    quizFragment.currentQuestion = quizFragment.questions.get(quizFragment.questionIndex);
                    quizFragment.showNextQuestion();
                } else if (quizFragment.level.equals("55")) {
                    Bundle bundle = new Bundle();
                    quizFragment.resultFragment = new LevelResultFragment(quizFragment.getActivity());
                    quizFragment.transaction = FragmentTransactionBuilder.begin(quizFragment.getParentFragmentManager(), quizFragment.getParentFragmentManager());
                    quizFragment.transaction.replace(R.id.home_fragment, quizFragment.resultFragment);
                    bundle.putInt("score", quizFragment.score);
                    bundle.putString("level", quizFragment.level);
                    bundle.putString("readinglevel", "hardalphabetlevel");
                    quizFragment.resultFragment.setArguments(bundle);
                    bundle.putString("back", "visual");
                    quizFragment.transaction.commit();
                }
                // Hidden again until the next answer tap shows it.
                quizFragment.nextLayout.setVisibility(View.GONE);
                return;
        }
    }
}
