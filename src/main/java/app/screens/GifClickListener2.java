package app.screens;

import adaptor.WritingGifViewInitial;

import android.os.Bundle;
import android.view.View;

import com.root.moko.R;

import app.quiz.FragmentTransactionBuilder;

/**
 * Click handler for InitialWritingFragment. Index 0 clears the drawing, and 1 saves it and shows
 * it with the stroke image. Any other index moves to the next character, or opens the result
 * screen once the last index has passed.
 */
public final class GifClickListener2 implements View.OnClickListener {

	public final InitialWritingFragment gifFragment;

	public final int index;

	

	@Override
	public void onClick(View v) {
		switch (index) {
		case 0:
			gifFragment.signatureView.clear();
		break;

		case 1:
			gifFragment.signatureView.save();

			gifFragment.drawnBitmap = gifFragment.repository.bitmap;

			WritingGifViewInitial gifView = new WritingGifViewInitial(gifFragment.n());

			// currentIndex and currentCharacter are static, so their values are shared by every
			// fragment instance and survive the fragment being recreated.
			gifView.setGIFResource(InitialWritingFragment.currentIndex);

			InitialWritingFragment.currentCharacter = gifFragment.currentItem.kana;

			gifFragment.strokeImage.setVisibility(View.VISIBLE);

			gifFragment.writingImage.setImageBitmap(gifFragment.drawnBitmap);

			gifFragment.imageLayout.setVisibility(View.VISIBLE);
			gifFragment.writingImage.setVisibility(View.VISIBLE);
			gifFragment.strokeImage.setVisibility(View.VISIBLE);

			gifFragment.drawLayout.setVisibility(View.GONE);

			// Hide reset text
			gifFragment.resetText.setVisibility(View.GONE);

			// Hide Character Image
			gifFragment.charImage.setVisibility(View.GONE);

			gifFragment.nextButton.setVisibility(View.VISIBLE);
		break;

		default:
			// Past index 26 the result screen opens with mode "initial". Otherwise the index is
			// raised first and then used for writingItems.get. From index 26 that reads item 27,
			// so the list needs at least 28 entries.
			if (InitialWritingFragment.currentIndex > 26) {
				Bundle bundle = new Bundle();

				// Set the next fragment
				gifFragment.resultFragment = new WritingSetResultFragment(gifFragment.n());

			     // Begin a fragment transaction
				 gifFragment.transaction = FragmentTransactionBuilder.create(gifFragment.G, gifFragment.G);

			     // Queue the next fragment in the home container
				 gifFragment.transaction.j(R.id.home_fragment, gifFragment.resultFragment);

			     // Add the data option to a bundle for fragment to retrieve
				 bundle.putString("mode", "initial");

			     // Add bundle as arguments to the next fragment
				 gifFragment.resultFragment.W(bundle);

			     // Commit the new fragment to UI
				 gifFragment.transaction.d(false);
			} else {
				// Clear previous drawings
				gifFragment.signatureView.clear();

				// Show reset text
				gifFragment.resetText.setVisibility(View.VISIBLE);

				// Show Character Image
				gifFragment.charImage.setVisibility(View.VISIBLE);

				// Hide stroke image
				gifFragment.strokeImage.setVisibility(View.GONE);

				// The increment must come before the get below so the next item is loaded, not the
				// current one again.
				InitialWritingFragment.currentIndex++;

				gifFragment.writingImage.setVisibility(View.GONE);

				gifFragment.imageLayout.setVisibility(View.GONE);

				gifFragment.drawLayout.setVisibility(View.VISIBLE);

				gifFragment.nextButton.setVisibility(View.GONE);

				gifFragment.currentItem = gifFragment.writingItems.get(InitialWritingFragment.currentIndex);

				InitialWritingFragment.currentCharacter = gifFragment.currentItem.kana;

				gifFragment.questionText.setText(InitialWritingFragment.currentCharacter);
			}
		break;
		}
	}

	public GifClickListener2(InitialWritingFragment fragment, int index) {
		this.index = index;

		this.gifFragment = fragment;
	}
}
