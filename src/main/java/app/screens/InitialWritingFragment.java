/*
 * Handwriting practice that steps through writing items loaded from a QuizDatabase. For the item
 * at the static currentIndex it shows the question text and a drawing pad. The check image saves
 * the drawing and shows the saved bitmap from the shared AppState beside a stroke animation, then
 * reveals the next button. Next resets the pad and loads the following item, or, past index 26,
 * replaces the home fragment with a result screen in "initial" mode. currentIndex and
 * currentCharacter are static, so they are shared by every instance.
 */
package app.screens;

import GetSet.SignatureClass;

import adaptor.WritingGifViewInitial;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;

import app.quiz.FragmentTransactionBuilder;
import app.quiz.QuizDatabase;

import arabicapp.root.com.arabic.HomeActivity;

import com.root.moko.R;

import java.util.ArrayList;

import model.AppState;
import model.WritingItem;

import views.DrMokouTextView;

public class InitialWritingFragment extends Fragment {

    public ArrayList<WritingItem> writingItems = new ArrayList<WritingItem>();
    public View rootView;
    public WritingItem currentItem;
    public ImageView charImage,nextButton,writingImage;
    public DrMokouTextView questionText;
    public SignatureClass signatureView;
    public DrMokouTextView resetText;
    public LinearLayout drawContainer;
    public WritingSetResultFragment resultFragment;
    public FragmentTransaction transaction;
    public Bitmap drawnBitmap;
    public RelativeLayout imageLayout;
    public RelativeLayout drawLayout;
    public WritingGifViewInitial strokeImage;
    /**
     * Static, so a new instance starts at the item where the previous one stopped; nothing in this
     * class sets it back to zero.
     */
    public static int  currentIndex;
    public static String currentCharacter="";

    /**
     * Shared singleton; its bitmap field is how the drawing pad's saved image reaches this screen.
     */
    public final AppState repository = AppState.getInstance();
 
    public InitialWritingFragment() {

    };

    /**
     * The int argument is not used; the instance is set up exactly as with the no-argument
     * constructor.
     */
    public InitialWritingFragment(int i) {

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.layout_writing, container, false);

        // The database has to exist before getWritingItems is called below. It is stored in the
        // field declared at the end of the class.
        database = new QuizDatabase(getActivity(),5);
        charImage = rootView.findViewById(R.id.char_image_for_write);
        questionText = rootView.findViewById(R.id.question_writing);
        writingImage = rootView.findViewById(R.id.writing_image);
        imageLayout = rootView.findViewById(R.id.image_layout);
        drawLayout = rootView.findViewById(R.id.writing_draw);

        resetText = rootView.findViewById(R.id.question_reset);
        drawContainer = rootView.findViewById(R.id.draq_pttern);
        // The drawing pad is built in code and added to drawContainer rather than taken from the
        // layout.
        signatureView = new SignatureClass(getActivity(),null);
        nextButton = rootView.findViewById(R.id.char_image_for_write_next);
        // The host activity must be a HomeActivity. It is kept for the next-button handler, which
        // uses its fragment manager to open the result screen.
        HomeActivity mainActivity = (HomeActivity)(getActivity());
        drawContainer.addView(signatureView);
        writingItems = database.getWritingItems();
        // currentIndex must be below the number of loaded items, or get throws
        // IndexOutOfBoundsException.
        currentItem = writingItems.get(currentIndex);
        currentCharacter = currentItem.question;
        questionText.setText(currentCharacter);
        strokeImage = rootView.findViewById(R.id.stroke_image_show_initial);

        resetText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signatureView.clear();
            }
        });
        charImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // save runs before repository.bitmap is read, so the bitmap shown afterwards is the
              // one just drawn.
              signatureView.save();
              drawnBitmap = repository.bitmap;
              WritingGifViewInitial gifview = new WritingGifViewInitial(getActivity());
               gifview.setGIFResource(InitialWritingFragment.currentIndex);
                // Switches to the review state: stroke animation, drawn image and next button
                // become visible, while the drawing pad, check image and reset text are hidden
                // until next is pressed.
                strokeImage.setVisibility(View.VISIBLE);
                drawLayout.setVisibility(View.GONE);
                writingImage.setImageBitmap(drawnBitmap);
                writingImage.setVisibility(View.VISIBLE);
                imageLayout.setVisibility(View.VISIBLE);
                charImage.setVisibility(View.GONE);
                resetText.setVisibility(View.GONE);
                nextButton.setVisibility(View.VISIBLE);
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             // Finishes only when currentIndex is above 26. At 26 a press advances to item 27, and
             // the press after that opens the result screen, so items 0 through 27 are practised.
             if(currentIndex>26)
             {
                 Bundle args = new Bundle();
                 resultFragment = new WritingSetResultFragment(getActivity());
                 // Both arguments are the host activity's support fragment manager.
                 transaction = FragmentTransactionBuilder.begin(mainActivity.getSupportFragmentManager(),mainActivity.getSupportFragmentManager());
                 transaction.replace(R.id.home_fragment, resultFragment);
                 // "initial" tells the result fragment which writing set ended. The bundle is
                 // attached before the commit on the following line.
                 args.putString("mode","initial");
                 resultFragment.setArguments(args);
                 transaction.commit();
             }
             else{
                 // Undoes the review state: clears the pad and brings back the drawing controls
                 // before the next item's question is loaded.
                 signatureView.clear();
                 resetText.setVisibility(View.VISIBLE);
                 charImage.setVisibility(View.VISIBLE);
                 strokeImage.setVisibility(View.GONE);
                 currentIndex++;
                 imageLayout.setVisibility(View.GONE);
                 drawLayout.setVisibility(View.VISIBLE);
                 writingImage.setVisibility(View.GONE);
                 nextButton.setVisibility(View.GONE);
                 currentCharacter = writingItems.get(currentIndex).question;
                 questionText.setText(currentCharacter);
             }
            }
        });
        return rootView;
    }

    public QuizDatabase database;

}
