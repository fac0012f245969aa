/*
 * Shows one writing-quiz question and a drawing surface for the answer. The item at the static
 * currentIndex is taken from the list that QuizDatabase returns. Its question text goes into the
 * static currentCharacter and the question view, and a SignatureClass is added into the
 * draq_pttern container. onAttach and onCreateView both load the list and the item, so
 * currentIndex must be a valid position before the fragment is attached. Taps on the reset text,
 * the character image and the next-character image go to MedialWritingClickListener with codes 0,
 * 1 and 2; each listener gets this fragment and so reaches its public fields.
 */
package app.screens;

import GetSet.SignatureClass;

import adaptor.WriteGifViewMedial;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.quiz.QuizDatabase;

import java.util.ArrayList;

import views.DrMokouTextView;

import model.AppState;
import model.WritingItem;

public class MedialWritingFragment extends androidx.fragment.app.Fragment {

    /**
     * Static, so every instance shares it; each onAttach and onCreateView overwrites it with the
     * current item's question.
     */
    public static String currentCharacter = "";

    public View rootView;
    public ImageView charImage, writingImage,nextCharImage;
    public WriteGifViewMedial strokeImageView;
    public WritingSetResultFragment resultFragment;
    public androidx.fragment.app.FragmentTransaction transaction;
    public DrMokouTextView questionText, resetQuestion;
    /**
     * Static and shared by all instances; it starts at 0, so the first item is shown until other
     * code changes it.
     */
    public static int currentIndex;
    public ArrayList writingItems = new ArrayList();
    public QuizDatabase database;
    public LinearLayout drawPattern;
    public SignatureClass signatureView;
    public Bitmap bitmap;
    public WritingItem currentItem;
    public RelativeLayout writingDraw,imageLayout;
    public final AppState store = AppState.getInstance();

    /**
     * The count argument is not read, so this constructor leaves the fields exactly as the
     * no-argument one does.
     */
    public MedialWritingFragment(int count) {

    }
    public MedialWritingFragment() {

    }

    @Override
    public final void onAttach(Context context){
        super.onAttach(context);
        // Uses the same database arguments as onCreateView, so both lookups read the same item
        // list.
        database = new QuizDatabase(getActivity(), 7);
        writingItems=database.getWritingItems();
        // The cast is needed because the list is raw; get throws IndexOutOfBoundsException when
        // currentIndex is past the end, including on an empty list.
        currentItem = (WritingItem) writingItems.get(currentIndex);
        currentCharacter = currentItem.question;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(com.root.moko.R.layout.write_quiz_layout, container, false);
        database = new QuizDatabase(getActivity(), 7);
        charImage = (ImageView)rootView.findViewById(com.root.moko.R.id.char_image_for_write);
        questionText = (DrMokouTextView)rootView.findViewById(com.root.moko.R.id.question_writing);
        writingImage = (ImageView)rootView.findViewById(com.root.moko.R.id.writing_image);
        resetQuestion = (DrMokouTextView)rootView.findViewById(com.root.moko.R.id.question_reset);
        drawPattern = (LinearLayout)rootView.findViewById(com.root.moko.R.id.draq_pttern);
        nextCharImage = (ImageView)rootView.findViewById(com.root.moko.R.id.char_image_for_write_next);
        writingDraw = (RelativeLayout)rootView.findViewById(com.root.moko.R.id.writing_draw);
        imageLayout = (RelativeLayout)rootView.findViewById(com.root.moko.R.id.image_layout);
        writingItems = database.getWritingItems();
        drawPattern = (LinearLayout) rootView.findViewById(com.root.moko.R.id.draq_pttern);
        // Built in code with a null attribute set rather than taken from the layout, so it appears
        // only after the addView below.
        signatureView = new SignatureClass(getActivity(), null);
        currentItem = (WritingItem) writingItems.get(currentIndex);
        currentCharacter = currentItem.question;
        questionText.setText(currentCharacter);
        drawPattern.addView(signatureView);

        // Each listener keeps a reference to this fragment; the second argument picks which of the
        // three taps it handles.
        resetQuestion.setOnClickListener(new MedialWritingClickListener(this, 0));
        strokeImageView = (WriteGifViewMedial)rootView.findViewById(com.root.moko.R.id.stroke_image_show_medial);

        charImage.setOnClickListener(new MedialWritingClickListener(this, 1));
        nextCharImage.setOnClickListener(new MedialWritingClickListener(this, 2));
        return rootView;
    }
}
