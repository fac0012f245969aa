/*
 * Holds the text views, icons, current item and running score (starting at 0) of a quiz page, and
 * returns null as its title.
 */
package app.screens;

import android.widget.ImageView;

import views.DrMokouTextView;

import app.alphabet.KanjiItem;

public class QuizPageFragment extends TitledFragment {

    public DrMokouTextView questionText;

    public DrMokouTextView answerText;

    public DrMokouTextView firstOptionText;

    public DrMokouTextView secondOptionText;

    public DrMokouTextView thirdOptionText;

    public DrMokouTextView feedbackText;

    public KanjiItem quizModel;

    public ImageView iconLeft;

    public ImageView iconRight;

    public int score = 0;

    @Override
    public final String getTitle() { 
      return null;
    }
}
