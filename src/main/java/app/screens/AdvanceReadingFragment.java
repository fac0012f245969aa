/*
 * Runs the advance reading quiz. onCreateView loads every row of the advance_reading_quiz table
 * into ReadingQuestion objects, shuffles them, binds the views and shows the first question.
 * showNextQuestion fills the question texts, appends the current question's four options, shuffles
 * them into the four option texts and advances questionIndex. Grading, scoring and the move to the
 * results screen happen in AdvanceReadingClickListener, which reads and writes these public fields
 * directly and resets options before each later call to showNextQuestion.
 */
package app.screens;

import analytics.MyApplication_;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.root.moko.R;

import app.quiz.QuizDatabaseHelper;

import reading.ReadingQuestion;

import util.Initializer;

import app.util.ShareIntents;

import java.util.ArrayList;
import java.util.Collections;

import views.DrMokouTextView;

public class AdvanceReadingFragment extends androidx.fragment.app.Fragment {
    public View rootView;
    /**
     * thirdOptionImage holds the third option's text, just as its three sibling fields do for
     * theirs.
     */
    public DrMokouTextView arabicQuestionText, englishQuestionText, scoreText,firstOptionText,secondOptionText,thirdOptionImage,fourthOptionText,counterText;
    public RelativeLayout firstOptionLayout,secondOptionLayout,thirdOptionLayout,fourthOptionLayout;
    /**
     * Raw list of ReadingQuestion in shuffled order; only the first level-count entries are ever
     * shown.
     */
    public ArrayList questions;
    /**
     * The current question's options in display order, so position i matches the i-th option
     * layout and the listener's index i.
     */
    public ArrayList options;
    /**
     * level is the question count from the arguments as a string; selectedAnswer is the text of
     * the option tapped last.
     */
    public String selectedAnswer,level;
    public int score = 0;
    /**
     * Counts the questions shown so far; after each showNextQuestion it is also the position of
     * the next question to load.
     */
    public int questionIndex = 0;
    public ReadingResultFragment resultFragment;
    public androidx.fragment.app.FragmentTransaction transaction;
    public ReadingQuestion currentQuestion;
    public RelativeLayout nextLayout;

    public AdvanceReadingFragment(int score) {
        Initializer.ensureInitialized();
        // The list must exist before the first showNextQuestion appends to it.
        options = new ArrayList();
    }

    public AdvanceReadingFragment() {
        Initializer.ensureInitialized();
        options = new ArrayList();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.advance_reading_fragment_layout, container, false);
        QuizDatabaseHelper questionDbHelper = new QuizDatabaseHelper(getActivity(), 0);
        // The caller must supply arguments; the level string decides how many questions are asked
        // and when the results appear.
        this.level = getArguments().getString("level");
        questions = new ArrayList();
        SQLiteDatabase db = questionDbHelper.getReadableDatabase();

        // Columns are read by position: column 0 is read and discarded, 1 is the Arabic text, 2
        // the English text, 3 the answer and 4 to 7 the options.
        Cursor cursor =  db.rawQuery("SELECT  * FROM " + "advance_reading_quiz", null);
        // With no rows, questions stays empty and questions.get(0) below throws
        // IndexOutOfBoundsException.
        if (cursor.moveToFirst()){
            do {
                ReadingQuestion questionObject = new ReadingQuestion();
                cursor.getInt(0);
                questionObject.arabicText = cursor.getString(1);
                questionObject.englishText = cursor.getString(2);
                questionObject.answer = cursor.getString(3);
                questionObject.option1 = cursor.getString(4);
                questionObject.option2 = cursor.getString(5);
                questionObject.option3 = cursor.getString(6);
                questionObject.option4 = cursor.getString(7);
                questions.add(questionObject);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        // Shuffling once here gives each quiz a different question order; the listener walks this
        // order by questionIndex.
        Collections.shuffle(questions);
        currentQuestion = (ReadingQuestion) questions.get(questionIndex);
        arabicQuestionText = (DrMokouTextView) this.rootView.findViewById(R.id.advance_arabic_reading_question);
        firstOptionText = (DrMokouTextView) this.rootView.findViewById(R.id.advance_reading_first_option_text);
        englishQuestionText = (DrMokouTextView) this.rootView.findViewById(R.id.advance_reading_english_question_text);
        secondOptionText = (DrMokouTextView) this.rootView.findViewById(R.id.advance_reading_second_option_text);
        thirdOptionImage = (DrMokouTextView) this.rootView.findViewById(R.id.advance_reading_third_option_image);
        fourthOptionText = (DrMokouTextView) this.rootView.findViewById(R.id.advance_reading_fourth_option_text);
        final MarkerInterface markerInterface = (MarkerInterface) getActivity();
        scoreText = (DrMokouTextView)this.rootView.findViewById(R.id.true_answer_counter);
        firstOptionLayout = (RelativeLayout) this.rootView.findViewById(R.id.advance_reading_first_option_layout);
        secondOptionLayout = (RelativeLayout) this.rootView.findViewById(R.id.advance_reading_second_option_layout);
        thirdOptionLayout = (RelativeLayout)this.rootView.findViewById(R.id.advance_reading_third_option_layout);
        fourthOptionLayout = (RelativeLayout)this.rootView.findViewById(R.id.advance_reading_fourth_option_layout);
        counterText = (DrMokouTextView)this.rootView.findViewById(R.id.listening_total_counter);
        final DrMokouTextView firstOptionImage = (DrMokouTextView) this.rootView.findViewById(R.id.first_option_image);
        final DrMokouTextView secondOptionImage = (DrMokouTextView) this.rootView.findViewById(R.id.second_option_image);
        final DrMokouTextView thirdOptionImage = (DrMokouTextView) this.rootView.findViewById(R.id.third_option_image);
        final DrMokouTextView fourthOption = (DrMokouTextView) this.rootView.findViewById(R.id.forth_option_image);
        final DrMokouTextView question = (DrMokouTextView) this.rootView.findViewById(R.id.question_text);
        nextLayout = (RelativeLayout) this.rootView.findViewById(R.id.advance_next_reading);
        // Indices 0 to 3 grade the option layouts; index 4 reaches the listener's default branch
        // and acts as next.
        firstOptionLayout.setOnClickListener(new AdvanceReadingClickListener(this,0));
        secondOptionLayout.setOnClickListener(new AdvanceReadingClickListener(this,1));
        thirdOptionLayout.setOnClickListener(new AdvanceReadingClickListener(this,2));
        fourthOptionLayout.setOnClickListener(new AdvanceReadingClickListener(this,3));
        nextLayout.setOnClickListener(new AdvanceReadingClickListener(this,4));
        // Shows question 0 and moves questionIndex to 1 before the view is returned.
        showNextQuestion();
        return this.rootView;
    }

    public final void showNextQuestion() {
        arabicQuestionText.setText(currentQuestion.arabicText);
        englishQuestionText.setText(currentQuestion.englishText);
        // Appends rather than replaces, so the four entries are correct only when the list starts
        // empty.
        options.add(currentQuestion.option1);
        options.add(currentQuestion.option2);
        options.add(currentQuestion.option3);
        options.add(currentQuestion.option4);
        // Shuffled so the answer's position varies; the listener finds it by comparing text, not
        // position.
        Collections.shuffle(options);
        firstOptionText.setText((CharSequence) options.get(0));
        secondOptionText.setText((CharSequence) options.get(1));
        thirdOptionImage.setText((CharSequence) options.get(2));
        fourthOptionText.setText((CharSequence) options.get(3));
        // If any option is longer than 20 characters, all four drop to size 12 so they stay
        // uniform; otherwise all use 14.
        if(firstOptionText.getText().length()>20 || secondOptionText.getText().length()>20
                || thirdOptionImage.getText().length()>20 || fourthOptionText.getText().length()>20){
            firstOptionText.setTextSize(12);
            secondOptionText.setTextSize(12);
            thirdOptionImage.setTextSize(12);
            fourthOptionText.setTextSize(12);
        } else {
            firstOptionText.setTextSize(14);
            secondOptionText.setTextSize(14);
            thirdOptionImage.setTextSize(14);
            fourthOptionText.setTextSize(14);
        }
        // Incremented after display, so the counter reads 1 for the first question.
        this.questionIndex++;
        DrMokouTextView drMokouTextView = this.counterText;
        // Passes a prefix such as "3 of " together with the level string to ShareIntents to set
        // the counter text.
        ShareIntents.setCounterText(new StringBuilder().append(this.questionIndex).append(" of "), this.level, drMokouTextView);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reports a screen view on every resume, not only on first display.
        MyApplication_.getInstance().sendScreenView("Advance Reading Quiz Screen");
    }
}
