package app.screens;

import adaptor.WritingGifViewFinal;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import app.model.CharacterItem;
import app.quiz.FragmentTransactionBuilder;

import com.root.moko.R;

public final class GifClickListener implements View.OnClickListener {

   public final int index; public final WritingFragment owner;

   public GifClickListener(final WritingFragment owner, final int index) {
      this.index=index;
      this.owner=owner;
      }

   @Override
   public final void onClick(final View view) {
      switch (this.index) {
      case 0:
         {
            this.owner.writingView.reset();
            break;
         }
      case 1:
         {
            this.owner.writingView.complete();
            new WritingGifViewFinal(this.owner.n()).setGIFResource(WritingFragment.currentIndex);
            WritingFragment.currentCharacter=this.owner.currentItem.character;
            this.owner.clearButton.setVisibility(8);
            this.owner.doneButton.setVisibility(8);
            final Bitmap decodeResource=this.owner.drawingCanvas.bitmap;
            this.owner.resultImage.setImageBitmap(decodeResource);
            this.owner.guideImage.setVisibility(8);
            this.owner.nextButton.setVisibility(0);
            this.owner.resultImage.setVisibility(0);
            this.owner.resultLayout.setVisibility(0);
            this.owner.writingLayout.setVisibility(8);
            this.owner.resultLabel.setVisibility(0);
            break;
         }
         default:
      // past the last character the final result screen is shown
      if (WritingFragment.currentIndex>26) {
      final Bundle bundle1=new Bundle();
      this.owner.nextFragment=new ResultFragment3(this.owner.n());
      (this.owner.transaction=FragmentTransactionBuilder.beginTransaction(this.owner.G, this.owner.G)).j(R.id.home_fragment, this.owner.nextFragment);
      bundle1.putString("mode", "final");
      this.owner.nextFragment.W(bundle1);
      this.owner.transaction.d(false);
   } else {
         this.owner.writingView.reset();
         this.owner.resultImage.setVisibility(8);
         this.owner.writingLayout.setVisibility(0);
         this.owner.clearButton.setVisibility(0);
         this.owner.resultLayout.setVisibility(8);
         this.owner.nextButton.setVisibility(8);
         this.owner.doneButton.setVisibility(0);
         WritingFragment.currentIndex++;
         this.owner.guideImage.setVisibility(0);
         this.owner.resultLabel.setVisibility(8);
         this.owner.currentItem=(CharacterItem)this.owner.characterItems.get(WritingFragment.currentIndex);
         WritingFragment.currentCharacter=this.owner.currentItem.character;
         this.owner.characterText.setText(WritingFragment.currentCharacter);
         }
      }
   }

}
