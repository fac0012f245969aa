/*
 * Handles the three buttons of the medial writing quiz, acting directly on the public fields of a
 * MedialWritingFragment. Code 0 clears the drawing. Code 1 saves the drawing and shows it next to
 * the stroke view. Any other code advances to the next item, or opens the result screen once the
 * static currentIndex has passed 26.
 */
package app.screens;

import adaptor.WriteGifViewMedial;

import android.os.Bundle;
import android.view.View;

import com.root.moko.R;

import app.quiz.FragmentTransactionBuilder;
import model.WritingItem;

public final class MedialWritingClickListener implements View.OnClickListener {
    public final int index;
    public final MedialWritingFragment owner;


    public MedialWritingClickListener(MedialWritingFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int i = index;
        MedialWritingFragment owner = this.owner;
        switch (i) {
            case 0:
                owner.signatureView.clear();
                return;
            case 1:
                // save() runs before the bitmap is read from the fragment's store, and the two
                // lines below rely on that order.
                owner.signatureView.save();
                owner.bitmap = owner.store.bitmap;
                new WriteGifViewMedial(owner.getActivity()).setGIFResource(MedialWritingFragment.currentIndex);
                owner.writingImage.setImageBitmap(owner.bitmap);
                // Switches to review mode: the drawing area, reset and check buttons are hidden,
                // and the stroke view, drawn image and next button are shown until next is tapped.
                owner.writingDraw.setVisibility(View.GONE);
                MedialWritingFragment.currentCharacter = owner.currentItem.question;

                owner.strokeImageView.setVisibility(View.VISIBLE);
                owner.writingImage.setVisibility(View.VISIBLE);
                owner.imageLayout.setVisibility(View.VISIBLE);
                owner.resetQuestion.setVisibility(View.GONE);
                owner.charImage.setVisibility(View.GONE);
                owner.nextCharImage.setVisibility(View.VISIBLE);
                return;
            default:
                // after the last character the result screen is shown
                if (MedialWritingFragment.currentIndex > 26) {
                    // The check runs before the increment. A tap at index 26 therefore still
                    // advances to 27 and loads item 27, so writingItems needs at least 28 entries.
                    // The following tap opens the results.
                    Bundle bundle = new Bundle();
                    owner.resultFragment = new WritingSetResultFragment(owner.getActivity());
                    owner.transaction = FragmentTransactionBuilder.begin(owner.getParentFragmentManager(), owner.getParentFragmentManager());
                    owner.transaction.replace(R.id.home_fragment, owner.resultFragment);
                    // The result fragment receives "medial" under the key "mode", set before the
                    // transaction commits.
                    bundle.putString("mode", "medial");
                    owner.resultFragment.setArguments(bundle);
                    owner.transaction.commit();
                    return;
                } else {
                    owner.signatureView.clear();
                    owner.charImage.setVisibility(View.VISIBLE);
                    owner.strokeImageView.setVisibility(View.GONE);
                    owner.writingDraw.setVisibility(View.VISIBLE);
                    // The index is incremented before the get below, so the item loaded is the one
                    // after the one just reviewed.
                    MedialWritingFragment.currentIndex++;
                    owner.resetQuestion.setVisibility(View.VISIBLE);
                    owner.imageLayout.setVisibility(View.GONE);
                    owner.nextCharImage.setVisibility(View.GONE);
                    owner.currentItem = (WritingItem) owner.writingItems.get(MedialWritingFragment.currentIndex);
                    MedialWritingFragment.currentCharacter = owner.currentItem.question;
                    owner.questionText.setText(MedialWritingFragment.currentCharacter);

                    return;
                }
        }
    }
}
