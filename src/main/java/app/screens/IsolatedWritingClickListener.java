/*
 * Click handler for the isolated writing screen, chosen by a fixed index. 0 clears the drawing
 * pad; 1 saves the drawing and switches the fragment to its review layout. Any other index moves
 * to the next item, or, once the set is done, opens the result screen. It works directly on the
 * fragment's public view fields and on IsolatedWritingFragment's static currentIndex and
 * currentCharacter, so those views must exist when a click arrives.
 */
package app.screens;

import adaptor.WritingGifView;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.quiz.FragmentTransactionBuilder;

import com.root.moko.R;

public final class IsolatedWritingClickListener  implements View.OnClickListener  {
    public final int index;
    public final IsolatedWritingFragment writing;

    public IsolatedWritingClickListener( IsolatedWritingFragment writing, int index)
    {
        this.index = index;
        this.writing = writing;
    }
    @Override
    public final void onClick(View v)
    {
        final int index = this.index;
        IsolatedWritingFragment writing = this.writing;
        switch (index)
        {
            case 0:

                writing.signatureView.clear();
                return;

            case 1:
                // Saving first puts the drawn image into the fragment's dataStore, whose bitmap is
                // then shown in writingImage.
                writing.signatureView.save();
                writing.drawnBitmap = writing.dataStore.bitmap;
                WritingGifView gifview = new WritingGifView(writing.getActivity());
                             gifview.setGIFResource(IsolatedWritingFragment.currentIndex);
                // Review state: stroke animation, drawn image and next image become visible; the
                // drawing area, check image and reset text are hidden.
                writing.strokeImage.setVisibility(View.VISIBLE);
                writing.drawLayout.setVisibility(View.GONE);
                writing.writingImage.setImageBitmap(writing.drawnBitmap);
                writing.writingImage.setVisibility(View.VISIBLE);
                writing.imageLayout.setVisibility(View.VISIBLE);
                writing.charImage.setVisibility(View.GONE);
                writing.resetQuestion.setVisibility(View.GONE);
                writing.nextImage.setVisibility(View.VISIBLE);
                return;


            default:
                // At currentIndex 26 a click advances to item 27; the following click, at 27,
                // opens the result screen, so items 0 to 27 are practised.
                if(IsolatedWritingFragment.currentIndex>26)
                {
                    Bundle args = new Bundle();
                    writing.resultFragment = new WritingSetResultFragment(writing.getActivity());
                    // The writing fragment's parent fragment manager performs the replacement of
                    // home_fragment.
                    FragmentManager fm = writing.getParentFragmentManager();
                    writing.transaction = FragmentTransactionBuilder.begin(fm,fm);
                    writing.transaction.replace(R.id.home_fragment, writing.resultFragment);
                    // "isolated" tells the result screen which set was finished.
                    args.putString("mode","isolated");
                    writing.resultFragment.setArguments(args);
                    writing.transaction.commit();
                }
                else{
                    writing.signatureView.clear();
                    writing.resetQuestion.setVisibility(View.VISIBLE);
                    writing.charImage.setVisibility(View.VISIBLE);
                    writing.strokeImage.setVisibility(View.GONE);
                    // The index is raised before the question lookup, so writingItems must hold an
                    // entry at the new index.
                    IsolatedWritingFragment.currentIndex++;
                    writing.imageLayout.setVisibility(View.GONE);
                    writing.drawLayout.setVisibility(View.VISIBLE);
                    writing.writingImage.setVisibility(View.GONE);
                    writing.nextImage.setVisibility(View.GONE);
                    IsolatedWritingFragment.currentCharacter = writing.writingItems.get(IsolatedWritingFragment.currentIndex).question;
                    writing.questionText.setText(IsolatedWritingFragment.currentCharacter);
                }
        }
    }


}
