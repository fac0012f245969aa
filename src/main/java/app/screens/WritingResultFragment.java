package app.screens;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.root.moko.R;

/**
 * Kana writing practice checked (the HomeFragment of HomeButtonListener): the drawing beside the
 * kana; next (0) goes on to the next kana, or back to the practice menu after the last; try again (1)
 */
public final class WritingResultFragment extends WritingResultBaseFragment {
    public ImageView drawingImage;
    /** the kana was the last of the list */
    public boolean goHomeDirectly;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_writing_result, container, false);
        // All three values come from the arguments, which must be set: "model", "bitmapArray" and
        // "isLast".
        letterDetail = this.getArguments().getParcelable("model");
        bitmapData = this.getArguments().getByteArray("bitmapArray");
        goHomeDirectly = this.getArguments().getBoolean("isLast");
        promptText = view.findViewById(R.id.writing_result_prompt);
        drawingImage = view.findViewById(R.id.writing_result_drawing);
        referenceImage = view.findViewById(R.id.writing_result_model);
        retryButton = view.findViewById(R.id.writing_result_retry);
        nextText = view.findViewById(R.id.writing_result_next);
        // The prompt shows the letter in upper case.
        promptText.setText(letterDetail.letter.toUpperCase());
        // The drawing arrives as encoded bytes; data that cannot be decoded gives a null bitmap
        // and an empty image.
        drawingImage.setImageBitmap(BitmapFactory.decodeByteArray(bitmapData, 0, bitmapData.length));
        referenceImage.setImageResource(letterDetail.imageResId);
        // 0 goes on to the next kana, or home after the last one; 1 tries the same kana again.
        nextText.setOnClickListener(new HomeButtonListener(this, 0));
        retryButton.setOnClickListener(new HomeButtonListener(this, 1));
        return view;
    }
}
