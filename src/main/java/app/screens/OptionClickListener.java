/*
 * Handles taps in a four-option quiz by reading and changing the fields of an
 * AdvanceEasyAlphabetFragment. Index 0 to 3 stands for one option. A tap on an option reveals the
 * next control and colours the answer's option and the tapped one. It also records the choice in
 * selectedAnswer and stops the other three options from taking taps. Any other index acts as the
 * next step: it resets the options and adds to the score when the stored choice matches the
 * answer. It then shows the next question or, once the level's question count is reached, replaces
 * the home container with an AdvanceResultFragment.
 */
package app.screens;

import android.os.Bundle;
import android.view.View;

import com.root.moko.R;

import java.util.ArrayList;

import app.quiz.FragmentTransactionBuilder;
import app.items.AdvanceVisualItem;

public final class OptionClickListener implements View.OnClickListener {

    /**
     * 0, 1 and 2 stand for options.get(0), options.get(1) and options.get(2), and 3 stands for the
     * question's correctAnswer. Every other value runs the default branch.
     */
    public final int index;


    /**
     * Shared quiz state. This listener reads the question, level and question list, and writes
     * score, selectedAnswer, options and the option views.
     */
    public final AdvanceEasyAlphabetFragment fragment;

    public OptionClickListener(AdvanceEasyAlphabetFragment f, int index){
        this.index = index;
        this.fragment = f;
    }


    
    @Override
    public void onClick(View v) {
        switch (index) {
            case 0:
                // The next control appears on any option tap, so a single tap is enough to move
                // on.
                fragment.nextLayout.setVisibility(View.VISIBLE);
                // When the tapped option holds the answer, only that option gets drawable
                // 2131230952.
                if (fragment.currentQuestion.answer.equals(fragment.options.get(0))) {
                    fragment.firstOptionLayout.setBackground(  fragment.getResources().getDrawable(2131230952));
                } else {
                    // Otherwise the option holding the answer is found and given drawable
                    // 2131230952. The tapped option is then given drawable 2131231814, so both
                    // options end up marked.
                    if (fragment.currentQuestion.answer.equals(fragment.options.get(0))) {
                         fragment.firstOptionLayout.setBackground( fragment.getResources().getDrawable(2131230952));
                    } else if (fragment.currentQuestion.answer.equals(fragment.options.get(1))) {
                         fragment.secondOptionLayout.setBackground( fragment.getResources().getDrawable(2131230952));
                    } else if (fragment.currentQuestion.answer.equals(fragment.options.get(2))) {
                        fragment.thirdOptionLayout.setBackground( fragment.getResources().getDrawable(2131230952));
                    } else if (fragment.currentQuestion.answer.equals(fragment.currentQuestion.correctAnswer)) {
                         fragment.fourthOptionLayout.setBackground(fragment.getResources().getDrawable(2131230952));
                    }
                     fragment.firstOptionLayout.setBackground(fragment.getResources().getDrawable(2131231814));
                }
                 // Kept for the default branch, which compares it with the answer when scoring.
                 fragment.selectedAnswer = (String) fragment.options.get(0);
                 // The tapped option itself stays clickable; only the other three are disabled.
                 fragment.fourthOptionLayout.setClickable(false);
                 fragment.secondOptionLayout.setClickable(false);
                 fragment.thirdOptionLayout.setClickable(false);
                break;
            case 1:
                fragment.nextLayout.setVisibility(View.VISIBLE);
                if (fragment.currentQuestion.answer.equals(fragment.options.get(1))) {
                    fragment.secondOptionLayout.setBackground( fragment.getResources().getDrawable(2131230952));
                } else {
                    // Example: answer "a", options ["a","b","c"], tap index 1. options.get(1) is
                    // "b", so the scan matches options.get(0). The first layout is painted with
                    // 2131230952, then the second with 2131231814.
                    if (fragment.currentQuestion.answer.equals(fragment.options.get(0))) {
                         fragment.firstOptionLayout.setBackground( fragment.getResources().getDrawable(2131230952));
                    } else if (fragment.currentQuestion.answer.equals(fragment.options.get(1))) {
                         fragment.secondOptionLayout.setBackground( fragment.getResources().getDrawable(2131230952));
                    } else if (fragment.currentQuestion.answer.equals(fragment.options.get(2))) {
                        fragment.thirdOptionLayout.setBackground( fragment.getResources().getDrawable(2131230952));
                    } else if (fragment.currentQuestion.answer.equals(fragment.currentQuestion.correctAnswer)) {
                         fragment.fourthOptionLayout.setBackground( fragment.getResources().getDrawable(2131230952));
                    }
                     fragment.secondOptionLayout.setBackground( fragment.getResources().getDrawable(2131231814));
                }
                 fragment.selectedAnswer = (String) fragment.options.get(1);
                 fragment.firstOptionLayout.setClickable(false);
                 fragment.fourthOptionLayout.setClickable(false);
                 fragment.thirdOptionLayout.setClickable(false);
                break;
            case 2:
                fragment.nextLayout.setVisibility(View.VISIBLE);
                if (fragment.currentQuestion.answer.equals(fragment.options.get(2))) {
                    fragment.thirdOptionLayout.setBackground( fragment.getResources().getDrawable(2131230952));
                } else {
                    if (fragment.currentQuestion.answer.equals(fragment.options.get(0))) {
                         fragment.firstOptionLayout.setBackground( fragment.getResources().getDrawable(2131230952));
                    } else if (fragment.currentQuestion.answer.equals(fragment.options.get(1))) {
                         fragment.secondOptionLayout.setBackground( fragment.getResources().getDrawable(2131230952));
                    } else if (fragment.currentQuestion.answer.equals(fragment.options.get(2))) {
                         fragment.thirdOptionLayout.setBackground( fragment.getResources().getDrawable(2131230952));
                    } else if (fragment.currentQuestion.answer.equals(fragment.currentQuestion.correctAnswer)) {
                         fragment.fourthOptionLayout.setBackground( fragment.getResources().getDrawable(2131230952));
                    }
                     fragment.thirdOptionLayout.setBackground( fragment.getResources().getDrawable(2131231814));
                }
                 fragment.selectedAnswer = (String) fragment.options.get(2);
                 fragment.firstOptionLayout.setClickable(false);
                 fragment.secondOptionLayout.setClickable(false);
                 fragment.fourthOptionLayout.setClickable(false);
                break;
            case 3:
                fragment.nextLayout.setVisibility(View.VISIBLE);
                // The fourth option is judged against currentQuestion.correctAnswer rather than an
                // entry of options, so options only needs indexes 0 to 2.
                if (fragment.currentQuestion.answer.equals(fragment.currentQuestion.correctAnswer)) {
                    fragment.fourthOptionLayout.setBackground(fragment.getResources().getDrawable(2131230952));
                } else {
                    if (fragment.currentQuestion.answer.equals(fragment.options.get(0))) {
                         fragment.firstOptionLayout.setBackground( fragment.getResources().getDrawable(2131230952));
                    } else if (fragment.currentQuestion.answer.equals(fragment.options.get(1))) {
                         fragment.secondOptionLayout.setBackground( fragment.getResources().getDrawable(2131230952));
                    } else if (fragment.currentQuestion.answer.equals(fragment.options.get(2))) {
                         fragment.thirdOptionLayout.setBackground( fragment.getResources().getDrawable(2131230952));
                    } else if (fragment.currentQuestion.answer.equals(fragment.currentQuestion.correctAnswer)) {
                         fragment.fourthOptionLayout.setBackground( fragment.getResources().getDrawable(2131230952));
                    }
                     fragment.fourthOptionLayout.setBackground( fragment.getResources().getDrawable(2131231814));
                }
                 // For the fourth option, the recorded choice is the question's correctAnswer
                 // itself.
                 fragment.selectedAnswer = fragment.currentQuestion.correctAnswer;
                 fragment.firstOptionLayout.setClickable(false);
                 fragment.secondOptionLayout.setClickable(false);
                 fragment.thirdOptionLayout.setClickable(false);
                break;
            default:
                 // options becomes a new empty list here. All four layouts go back to drawable
                 // 2131230853 and take taps again.
                 fragment.options = new ArrayList<>();
                 fragment.firstOptionLayout.setBackground( fragment.getResources().getDrawable(2131230853));
                 fragment.secondOptionLayout.setBackground( fragment.getResources().getDrawable(2131230853));
                 fragment.thirdOptionLayout.setBackground( fragment.getResources().getDrawable(2131230853));
                 fragment.fourthOptionLayout.setBackground( fragment.getResources().getDrawable(2131230853));
                 fragment.firstOptionLayout.setClickable(true);
                 fragment.secondOptionLayout.setClickable(true);
                 fragment.thirdOptionLayout.setClickable(true);
                 fragment.fourthOptionLayout.setClickable(true);
                String ss =  fragment.selectedAnswer;
                // The score is added once per next tap, from the choice kept in selectedAnswer.
                // For example, answer "a" after choosing "b" leaves the score unchanged.
                if ( fragment.currentQuestion.answer.equals(ss)) {
                    fragment.score++;
                    fragment.totalCorrectCounter.setText( fragment.score + "");
                }
                // level is matched against the strings "25", "50" and "83", each being the number
                // of questions shown before results. Any other level neither loads a question nor
                // opens results, and questionIndex is only read here, never changed.
                if ( fragment.level.equals("25")) {
                    // Example with level "25": questionIndex 24 loads questionList.get(24), and
                    // questionIndex 25 opens the result screen.
                    if ( fragment.questionIndex < 25) {
                        final int k1 =  fragment.questionIndex;
                         fragment.currentQuestion = (AdvanceVisualItem) fragment.questionList.get(k1);
                         fragment.showQuestion();
                    } else {
                        // The result screen receives the score, a reading-level key, a back target
                        // and the level string.
                        final Bundle b = new Bundle();
                         fragment.resultFragment = new AdvanceResultFragment(fragment.getActivity());
                         // The transaction comes from the parent fragment manager, so the result
                         // screen takes this screen's place in the parent's home_fragment
                         // container.
                         fragment.transaction = FragmentTransactionBuilder.begin( fragment.getParentFragmentManager(),  fragment.getParentFragmentManager());
                         fragment.transaction.replace(R.id.home_fragment,  fragment.resultFragment);
                         b.putInt("score", fragment.score);
                         // The reading-level key differs per level: the easy key for 25, medium
                         // for 50 and hard for 83.
                         b.putString("readinglevel", "advance_easy_alphabet_level");
                         b.putString("back", "advance_alphabet");
                         b.putString("level", fragment.level);
                         fragment.resultFragment.setArguments(b);
                         fragment.transaction.commit();
                    }
                }
                if ( fragment.level.equals("50")) {
                    // Same rule as the other levels with the test inverted: 50 or more opens
                    // results, otherwise questionList.get(questionIndex) is shown.
                    if ( fragment.questionIndex >= 50) {
                        final Bundle b2 = new Bundle();
                         fragment.resultFragment = new AdvanceResultFragment(fragment.getActivity());
                         fragment.transaction = FragmentTransactionBuilder.begin(fragment.getParentFragmentManager(),   fragment.getParentFragmentManager());
                         fragment.transaction.replace(R.id.home_fragment,  fragment.resultFragment);
                         b2.putInt("score", fragment.score);
                         b2.putString("back", "advance_alphabet");
                         b2.putString("readinglevel", "advance_medium_alphabet_level");
                         b2.putString("level", fragment.level);
                        fragment.resultFragment.setArguments(b2);
                        fragment.transaction.commit();
                    } else {
                        final int k =  fragment.questionIndex;
                         fragment.currentQuestion = (AdvanceVisualItem) fragment.questionList.get(k);
                         fragment.showQuestion();
                    }
                }
                if ( fragment.level.equals("83")) {
                    if ( fragment.questionIndex < 83) {
                        final int k2 =  fragment.questionIndex;
                         fragment.currentQuestion = (AdvanceVisualItem) fragment.questionList.get(k2);
                         fragment.showQuestion();
                    } else {
                        final Bundle bundle = new Bundle();
                        fragment.resultFragment = new AdvanceResultFragment(fragment.getActivity());
                        fragment.transaction = FragmentTransactionBuilder.begin(fragment.getParentFragmentManager(),  fragment.getParentFragmentManager());
                         fragment.transaction.replace(R.id.home_fragment,  fragment.resultFragment);
                         bundle.putInt("score", fragment.score);
                         bundle.putString("readinglevel", "advance_hard_alphabet_level");
                         bundle.putString("back", "advance_alphabet");
                         bundle.putString("level", fragment.level);
                         fragment.resultFragment.setArguments(bundle);
                         fragment.transaction.commit();
                    }
                }
                 // Runs for every level, hiding the next control until another option is tapped.
                 fragment.nextLayout.setVisibility(View.GONE);


        }


    }

}
