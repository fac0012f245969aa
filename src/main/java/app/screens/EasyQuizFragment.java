/*
 * Runs one multiple-choice quiz round. onCreateView reads every row of the quest table into
 * QuizItem objects, shuffles them, wires the four option views and the Next view to
 * OptionClickListener3, and shows the first question. loadQuestion fills the question text and the
 * four shuffled choices from currentQuestion, then advances questionIndex. The listener works
 * through this fragment's public fields: it reads options, currentQuestion and level. Before each
 * later loadQuestion call it swaps in an empty options list and sets currentQuestion to
 * questions.get(questionIndex).
 */
package app.screens;

import analytics.MyApplication_;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.root.moko.R;

import app.quiz.QuizDatabaseHelper;

import model.QuizItem;
import util.Initializer;

import java.util.ArrayList;
import java.util.Collections;

import views.DrMokouTextView;

public class EasyQuizFragment extends androidx.fragment.app.Fragment {

    public int correctCount = 0;

    public int questionIndex;

    public String selectedAnswer;

    public String level;

    public RelativeLayout firstOption,secondOption,thirdOption,fourthOption,nextButton;

    public DrMokouTextView questionText, counterView,correctCounterView,
    		firstOptionText,secondOptionText,thirdOptionText,fourthOptionText;
    
    public View rootView;
    
    public androidx.fragment.app.FragmentTransaction transaction;
    
	public LevelResultFragment resultFragment;

    public ArrayList<QuizItem> questions;

    public ArrayList<String> options;
    
    public QuizItem currentQuestion;

    /**
     * Starts with no correct answers, at the first question, and with an empty options list that
     * loadQuestion fills with four entries.
     */
    public EasyQuizFragment() {

    	this.correctCount = 0;
    	this.questionIndex = 0;
    	Initializer.ensureInitialized();
    	options = new ArrayList<>();
	}

	/**
	 * Sets up the same start state as the no-argument constructor; the int argument is not read.
	 */
	public EasyQuizFragment(int i) {

    	this.correctCount = 0;
    	this.questionIndex = 0;
    	Initializer.ensureInitialized();
    	options = new ArrayList<>();

    }

	@Override
	public final View onCreateView(LayoutInflater layoutInflater,
			ViewGroup viewGroup, Bundle bundle) 
	{
		rootView = layoutInflater.inflate(R.layout.fill_quiz_fragment_easy, viewGroup, false);
		QuizDatabaseHelper dbHelper = new QuizDatabaseHelper(getActivity(), 1);
		
		Bundle bundle2 = getArguments();
		// The arguments must carry a "level" string; the counter shows it, and the listener
		// compares it with "15", "30" and "55" to pick the round length.
		level = bundle2.getString("level");
	
	    ArrayList questionList = new ArrayList();   
	    String selectQuery = "SELECT  * FROM quest";
	     
	    dbHelper.db = dbHelper.getReadableDatabase();
	    Cursor cursor = dbHelper.db.rawQuery(selectQuery, null);
	    // looping through all rows and adding to list
	    if (cursor.moveToFirst()) {
	        do {
	        	QuizItem quest = new QuizItem();
	            cursor.getInt(0);
	            // Columns are read by position: 1 is the question, 2 the answer and 3 to 6 the
	            // four choices, so the table's column order must match.
	            quest.question=cursor.getString(1);
	            quest.answer=cursor.getString(2);
	            quest.option1=cursor.getString(3);
	            quest.option2=cursor.getString(4);
	            quest.option3=cursor.getString(5);
	            quest.option4=cursor.getString(6);
	           questionList.add(quest);
	        } while (cursor.moveToNext());
	    }
	    cursor.close();
	    dbHelper.db.close();
	    questions = questionList;
	    
		
		// Shuffling gives each round a new question order.
		Collections.shuffle(questions);
		
		// questionIndex is still 0 here, so an empty table makes this get throw
		// IndexOutOfBoundsException.
		currentQuestion = questions.get(questionIndex);
		correctCounterView = (DrMokouTextView)rootView.findViewById(R.id.easy_total_correct_counter);
		MarkerInterface mCallback = (MarkerInterface) getActivity();
        firstOption = (RelativeLayout)rootView.findViewById(R.id.first_option_layout);
		secondOption = (RelativeLayout)rootView.findViewById(R.id.second_option_layout);
		thirdOption = (RelativeLayout)rootView.findViewById(R.id.third_option_layout);
		fourthOption = (RelativeLayout)rootView.findViewById(R.id.fourth_option_layout);
		counterView = (DrMokouTextView)rootView.findViewById(R.id.visual_total_counter);
		firstOptionText = (DrMokouTextView)rootView.findViewById(R.id.first_option_image);
		secondOptionText = (DrMokouTextView)rootView.findViewById(R.id.second_option_image);
		thirdOptionText = (DrMokouTextView)rootView.findViewById(R.id.third_option_image);
		fourthOptionText = (DrMokouTextView)rootView.findViewById(R.id.forth_option_image);
		questionText = (DrMokouTextView)rootView.findViewById(R.id.question_text);
		nextButton = (RelativeLayout)rootView.findViewById(R.id.next);
		
		// The index tells the shared listener which view was pressed: 0 to 3 are the option slots
		// in screen order and 4 is Next.
		firstOption.setOnClickListener(new OptionClickListener3(EasyQuizFragment.this,0));
		secondOption.setOnClickListener(new OptionClickListener3(EasyQuizFragment.this,1));
		thirdOption.setOnClickListener(new OptionClickListener3(EasyQuizFragment.this,2));
		fourthOption.setOnClickListener(new OptionClickListener3(EasyQuizFragment.this,3));
		nextButton.setOnClickListener(new OptionClickListener3(EasyQuizFragment.this,4));
		
		loadQuestion();
		return rootView;
	}
	
	@Override
	public final void onResume() {
		super.onResume();
		// Reports the screen to analytics every time the fragment resumes, not only on first
		// creation.
		MyApplication_.getInstance().sendScreenView("Easy Reading Quiz Screen");
	}
	


	public final void loadQuestion()
	{
		questionText.setText("Select : "+currentQuestion.question);
		// These calls append, so options must be empty on entry; the listener replaces it with a
		// new list before each later call.
		options.add(currentQuestion.option1);
		options.add(currentQuestion.option2);
		options.add(currentQuestion.option3);
		options.add(currentQuestion.option4);
		
		// Shuffling moves the answer to a random slot; the listener finds it again by comparing
		// text with options.get(0) to get(3).
		Collections.shuffle(options);

    	firstOptionText.setText(options.get(0));
		secondOptionText.setText(options.get(1));
		thirdOptionText.setText(options.get(2));
		fourthOptionText.setText(options.get(3));
		// The increment comes after display, so the counter is 1-based: for the first question
		// questionIndex goes from 0 to 1, and the text reads "1 of 15" when level is "15".
		questionIndex++;
		counterView.setText(""+questionIndex+" of "+level);
	}
	
}
