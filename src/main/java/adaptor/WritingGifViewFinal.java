/*
 * Stroke-animation view for the final-form writing screen. Becoming visible makes GIFView play the
 * "final" stroke at FinalWritingFragment.currentIndex. Drawing clears to transparent, defers to
 * the parent, and shows a toast whenever no movie exists.
 */
package adaptor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

import app.screens.FinalWritingFragment;

public class WritingGifViewFinal extends GIFView {
    public int gifResource;

    public WritingGifViewFinal(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both constructors throw NullPointerException if no current character is set on
        // FinalWritingFragment, so that fragment must pick one first.
        Objects.requireNonNull(FinalWritingFragment.currentCharacter);

    }

    public void setGIFResource(int resId) {
        this.gifResource = resId;
        // The setter repeats the check, so storing an id with no character selected also throws.
        Objects.requireNonNull(FinalWritingFragment.currentCharacter);
    }

    public WritingGifViewFinal(FragmentActivity activity) {
        super(activity);
        Objects.requireNonNull(FinalWritingFragment.currentCharacter);
    }


    public int getGIFResource() {
        return this.gifResource;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.drawColor(Color.TRANSPARENT);
        super.onDraw(canvas);

        if (movie != null) return; // GIFView has drawn the stroke
        Toast toast = Toast.makeText(getContext(), "No Gif Images Found!", Toast.LENGTH_SHORT);
        // This appears on every draw until the parent has a movie.
        toast.show();

    }

    /** Shown, it plays the stroke GIF of the letter being written */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            // FinalWritingFragment.currentIndex is passed unchanged as the stroke index.
            playStroke("final", FinalWritingFragment.currentIndex);
        }
    }
}
