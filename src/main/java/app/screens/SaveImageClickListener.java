/*
 * Click handler for the writing quiz: index 0 saves the drawn letter and opens a
 * WritingResultFragment carrying it as PNG bytes, and any other index clears the drawing surface.
 */
package app.screens;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import arabicapp.root.com.arabic.HomeActivity;

import java.io.ByteArrayOutputStream;

import model.AppState;

public final class SaveImageClickListener implements View.OnClickListener {

    public final int index;

    public final WritingQuizFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i2 = this.index;
        WritingQuizFragment writingQuizFragment = this.fragment;
        switch (i2) {
            case 0:
                // isLast is true when the static WritingPracticeFragment.letterIndex points at the
                // final letter, e.g. letterIndex 4 with five letters.
                boolean isLast = WritingPracticeFragment.letterIndex == writingQuizFragment.letters.size() - 1;
                // save runs before the shared bitmap is read from AppState; compress is called on
                // that bitmap directly, so it has to be set by then.
                writingQuizFragment.signature.save();
                AppState bitmapHolder = AppState.getInstance();
                Bitmap bitmap = bitmapHolder.bitmap;
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // PNG is lossless and ignores the quality value of 100.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                Bundle bundle = new Bundle();
                bundle.putInt("mode", writingQuizFragment.mode);
                bundle.putParcelable("model", writingQuizFragment.letterDetail);
                bundle.putByteArray("bitmapArray", byteArrayOutputStream.toByteArray());
                bundle.putBoolean("isLast", isLast);
                WritingResultFragment writingResultFragment = new WritingResultFragment();
                writingResultFragment.setArguments(bundle);
                // The result is shown only under HomeActivity; in any other activity the bitmap is
                // still compressed but no screen opens.
                if (writingQuizFragment.getActivity() instanceof HomeActivity) {
                    ((HomeActivity) writingQuizFragment.getActivity()).showFragment(writingResultFragment, true);
                    return;
                }
                return;
            default:
                writingQuizFragment.signature.clear();
                return;
        }
    }

    public SaveImageClickListener(WritingQuizFragment writingQuizFragment, int i) {
        this.index = i;
        this.fragment = writingQuizFragment;
    }
}
