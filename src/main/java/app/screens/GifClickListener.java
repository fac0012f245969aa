/*
 * Handles the three buttons of the final writing exercise by changing the views of the owning
 * FinalWritingFragment and its static currentIndex and currentCharacter. Index 0 clears the
 * drawing. Index 1 saves it and swaps the writing area for the result layout showing the drawn
 * bitmap. Any other index either advances to the next character or, once currentIndex is past 26,
 * replaces the home_fragment container with a WritingSetResultFragment whose "mode" argument is
 * "final".
 */
package app.screens;

import adaptor.WritingGifViewFinal;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import app.quiz.FragmentTransactionBuilder;

import com.root.moko.R;

public final class GifClickListener implements View.OnClickListener {

   public final int index; public final FinalWritingFragment owner;

   public GifClickListener(final FinalWritingFragment owner, final int index) {
      this.index=index;
      this.owner=owner;
      }

   @Override
   public final void onClick(final View view) {
      switch (this.index) {
      case 0:
         {
            this.owner.signatureView.clear();
            break;
         }
      case 1:
         {
            this.owner.signatureView.save();
            new WritingGifViewFinal(this.owner.getActivity()).setGIFResource(FinalWritingFragment.currentIndex);
            FinalWritingFragment.currentCharacter=this.owner.currentItem.question;
            // Visibility 8 is View.GONE and 0 is View.VISIBLE; the result layout stays up until
            // another button press resets it.
            this.owner.resetText.setVisibility(8);
            this.owner.charImage.setVisibility(8);
            final Bitmap drawnBitmap=this.owner.drawingCanvas.bitmap;
            this.owner.resultImage.setImageBitmap(drawnBitmap);
            this.owner.drawPattern.setVisibility(8);
            this.owner.nextCharImage.setVisibility(0);
            this.owner.resultImage.setVisibility(0);
            this.owner.resultLayout.setVisibility(0);
            this.owner.writingLayout.setVisibility(8);
            this.owner.strokeImage.setVisibility(0);
            break;
         }
         default:
      // past the last character the final result screen is shown
      if (FinalWritingFragment.currentIndex>26) {
      final Bundle bundle1=new Bundle();
      this.owner.resultFragment=new WritingSetResultFragment(this.owner.getActivity());
      (this.owner.transaction=FragmentTransactionBuilder.begin(this.owner.getParentFragmentManager(), this.owner.getParentFragmentManager())).replace(R.id.home_fragment, this.owner.resultFragment);
      bundle1.putString("mode", "final");
      this.owner.resultFragment.setArguments(bundle1);
      this.owner.transaction.commit();
   } else {
         this.owner.signatureView.clear();
         this.owner.resultImage.setVisibility(8);
         this.owner.writingLayout.setVisibility(0);
         this.owner.resetText.setVisibility(0);
         this.owner.resultLayout.setVisibility(8);
         this.owner.nextCharImage.setVisibility(8);
         this.owner.charImage.setVisibility(0);
         FinalWritingFragment.currentIndex++;
         this.owner.drawPattern.setVisibility(0);
         this.owner.strokeImage.setVisibility(8);
         this.owner.currentItem=this.owner.writingItems.get(FinalWritingFragment.currentIndex);
         FinalWritingFragment.currentCharacter=this.owner.currentItem.question;
         this.owner.questionText.setText(FinalWritingFragment.currentCharacter);
         }
      }
   }

}
