/*
 * A titled fragment holding the fields of a writing-practice result: bitmap bytes, a drawn flag, a
 * reference image, prompt and next texts, a retry button and a letter detail; its title is fixed.
 */
package app.screens;

import android.widget.ImageView;

import app.alphabet.LetterDetail;

import views.DrMokouTextView;

public class WritingResultBaseFragment extends TitledFragment {
	public byte[] bitmapData;
	public ImageView retryButton;
	public boolean hasDrawn;
	

	public ImageView referenceImage;
	public DrMokouTextView nextText;
	public LetterDetail letterDetail;
	public DrMokouTextView promptText;

	@Override
	public final String getTitle() {
		return "Writing Practice";
	}

}
