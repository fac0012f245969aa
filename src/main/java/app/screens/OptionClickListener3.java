/*
 * Handles every tap on an EasyQuizFragment screen, with one instance per view: indices 0 to 3
 * grade a pick in that option slot, and any other index (4 as wired) acts as the Next button. A
 * pick marks the answer's slot right and a wrong pick wrong, stores the picked text in
 * selectedAnswer, locks the other three slots and reveals Next. Next clears the marks and scores
 * the stored pick. It then loads the following question or, once the level's question count is
 * reached, replaces the screen with LevelResultFragment. All state lives in the fragment's public
 * fields.
 */
package app.screens;

import android.os.Bundle;
import android.view.View;

import app.quiz.FragmentTransactionBuilder;

import com.root.moko.R;

import java.util.ArrayList;

public final class OptionClickListener3 implements View.OnClickListener {
    /**
     * Set once at construction and used to pick the switch branch, so 0 to 3 must match the slot
     * order of options.
     */
    public final int optionIndex;
    public final EasyQuizFragment quiz;

    @Override
    public final void onClick(View view) {
    	int index = this.optionIndex;
    	EasyQuizFragment quiz = this.quiz;

    	switch (index) {
	
	case 0:
	quiz.nextButton.setVisibility(View.VISIBLE);
	// Grading compares the answer with this slot's text, so any slot whose text equals the answer
	// counts as right, even when two slots share that text.
	String option1 = quiz.currentQuestion.answer ;

	if(option1.equals(quiz.options.get(0))){
		quiz.firstOption.setBackground( quiz.getResources().getDrawable(R.drawable.small_selected_right));		

	}
	else{
		// Wrong pick: highlight the correct option, then mark the chosen one as wrong
		if(quiz.currentQuestion.answer.equals(quiz.options.get(0))){
			// The chain marks only the first slot holding the answer text; if no slot holds it,
			// only the wrong mark on the picked slot appears.
			quiz.firstOption.setBackground( quiz.getResources().getDrawable(R.drawable.small_selected_right));		

		}else if(quiz.currentQuestion.answer.equals(quiz.options.get(1))){
			quiz.secondOption.setBackground( quiz.getResources().getDrawable(R.drawable.small_selected_right));		

		}else if(quiz.currentQuestion.answer.equals(quiz.options.get(2))){
			quiz.thirdOption.setBackground( quiz.getResources().getDrawable(R.drawable.small_selected_right));		

		}else if(quiz.currentQuestion.answer.equals(quiz.options.get(3))){
			quiz.fourthOption.setBackground( quiz.getResources().getDrawable(R.drawable.small_selected_right));		

		}quiz.firstOption.setBackground( quiz.getResources().getDrawable(R.drawable.small_selected_wrong));		

	}

	// Kept for the Next branch, which scores it; the picked slot stays clickable, and tapping it
	// again repeats the same marks and value.
	quiz.selectedAnswer = quiz.options.get(0);
	// Locking the other slots keeps the pick from changing before Next; the Next branch unlocks
	// all four.
	quiz.fourthOption.setClickable(false);
	quiz.secondOption.setClickable(false);
	quiz.thirdOption.setClickable(false);
	break;

	case 1:		
	quiz.nextButton.setVisibility(View.VISIBLE);
	String option2 = quiz.currentQuestion.answer ;

	// Same steps as slot 0, applied to the second slot.
	if(option2.equals(quiz.options.get(1))){
		quiz.secondOption.setBackground( quiz.getResources().getDrawable(R.drawable.small_selected_right));		
	}
	else{
		if(quiz.currentQuestion.answer.equals(quiz.options.get(0))){
			quiz.firstOption.setBackground( quiz.getResources().getDrawable(R.drawable.small_selected_right));		
		}else if(quiz.currentQuestion.answer.equals(quiz.options.get(1))){
			quiz.secondOption.setBackground( quiz.getResources().getDrawable(R.drawable.small_selected_right));		
		}else if(quiz.currentQuestion.answer.equals(quiz.options.get(2))){
			quiz.thirdOption.setBackground( quiz.getResources().getDrawable(R.drawable.small_selected_right));		
		}else if(quiz.currentQuestion.answer.equals(quiz.options.get(3))){
			quiz.fourthOption.setBackground( quiz.getResources().getDrawable(R.drawable.small_selected_right));		
		}quiz.secondOption.setBackground( quiz.getResources().getDrawable(R.drawable.small_selected_wrong));		
	}

	quiz.selectedAnswer = quiz.options.get(1);
	quiz.firstOption.setClickable(false);
	quiz.fourthOption.setClickable(false);
	quiz.thirdOption.setClickable(false);
	break;

	case 2:
	quiz.nextButton.setVisibility(View.VISIBLE);
	String option3 = quiz.currentQuestion.answer ;
	
	// Same steps as slot 0, applied to the third slot.
	if(option3.equals(quiz.options.get(2))){
		quiz.thirdOption.setBackground( quiz.getResources().getDrawable(R.drawable.small_selected_right));		
	}
	else{
		if(quiz.currentQuestion.answer.equals(quiz.options.get(0))){
			quiz.firstOption.setBackground( quiz.getResources().getDrawable(R.drawable.small_selected_right));		
		}else if(quiz.currentQuestion.answer.equals(quiz.options.get(1))){
			quiz.secondOption.setBackground( quiz.getResources().getDrawable(R.drawable.small_selected_right));		
		}else if(quiz.currentQuestion.answer.equals(quiz.options.get(2))){
			quiz.thirdOption.setBackground( quiz.getResources().getDrawable(R.drawable.small_selected_right));		
		}else if(quiz.currentQuestion.answer.equals(quiz.options.get(3))){
			quiz.fourthOption.setBackground( quiz.getResources().getDrawable(R.drawable.small_selected_right));		
		}quiz.thirdOption.setBackground( quiz.getResources().getDrawable(R.drawable.small_selected_wrong));		
	}

	quiz.selectedAnswer = quiz.options.get(2);
	quiz.firstOption.setClickable(false);
	quiz.secondOption.setClickable(false);
	quiz.fourthOption.setClickable(false);
	break;

	case 3:
	quiz.nextButton.setVisibility(View.VISIBLE);

	String option4 = quiz.currentQuestion.answer ;
	// Same steps as slot 0, applied to the fourth slot.
	if(option4.equals(quiz.options.get(3))){
		quiz.fourthOption.setBackground( quiz.getResources().getDrawable(R.drawable.small_selected_right));		
	}
	else{

		if(quiz.currentQuestion.answer.equals(quiz.options.get(0))){
			quiz.firstOption.setBackground( quiz.getResources().getDrawable(R.drawable.small_selected_right));		
		}else if(quiz.currentQuestion.answer.equals(quiz.options.get(1))){
			quiz.secondOption.setBackground( quiz.getResources().getDrawable(R.drawable.small_selected_right));		
		}else if(quiz.currentQuestion.answer.equals(quiz.options.get(2))){
			quiz.thirdOption.setBackground( quiz.getResources().getDrawable(R.drawable.small_selected_right));		
		}else if(quiz.currentQuestion.answer.equals(quiz.options.get(3))){
			quiz.fourthOption.setBackground( quiz.getResources().getDrawable(R.drawable.small_selected_right));		
		}quiz.fourthOption.setBackground( quiz.getResources().getDrawable(R.drawable.small_selected_wrong));		

	}


	quiz.selectedAnswer = quiz.options.get(3);
	quiz.firstOption.setClickable(false);
	quiz.secondOption.setClickable(false);
	quiz.thirdOption.setClickable(false);
	break;

	default:
	// Next button: reset the options, count a correct pick, then load the next question or show the result
    quiz.options = new ArrayList<String>();
    // Restores the unanswered look and unlocks all four slots so the next question starts fresh.
    quiz.firstOption.setBackground( quiz.getResources().getDrawable(R.drawable.close_select_button));		
	quiz.secondOption.setBackground( quiz.getResources().getDrawable(R.drawable.close_select_button));		
	quiz.thirdOption.setBackground( quiz.getResources().getDrawable(R.drawable.close_select_button));		
	quiz.fourthOption.setBackground( quiz.getResources().getDrawable(R.drawable.close_select_button));		
	quiz.firstOption.setClickable(true);
	quiz.secondOption.setClickable(true);
	quiz.thirdOption.setClickable(true);
	quiz.fourthOption.setClickable(true);

	// Text equality decides the score: with answer "x" and a stored pick of "x", correctCount goes
	// from 3 to 4 and the view shows "4".
	if(quiz.currentQuestion.answer.equals(quiz.selectedAnswer)){
	quiz.correctCount++;
	quiz.correctCounterView.setText("" + quiz.correctCount);
	}

	// loadQuestion has already advanced questionIndex, so it counts the questions shown. With
	// level "15", it is 15 after the 15th question, so 15 < 15 fails and the result screen opens.
	// Before that it indexes the next question, so questions needs at least that many rows.
	if(quiz.level.equals("15")) {
		if(quiz.questionIndex < 15) {
			quiz.currentQuestion = quiz.questions.get(quiz.questionIndex);
			quiz.loadQuestion();
		} else {
			// The result fragment gets the score, a difficulty tag for this level
			// ("easyreadinglevel" for 15), "back" = "reading" and the level string.
			Bundle bundle = new Bundle();
			quiz.resultFragment = new LevelResultFragment(quiz.getActivity());
			quiz.transaction = FragmentTransactionBuilder.begin(quiz.getParentFragmentManager(),quiz.getParentFragmentManager());
			quiz.transaction.replace(R.id.home_fragment, quiz.resultFragment);
			bundle.putInt("score", quiz.correctCount);
			bundle.putString("readinglevel", "easyreadinglevel");
			bundle.putString("back", "reading");
			bundle.putString("level",quiz.level);
			quiz.resultFragment.setArguments(bundle);
			quiz.transaction.commit();
		}
	}
	// Same flow for a 30-question round, tagged "mediumreadinglevel".
	if(quiz.level.equals("30")) {
		if(quiz.questionIndex < 30) {
			quiz.currentQuestion = quiz.questions.get(quiz.questionIndex);
			quiz.loadQuestion();
		} else {
			Bundle bundle = new Bundle();
			quiz.resultFragment = new LevelResultFragment(quiz.getActivity());
			quiz.transaction = FragmentTransactionBuilder.begin(quiz.getParentFragmentManager(),quiz.getParentFragmentManager());
			quiz.transaction.replace(R.id.home_fragment, quiz.resultFragment);
			bundle.putInt("score", quiz.correctCount);
			bundle.putString("back", "reading");
			bundle.putString("readinglevel", "mediumreadinglevel");
			bundle.putString("level",quiz.level);
			quiz.resultFragment.setArguments(bundle);
			quiz.transaction.commit();
		}
	}
	// Same flow for a 55-question round, tagged "hardreadinglevel"; a level string other than
	// these three loads no question and opens no result.
	if(quiz.level.equals("55")) {
		if(quiz.questionIndex < 55) {
			quiz.currentQuestion = quiz.questions.get(quiz.questionIndex);
			quiz.loadQuestion();
		} else {
			Bundle bundle = new Bundle();
			quiz.resultFragment = new LevelResultFragment(quiz.getActivity());
			quiz.transaction = FragmentTransactionBuilder.begin(quiz.getParentFragmentManager(),quiz.getParentFragmentManager());
			quiz.transaction.replace(R.id.home_fragment, quiz.resultFragment);
			bundle.putInt("score", quiz.correctCount);
			bundle.putString("readinglevel", "hardreadinglevel");
			bundle.putString("back", "reading");
			bundle.putString("level",quiz.level);
			quiz.resultFragment.setArguments(bundle);
			quiz.transaction.commit();
		}
	}

	
	// Hidden until a new pick shows it again, so one press of Next scores each pick once.
	quiz.nextButton.setVisibility(View.GONE);

	break;
}

}
/**
 * Any int is accepted; values outside 0 to 3 act as Next.
 */
public OptionClickListener3(EasyQuizFragment quiz, int index) {
		this.optionIndex = index;
		this.quiz = quiz;
}
}
