/*
 * Displays one writing exercise. The item at the static currentIndex is taken from the
 * QuizDatabase list, its question is shown, and a signature drawing view is added under it.
 * onAttach runs first and onCreateView runs later, and each reloads the list and selects the item,
 * so the static currentCharacter is set before the view exists and refreshed when the view is
 * built. The reset text and the two character images share one click listener class, told apart by
 * an integer.
 */
package app.screens;

import GetSet.SignatureClass;

import adaptor.WritingGifViewFinal;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.root.moko.R;

import java.util.ArrayList;

import app.quiz.QuizDatabase;
import model.AppState;
import model.WritingItem;
import views.DrMokouTextView;

public class FinalWritingFragment extends androidx.fragment.app.Fragment {
    public View rootView;
    public LinearLayout drawPattern;
    public ImageView charImage;
    public ImageView resultImage;
    public RelativeLayout resultLayout, writingLayout;
    public DrMokouTextView questionText, resetText;
    public SignatureClass signatureView;
    public WritingGifViewFinal strokeImage;
    public QuizDatabase database;
    public static String currentCharacter = "";
    public final AppState drawingCanvas = AppState.getInstance();
    /**
     * Shared by every instance and read by both lifecycle methods; get throws
     * IndexOutOfBoundsException when the list is empty or this index is not below its size.
     */
    public static int currentIndex = 0;
    public WritingSetResultFragment resultFragment;
    public androidx.fragment.app.FragmentTransaction transaction;
    public ImageView nextCharImage;
    public ArrayList<WritingItem> writingItems = new ArrayList();
    public WritingItem currentItem;

    /**
     * Loads the current writing item as soon as the fragment is attached.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.database = new QuizDatabase(getActivity(), 4);
        this.writingItems = database.getWritingItems();
        this.currentItem = writingItems.get(currentIndex);
        currentCharacter = currentItem.question;
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.draw_writing_main, container, false);
        this.rootView = view;
        this.database = new QuizDatabase(getActivity(), 4);
        this.charImage = view.findViewById(R.id.char_image_for_write);
        this.questionText = view.findViewById(R.id.question_writing);
        this.resultImage = view.findViewById(R.id.writing_image);
        this.resetText = view.findViewById(R.id.question_reset);
        this.drawPattern = view.findViewById(R.id.draq_pttern);
        // Built in code with no attribute set, and shown only once it is added to drawPattern
        // below.
        this.signatureView = new SignatureClass(getActivity(), null);
        this.resultLayout = view.findViewById(R.id.image_layout);
        this.writingLayout = view.findViewById(R.id.writing_draw);
        this.nextCharImage = view.findViewById(R.id.char_image_for_write_next);
        this.drawPattern.addView(this.signatureView);

        // Reloaded here so the shown item follows currentIndex as it stands when the view is
        // built, not as it stood when the fragment was attached.
        this.writingItems = this.database.getWritingItems();
        WritingItem currentItem = this.writingItems.get(currentIndex);
        this.currentItem = currentItem;
        currentCharacter = currentItem.question;

        String question = currentItem.question;
        questionText.setText(question);
        strokeImage = view.findViewById(R.id.stroke_image_show_final);
        // Each listener gets this fragment and a distinct code: 0 for the reset text, 1 for the
        // current character image and 2 for the next one.
        this.resetText.setOnClickListener(new GifClickListener(this, 0));
        this.charImage.setOnClickListener(new GifClickListener(this, 1));
        this.nextCharImage.setOnClickListener(new GifClickListener(this, 2));

        return this.rootView;
    }

    public FinalWritingFragment() {
    }

    /**
     * The argument is ignored; the framework recreates the fragment through the public no-argument
     * constructor above.
     */
    public FinalWritingFragment(int i) {
    }

}
