package app.screens;

import android.os.Bundle;
import android.view.View;

import app.quiz.FragmentTransactionBuilder;

import com.root.moko.R;

import java.util.ArrayList;

public final class OptionClickListener3 implements View.OnClickListener {
    public final int optionIndex;
    public final EasyQuizFragment quiz;

    @Override
    public final void onClick(View view) {
    	int options_index = this.optionIndex;
    	EasyQuizFragment easyQuiz3 = this.quiz;

    	switch (options_index) {
	
	case 0:
	easyQuiz3.nextButton.setVisibility(View.VISIBLE);
	String option1 = easyQuiz3.currentQuestion.answer ;

	if(option1.equals(easyQuiz3.options.get(0))){
		easyQuiz3.firstOption.setBackground( easyQuiz3.getResources().getDrawable(R.drawable.small_selected_right));		

	}
	else{
		// Wrong pick: highlight the correct option, then mark the chosen one as wrong
		if(easyQuiz3.currentQuestion.answer.equals(easyQuiz3.options.get(0))){
			easyQuiz3.firstOption.setBackground( easyQuiz3.getResources().getDrawable(R.drawable.small_selected_right));		

		}else if(easyQuiz3.currentQuestion.answer.equals(easyQuiz3.options.get(1))){
			easyQuiz3.secondOption.setBackground( easyQuiz3.getResources().getDrawable(R.drawable.small_selected_right));		

		}else if(easyQuiz3.currentQuestion.answer.equals(easyQuiz3.options.get(2))){
			easyQuiz3.thirdOption.setBackground( easyQuiz3.getResources().getDrawable(R.drawable.small_selected_right));		

		}else if(easyQuiz3.currentQuestion.answer.equals(easyQuiz3.options.get(3))){
			easyQuiz3.fourthOption.setBackground( easyQuiz3.getResources().getDrawable(R.drawable.small_selected_right));		

		}easyQuiz3.firstOption.setBackground( easyQuiz3.getResources().getDrawable(R.drawable.small_selected_wrong));		

	}

	easyQuiz3.selectedAnswer = easyQuiz3.options.get(0);
	easyQuiz3.fourthOption.setClickable(false);
	easyQuiz3.secondOption.setClickable(false);
	easyQuiz3.thirdOption.setClickable(false);
	break;

	case 1:		
	easyQuiz3.nextButton.setVisibility(View.VISIBLE);
	String option2 = easyQuiz3.currentQuestion.answer ;

	if(option2.equals(easyQuiz3.options.get(1))){
		easyQuiz3.secondOption.setBackground( easyQuiz3.getResources().getDrawable(R.drawable.small_selected_right));		
	}
	else{
		if(easyQuiz3.currentQuestion.answer.equals(easyQuiz3.options.get(0))){
			easyQuiz3.firstOption.setBackground( easyQuiz3.getResources().getDrawable(R.drawable.small_selected_right));		
		}else if(easyQuiz3.currentQuestion.answer.equals(easyQuiz3.options.get(1))){
			easyQuiz3.secondOption.setBackground( easyQuiz3.getResources().getDrawable(R.drawable.small_selected_right));		
		}else if(easyQuiz3.currentQuestion.answer.equals(easyQuiz3.options.get(2))){
			easyQuiz3.thirdOption.setBackground( easyQuiz3.getResources().getDrawable(R.drawable.small_selected_right));		
		}else if(easyQuiz3.currentQuestion.answer.equals(easyQuiz3.options.get(3))){
			easyQuiz3.fourthOption.setBackground( easyQuiz3.getResources().getDrawable(R.drawable.small_selected_right));		
		}easyQuiz3.secondOption.setBackground( easyQuiz3.getResources().getDrawable(R.drawable.small_selected_wrong));		
	}

	easyQuiz3.selectedAnswer = easyQuiz3.options.get(1);
	easyQuiz3.firstOption.setClickable(false);
	easyQuiz3.fourthOption.setClickable(false);
	easyQuiz3.thirdOption.setClickable(false);
	break;

	case 2:
	easyQuiz3.nextButton.setVisibility(View.VISIBLE);
	String option3 = easyQuiz3.currentQuestion.answer ;
	
	if(option3.equals(easyQuiz3.options.get(2))){
		easyQuiz3.thirdOption.setBackground( easyQuiz3.getResources().getDrawable(R.drawable.small_selected_right));		
	}
	else{
		if(easyQuiz3.currentQuestion.answer.equals(easyQuiz3.options.get(0))){
			easyQuiz3.firstOption.setBackground( easyQuiz3.getResources().getDrawable(R.drawable.small_selected_right));		
		}else if(easyQuiz3.currentQuestion.answer.equals(easyQuiz3.options.get(1))){
			easyQuiz3.secondOption.setBackground( easyQuiz3.getResources().getDrawable(R.drawable.small_selected_right));		
		}else if(easyQuiz3.currentQuestion.answer.equals(easyQuiz3.options.get(2))){
			easyQuiz3.thirdOption.setBackground( easyQuiz3.getResources().getDrawable(R.drawable.small_selected_right));		
		}else if(easyQuiz3.currentQuestion.answer.equals(easyQuiz3.options.get(3))){
			easyQuiz3.fourthOption.setBackground( easyQuiz3.getResources().getDrawable(R.drawable.small_selected_right));		
		}easyQuiz3.thirdOption.setBackground( easyQuiz3.getResources().getDrawable(R.drawable.small_selected_wrong));		
	}

	easyQuiz3.selectedAnswer = easyQuiz3.options.get(2);
	easyQuiz3.firstOption.setClickable(false);
	easyQuiz3.secondOption.setClickable(false);
	easyQuiz3.fourthOption.setClickable(false);
	break;

	case 3:
	easyQuiz3.nextButton.setVisibility(View.VISIBLE);

	String option4 = easyQuiz3.currentQuestion.answer ;
	if(option4.equals(easyQuiz3.options.get(3))){
		easyQuiz3.fourthOption.setBackground( easyQuiz3.getResources().getDrawable(R.drawable.small_selected_right));		
	}
	else{

		if(easyQuiz3.currentQuestion.answer.equals(easyQuiz3.options.get(0))){
			easyQuiz3.firstOption.setBackground( easyQuiz3.getResources().getDrawable(R.drawable.small_selected_right));		
		}else if(easyQuiz3.currentQuestion.answer.equals(easyQuiz3.options.get(1))){
			easyQuiz3.secondOption.setBackground( easyQuiz3.getResources().getDrawable(R.drawable.small_selected_right));		
		}else if(easyQuiz3.currentQuestion.answer.equals(easyQuiz3.options.get(2))){
			easyQuiz3.thirdOption.setBackground( easyQuiz3.getResources().getDrawable(R.drawable.small_selected_right));		
		}else if(easyQuiz3.currentQuestion.answer.equals(easyQuiz3.options.get(3))){
			easyQuiz3.fourthOption.setBackground( easyQuiz3.getResources().getDrawable(R.drawable.small_selected_right));		
		}easyQuiz3.fourthOption.setBackground( easyQuiz3.getResources().getDrawable(R.drawable.small_selected_wrong));		

	}


	easyQuiz3.selectedAnswer = easyQuiz3.options.get(3);
	easyQuiz3.firstOption.setClickable(false);
	easyQuiz3.secondOption.setClickable(false);
	easyQuiz3.thirdOption.setClickable(false);
	break;

	default:
	// Next button: reset the options, count a correct pick, then load the next question or show the result
    easyQuiz3.options = new ArrayList<String>();
    easyQuiz3.firstOption.setBackground( easyQuiz3.getResources().getDrawable(R.drawable.close_select_button));		
	easyQuiz3.secondOption.setBackground( easyQuiz3.getResources().getDrawable(R.drawable.close_select_button));		
	easyQuiz3.thirdOption.setBackground( easyQuiz3.getResources().getDrawable(R.drawable.close_select_button));		
	easyQuiz3.fourthOption.setBackground( easyQuiz3.getResources().getDrawable(R.drawable.close_select_button));		
	easyQuiz3.firstOption.setClickable(true);
	easyQuiz3.secondOption.setClickable(true);
	easyQuiz3.thirdOption.setClickable(true);
	easyQuiz3.fourthOption.setClickable(true);

	if(easyQuiz3.currentQuestion.answer.equals(easyQuiz3.selectedAnswer)){
	easyQuiz3.correctCount++;
	easyQuiz3.correctCounterView.setText("" + easyQuiz3.correctCount);
	}

	if(easyQuiz3.level.equals("15")) {
		if(easyQuiz3.questionIndex < 15) {
			easyQuiz3.currentQuestion = easyQuiz3.questions.get(easyQuiz3.questionIndex);
			easyQuiz3.loadQuestion();
		} else {
			Bundle bundle = new Bundle();
			easyQuiz3.resultFragment = new QuizResultFragment2(easyQuiz3.getActivity());
			easyQuiz3.transaction = FragmentTransactionBuilder.begin(easyQuiz3.getParentFragmentManager(),easyQuiz3.getParentFragmentManager());
			easyQuiz3.transaction.replace(R.id.home_fragment, easyQuiz3.resultFragment);
			bundle.putInt("score", easyQuiz3.correctCount);
			bundle.putString("readinglevel", "easyreadinglevel");
			bundle.putString("back", "reading");
			bundle.putString("level",easyQuiz3.level);
			easyQuiz3.resultFragment.setArguments(bundle);
			easyQuiz3.transaction.commit();
		}
	}
	if(easyQuiz3.level.equals("30")) {
		if(easyQuiz3.questionIndex < 30) {
			easyQuiz3.currentQuestion = easyQuiz3.questions.get(easyQuiz3.questionIndex);
			easyQuiz3.loadQuestion();
		} else {
			Bundle bundle = new Bundle();
			easyQuiz3.resultFragment = new QuizResultFragment2(easyQuiz3.getActivity());
			easyQuiz3.transaction = FragmentTransactionBuilder.begin(easyQuiz3.getParentFragmentManager(),easyQuiz3.getParentFragmentManager());
			easyQuiz3.transaction.replace(R.id.home_fragment, easyQuiz3.resultFragment);
			bundle.putInt("score", easyQuiz3.correctCount);
			bundle.putString("back", "reading");
			bundle.putString("readinglevel", "mediumreadinglevel");
			bundle.putString("level",easyQuiz3.level);
			easyQuiz3.resultFragment.setArguments(bundle);
			easyQuiz3.transaction.commit();
		}
	}
	if(easyQuiz3.level.equals("55")) {
		if(easyQuiz3.questionIndex < 55) {
			easyQuiz3.currentQuestion = easyQuiz3.questions.get(easyQuiz3.questionIndex);
			easyQuiz3.loadQuestion();
		} else {
			Bundle bundle = new Bundle();
			easyQuiz3.resultFragment = new QuizResultFragment2(easyQuiz3.getActivity());
			easyQuiz3.transaction = FragmentTransactionBuilder.begin(easyQuiz3.getParentFragmentManager(),easyQuiz3.getParentFragmentManager());
			easyQuiz3.transaction.replace(R.id.home_fragment, easyQuiz3.resultFragment);
			bundle.putInt("score", easyQuiz3.correctCount);
			bundle.putString("readinglevel", "hardreadinglevel");
			bundle.putString("back", "reading");
			bundle.putString("level",easyQuiz3.level);
			easyQuiz3.resultFragment.setArguments(bundle);
			easyQuiz3.transaction.commit();
		}
	}

	
	easyQuiz3.nextButton.setVisibility(View.GONE);

	break;
}

}
public OptionClickListener3(EasyQuizFragment quiz, int index) {
		this.optionIndex = index;
		this.quiz = quiz;
}
}
