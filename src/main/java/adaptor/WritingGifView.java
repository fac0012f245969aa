/*
 * Stroke-animation view for the isolated writing screen. Becoming visible plays the "isolated"
 * stroke at IsolatedWritingFragment.currentIndex through GIFView. Each draw clears, lets the
 * parent paint, and warns with a toast when no movie is loaded.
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

import app.screens.IsolatedWritingFragment;

public class WritingGifView extends GIFView {


    /**
     * Only setGIFResource writes this and only getGIFResource reads it.
     */
    public int gifResource;


    public WritingGifView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Construction fails with NullPointerException unless the fragment has already set its
        // current character.
        Objects.requireNonNull(IsolatedWritingFragment.currentCharacter);

    }


    public int getGIFResource() {
        return this.gifResource;
    }

    //// Set the gif image file for drawing

    public void setGIFResource(int resId) {
        // Unlike the constructors, this setter performs no character check.
        this.gifResource = resId;
    }

    public WritingGifView(FragmentActivity activity) {
        super(activity);
        Objects.requireNonNull(IsolatedWritingFragment.currentCharacter);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.drawColor(Color.TRANSPARENT);
        super.onDraw(canvas);


        if (movie != null) return; // GIFView has drawn the stroke
        // Each redraw without a movie produces another toast.
        Toast toast = Toast.makeText(getContext(), "No Gif Images Found!", Toast.LENGTH_SHORT);
        toast.show();



    }// end onDraw

    /** Shown, it plays the stroke GIF of the letter being written */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            playStroke("isolated", IsolatedWritingFragment.currentIndex);
        }
    }
}
