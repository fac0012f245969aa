/*
 * Runs a multiple-choice visual quiz. onCreateView loads items from a QuizDatabase, converts them
 * to QuizQuestion, shuffles them and takes the entry at questionIndex as currentQuestion. Each
 * answer layout and the next layout gets a listener holding this fragment and a slot index; the
 * public state fields are reachable from those listeners. showNextQuestion writes
 * currentQuestion's prompt and options into the views, sizing the text by length. It then advances
 * questionIndex and updates the progress line.
 */
package app.screens;

import analytics.MyApplication_;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.items.QuizQuestion;
import app.quiz.QuizDatabase;
import com.root.moko.R;

import java.util.ArrayList;
import java.util.Collections;

import util.Initializer;

import views.DrMokouTextView;

public class QuizFragment extends androidx.fragment.app.Fragment {

    public ArrayList<String> options = new ArrayList<String>();
    public RelativeLayout firstOptionLayout, secondOptionLayout, thirdOptionLayout, fourthOptionLayout, nextLayout;
    public DrMokouTextView firstOptionImage, secondOptionImage, thirdOptionImage, fourthOptionImage, progressText, scoreText, questionText;
    public int questionIndex = 0;
    public LevelResultFragment resultFragment;
    public androidx.fragment.app.FragmentTransaction transaction;
    public View rootView;
    public ArrayList<QuizQuestion> questions = new ArrayList<>();
    public String selectedAnswer, level;
    public int score = 0;
    public QuizQuestion currentQuestion;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.visual_quiz_layout, container, false);
        scoreText = (DrMokouTextView) rootView.findViewById(R.id.visual_total_correct_counter);

        // The fragment must be created with arguments, because getArguments() is dereferenced
        // directly; "level" supplies the total shown in the progress line.
        getArguments().getString("alphabetQuiz");
        QuizDatabase quizDatabase = new QuizDatabase(getActivity(), 3);

        currentQuestion = new QuizQuestion();
        level = getArguments().getString("level");
        questions = quizDatabase.getVisualItems();
        // the rows come as model.VisualItem: the quiz and its listener read them as QuizQuestion
        questions = QuizQuestion.of(questions);

        // The questions are shuffled once each time the view is created, so a revisit gets a fresh
        // order. If the database returns no items, get(0) below throws IndexOutOfBoundsException.
        Collections.shuffle(questions);


        currentQuestion = (QuizQuestion) questions.get(questionIndex);
        firstOptionLayout = (RelativeLayout) rootView.findViewById(R.id.visual_first_option_layout);
        secondOptionLayout = (RelativeLayout) rootView.findViewById(R.id.visual_second_option_layout);
        thirdOptionLayout = (RelativeLayout) rootView.findViewById(R.id.visual_third_option_layout);
        fourthOptionLayout = (RelativeLayout) rootView.findViewById(R.id.visual_fourth_option_layout);
        progressText = (DrMokouTextView) rootView.findViewById(R.id.total_right_answer);
        firstOptionImage = (DrMokouTextView) rootView.findViewById(R.id.visual_first_option_image);
        secondOptionImage = (DrMokouTextView) rootView.findViewById(R.id.visual_second_option_image);
        thirdOptionImage = (DrMokouTextView) rootView.findViewById(R.id.visual_third_option_image);
        fourthOptionImage = (DrMokouTextView) rootView.findViewById(R.id.visual_forth_option_image);
        questionText = (DrMokouTextView) rootView.findViewById(R.id.visual_question_text);
        nextLayout = (RelativeLayout) rootView.findViewById(R.id.visual_next);

        DrMokouTextView totalRightAnswer = (DrMokouTextView) rootView.findViewById(R.id.total_right_answer);


        // Each listener receives this fragment and an index: 0 to 3 are the option slots in screen
        // order, and 4 is the next button.
        firstOptionLayout.setOnClickListener(new AnswerClickListener2(this, 0));
        secondOptionLayout.setOnClickListener(new AnswerClickListener2(this, 1));
        thirdOptionLayout.setOnClickListener(new AnswerClickListener2(this, 2));
        fourthOptionLayout.setOnClickListener(new AnswerClickListener2(this, 3));
        nextLayout.setOnClickListener(new AnswerClickListener2(this, 4));

        showNextQuestion();
        return rootView;
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen reports another screen view.
        MyApplication_.getInstance().sendScreenView("Easy Visual Quiz Screen");

    }

    public QuizFragment() {
        Initializer.ensureInitialized();
    }

    /**
     * The int is ignored; both constructors perform the same initialization.
     */
    public QuizFragment(int ignored) {
        Initializer.ensureInitialized();
    }

    public final void showNextQuestion() {

        // set the question
        questionText.setText("Select : " + currentQuestion.prompt);
        //set all options
        options.add(currentQuestion.firstOption);
        options.add(currentQuestion.secondOption);
        options.add(currentQuestion.thirdOption);

        //shuffle the options
        Collections.shuffle(options);

        // Only the first three entries of the shuffled options list fill the first three slots.
        // The options list is added to and never cleared here.
        String option1 = options.get(0);
        String option2 = options.get(1);
        String option3 = options.get(2);
        // The fourth option is not shuffled and always sits in the last slot.
        String option4 = currentQuestion.fourthOption;

        // set the options

        if (option1.length() > 1) {
            // Text longer than one character is drawn at 17, a single character at 27. For
            // example, "ka" gets 17 and "か" gets 27.
            firstOptionImage.setText(option1);
            firstOptionImage.setTextSize(17);
        } else {
            firstOptionImage.setText(option1);
            firstOptionImage.setTextSize(27);
        }
        if (option2.length() > 1) {
            secondOptionImage.setText(option2);
            secondOptionImage.setTextSize(17);
        } else {
            secondOptionImage.setText(option2);
            secondOptionImage.setTextSize(27);
        }
        if (option3.length() > 1) {
            thirdOptionImage.setText(option3);
            thirdOptionImage.setTextSize(17);

        } else {
            thirdOptionImage.setText(option3);
            thirdOptionImage.setTextSize(27);
        }
        // These checks run after the length rule and set this one exact string back to 27,
        // whatever size the length rule gave it.
        if (option1.equals("هـ")) {
            firstOptionImage.setText(option1);
            firstOptionImage.setTextSize(27);
        }
        if (option2.equals("هـ")) {
            secondOptionImage.setText(option2);
            secondOptionImage.setTextSize(27);
        }
        if (option3.equals("هـ")) {

            thirdOptionImage.setText(option3);
            thirdOptionImage.setTextSize(27);
        }
        // The fourth slot uses 15 for text longer than one character, including "None of these",
        // and 30 for a single character.
        if (option4.length() > 1) {
            if (option4.equals("None of these")) {
                this.fourthOptionImage.setText(currentQuestion.fourthOption);
                this.fourthOptionImage.setTextSize(15);

            } else {
                this.fourthOptionImage.setText(currentQuestion.fourthOption);
                this.fourthOptionImage.setTextSize(15);
            }

        } else {
            this.fourthOptionImage.setText(currentQuestion.fourthOption);
            this.fourthOptionImage.setTextSize(30);
        }
        // The index advances after rendering, so the progress line counts questions shown. With a
        // level argument of "10", the first call displays "1 of 10".
        questionIndex++;

        progressText.setText(questionIndex + " of " + level);

    }

}
