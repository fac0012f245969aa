/*
 * Runs one character-writing exercise. It loads writing items from a quiz database and takes the
 * item at the static currentIndex as the character to write. It adds a drawing surface to the
 * pattern layout. currentIndex and currentCharacter are static, so the item shown depends on where
 * earlier screens or listeners left the index. Three IsolatedWritingClickListener instances, told
 * apart by codes 0, 1 and 2, hold this fragment and act on its public fields.
 */
package app.screens;

import GetSet.SignatureClass;

import adaptor.WritingGifView;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.root.moko.R;

import java.util.ArrayList;

import app.quiz.QuizDatabase;
import model.AppState;
import model.WritingItem;
import views.DrMokouTextView;

public class IsolatedWritingFragment extends androidx.fragment.app.Fragment {
    public View rootView;
    public WritingGifView strokeImage;
    public ImageView charImage, nextImage, writingImage;
    public SignatureClass signatureView;
    public LinearLayout patternLayout;
    /**
     * Static, so it outlives any one fragment. It is set from the item at currentIndex in both
     * onAttach and onCreateView.
     */
    public static String currentCharacter = "";
    public RelativeLayout drawLayout, imageLayout;
    public ArrayList<WritingItem> writingItems = new ArrayList<WritingItem>();
    /**
     * Static position into writingItems that is never reset here, so a new fragment resumes at the
     * last index. It must stay below writingItems.size(), or get() throws
     * IndexOutOfBoundsException.
     */
    public static int currentIndex = 0;
    public QuizDatabase database;
    public final AppState dataStore = AppState.getInstance();
    public Bitmap drawnBitmap;
    public androidx.fragment.app.FragmentTransaction transaction;
    public WritingSetResultFragment resultFragment;
    public DrMokouTextView resetQuestion, questionText;

    public IsolatedWritingFragment() {

    }

    public IsolatedWritingFragment(int position) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Items are read as early as onAttach so that currentCharacter is set before any view
        // exists. The database is opened with argument 6, the same as in onCreateView.
        database = new QuizDatabase(getActivity(), 6);
        writingItems = database.getWritingItems();

        String question = writingItems.get(currentIndex).question;
        currentCharacter = question;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(
                R.layout.writing_quiz_layout,
                container, false);

        database = new QuizDatabase(getActivity(), 6);

        charImage = (ImageView) rootView
                .findViewById(R.id.char_image_for_write);

        questionText = (DrMokouTextView) rootView.findViewById(R.id.question_writing);
        writingImage = (ImageView) rootView.findViewById(R.id.writing_image);
        resetQuestion = (DrMokouTextView) rootView.findViewById(R.id.question_reset);
        drawLayout = (RelativeLayout) rootView
                .findViewById(R.id.writing_draw);
        imageLayout = (RelativeLayout) rootView.findViewById(R.id.image_layout);
        // The drawing surface is created in code rather than inflated, so it only appears once it
        // is added to patternLayout below.
        signatureView = new SignatureClass(getActivity(), null);
        patternLayout = (LinearLayout) rootView
                .findViewById(R.id.draq_pttern);



        nextImage = (ImageView) rootView
                .findViewById(R.id.char_image_for_write_next);


        patternLayout.addView(signatureView);
        String question;
        // Reads the list again, replacing the one loaded in onAttach, then re-derives the current
        // character from the same static index.
        writingItems = database.getWritingItems();

        question = writingItems.get(currentIndex).question;

        currentCharacter = question;
        questionText.setText(currentCharacter);

        strokeImage = (WritingGifView) rootView
                .findViewById(R.id.stroke_image_show_write);

        // Code 0 is the reset text, 1 is the character image and 2 is the next image; the listener
        // switches on these codes.
        resetQuestion.setOnClickListener(new IsolatedWritingClickListener(this, 0));

        charImage.setOnClickListener(new IsolatedWritingClickListener(this, 1));


        nextImage.setOnClickListener(new IsolatedWritingClickListener(this, 2));


        return rootView;
    }


}
