/*
 * Runs one quiz screen with four answer slots and a next button. onCreateView loads the visual
 * items from QuizDatabase, converts and shuffles them, and takes the first as currentQuestion. It
 * then looks up the views, gives each slot and the next button a click listener that holds this
 * fragment and an index, and shows the first question. showQuestion writes the prompt and answers,
 * sizes each answer by its length, and moves the "n of level" counter on. The fields are public so
 * the listeners can read and change the quiz state through the fragment.
 */
package app.screens;

import analytics.MyApplication_;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import util.Initializer;
import app.items.AdvanceVisualItem;
import app.quiz.QuizDatabase;

import com.root.moko.R;

import java.util.ArrayList;
import java.util.Collections;

import views.DrMokouTextView;

public class AdvanceEasyAlphabetFragment extends androidx.fragment.app.Fragment {

    public RelativeLayout firstOptionLayout;
    public RelativeLayout secondOptionLayout;
    public RelativeLayout thirdOptionLayout;
    public RelativeLayout fourthOptionLayout;
    public RelativeLayout nextLayout;
    public DrMokouTextView firstOptionImage;
    public DrMokouTextView secondOptionImage;
    public DrMokouTextView thirdOptionImage;
    public DrMokouTextView fourthOptionImage;

    /**
     * Holds the shuffled, converted question rows; questionIndex is the position of the next row
     * to show.
     */
    public ArrayList questionList;
    public View rootView;
    public AdvanceVisualItem currentQuestion;
    /**
     * Counts the questions shown so far. showQuestion reads currentQuestion first and then
     * increments this, so after the first question it is 1.
     */
    public int questionIndex = 0;
    public DrMokouTextView visualCounter;
    public DrMokouTextView questionText;
    public DrMokouTextView totalCorrectCounter;
    public androidx.fragment.app.FragmentTransaction transaction;
    public String level;
    public AdvanceResultFragment resultFragment;
    public String selectedAnswer;
    public int score = 0;

    public ArrayList options = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_advance_easy_alphabet, container, false);
        MarkerInterface marker;
        QuizDatabase database = new QuizDatabase(getActivity(),0);
        // Needs arguments that hold a "level" string; without arguments getArguments() returns
        // null and this line throws. The level text is shown as the total in the counter.
        level = getArguments().getString("level");
        // The host activity must implement MarkerInterface, or this cast throws
        // ClassCastException.
        marker = (MarkerInterface) getActivity();
        questionList = database.getVisualItems();
        // the rows come as model.VisualItem: the quiz and its listener read them as AdvanceVisualItem
        questionList = AdvanceVisualItem.of(questionList);
        // The order is new each time the view is created. The list must not be empty, or get(0)
        // throws.
        Collections.shuffle(questionList);
        currentQuestion = (AdvanceVisualItem) questionList.get(questionIndex);

        totalCorrectCounter = rootView.findViewById(R.id.advance_easy_total_correct_counter);
        firstOptionLayout = rootView.findViewById(R.id.advance_first_option_layout);
        secondOptionLayout = rootView.findViewById(R.id.advance_second_option_layout);
        thirdOptionLayout = rootView.findViewById(R.id.advance_third_option_layout);
        fourthOptionLayout = rootView.findViewById(R.id.advance_fourth_option_layout);
        visualCounter = rootView.findViewById(R.id.advance_visual_total_counter);
        firstOptionImage = rootView.findViewById(R.id.advance_first_option_image);
        secondOptionImage = rootView.findViewById(R.id.advance_second_option_image);
        thirdOptionImage = rootView.findViewById(R.id.advance_third_option_image);
        fourthOptionImage = rootView.findViewById(R.id.advance_forth_option_image);
        questionText = rootView.findViewById(R.id.advance_question_text);
        nextLayout = rootView.findViewById(R.id.advance_next);

        // Indexes 0 to 3 are the four answer slots and 4 is the next button. All five use one
        // listener class, which is given this fragment.
        firstOptionLayout.setOnClickListener(new OptionClickListener(this,0));
        secondOptionLayout.setOnClickListener(new OptionClickListener(this,1));
        thirdOptionLayout.setOnClickListener(new OptionClickListener(this,2));
        fourthOptionLayout.setOnClickListener(new OptionClickListener(this,3));
        nextLayout.setOnClickListener(new OptionClickListener(this,4));
       // Runs only after every view has been looked up, since it writes to those views.
       showQuestion();

        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reports the screen view to analytics on every resume, not only the first time the screen
        // is shown.
        MyApplication_.getInstance().sendScreenView("Advance Easy Alphabet Screen");
    }

    /**
     * Fills the prompt and the four slots from currentQuestion. The first three answers are read
     * back from the options list at positions 0, 1 and 2, then the counter advances.
     */
    public final void showQuestion(){
        questionText.setText("Select : "+currentQuestion.prompt);
        options.add(currentQuestion.optionOne);
        options.add(currentQuestion.optionTwo);
        options.add(currentQuestion.optionThree);
        String firstOption = (String)options.get(0);
        // Sizing rule for the first three slots: more than two characters gets size 17, otherwise
        // 30. A two-character answer gets 30 and a three-character one gets 17.
        if(firstOption.length()>2){
            firstOptionImage.setText(firstOption);
            firstOptionImage.setTextSize(17);
        }else{
            firstOptionImage.setText(firstOption);
            firstOptionImage.setTextSize(30);
        }
        String secondOption = (String)options.get(1);
        if(secondOption.length()>2){
            secondOptionImage.setText(secondOption);
            secondOptionImage.setTextSize(17);
        }else{
            secondOptionImage.setText(secondOption);
            secondOptionImage.setTextSize(30);
        }
        String thirdOption = (String)options.get(2);
        if(thirdOption.length()>2){
            thirdOptionImage.setText(thirdOption);
            thirdOptionImage.setTextSize(17);
        }else{
            thirdOptionImage.setText(thirdOption);
            thirdOptionImage.setTextSize(30);
        }

        // These exact strings override the length rule with size 27. This block must come after
        // the length checks, because the last setTextSize call wins.
        if(firstOption.equals("\u0647\u0640\u064e")){
            firstOptionImage.setText(firstOption);
            firstOptionImage.setTextSize(27);
        }
        if(secondOption.equals("\u0647\u0640\u064e")){
            secondOptionImage.setText(secondOption);
            secondOptionImage.setTextSize(27);
        }
        if(thirdOption.equals("\u0647\u0640\u064e")){
            thirdOptionImage.setText(thirdOption);
            thirdOptionImage.setTextSize(27);
        }

        if(firstOption.equals("\u0647\u0640\u064f")){
            firstOptionImage.setText(firstOption);
            firstOptionImage.setTextSize(27);
        }
        if(secondOption.equals("\u0647\u0640\u064f")){
            secondOptionImage.setText(secondOption);
            secondOptionImage.setTextSize(27);
        }
        if(thirdOption.equals("\u0647\u0640\u064f")){
            thirdOptionImage.setText(thirdOption);
            thirdOptionImage.setTextSize(27);
        }

        if(firstOption.equals("\u0647\u0640\u0650")){
            firstOptionImage.setText(firstOption);
            firstOptionImage.setTextSize(27);
        }
        if(secondOption.equals("\u0647\u0640\u0650")){
            secondOptionImage.setText(secondOption);
            secondOptionImage.setTextSize(27);
        }
        if(thirdOption.equals("\u0647\u0640\u0650")){
            thirdOptionImage.setText(thirdOption);
            thirdOptionImage.setTextSize(27);
        }
        // The fourth slot has its own rule: more than one character gets size 15 (both branches do
        // the same), and a single character gets 30.
        String fourthOption = currentQuestion.optionFour;
        if(fourthOption.length()>1) {
            if (fourthOption.equals("None of these")) {
                fourthOptionImage.setText(currentQuestion.optionFour);
                fourthOptionImage.setTextSize(15);
            } else {
                fourthOptionImage.setText(currentQuestion.optionFour);
                fourthOptionImage.setTextSize(15);
            }
        }else {
            fourthOptionImage.setText(currentQuestion.optionFour);
            fourthOptionImage.setTextSize(30);
        }
        // With questionIndex 0 and level "10", the counter reads "1 of 10" after the first call.
        questionIndex++;
        visualCounter.setText(questionIndex+" of "+level);
    }

    /**
     * The framework needs a public no-argument constructor to recreate the fragment. Both
     * constructors only run Initializer.ensureInitialized.
     */
    public AdvanceEasyAlphabetFragment() {
        Initializer.ensureInitialized();
    }

    /**
     * The int argument is ignored.
     */
    public AdvanceEasyAlphabetFragment(int i) {
        Initializer.ensureInitialized();
    }
}
