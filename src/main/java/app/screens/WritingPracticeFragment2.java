package app.screens;

import android.widget.ImageView;

import app.alphabet.LetterDetail;

import views.DrMokouTextView;

public class WritingPracticeFragment2 extends TitledFragment {
	public byte[] bitmapData;
	public ImageView clearButton;
	public boolean hasDrawn;
	

	public ImageView referenceImage;
	public DrMokouTextView resultText;
	public LetterDetail letterDetail;
	public DrMokouTextView promptText;

	@Override
	public final String getTitle() {
		return "Writing Practice";
	}

}
