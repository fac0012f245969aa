/*
 * Plays the "final" stroke GIF for the page shown by AlphabetContent.pager each time the view is
 * made visible, and leaves the drawing to GIFView. Its own gifResource field hides the parent's,
 * so setGIFResource and getGIFResource here only store and read that copy and never decode.
 */
package adaptor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import app.screens.AlphabetContent;

public class GIFView3 extends GIFView {
    public int gifResource;

    public GIFView3(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewPager pager = AlphabetContent.pager;

    }

    public void setGIFResource(int resId) {
        this.gifResource = resId;
        ViewPager pager = AlphabetContent.pager;
    }

    public int getGIFResource() {
        return this.gifResource;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.drawColor(Color.TRANSPARENT);
        super.onDraw(canvas);
        // When movie is null, the parent has already shown its long toast, and this adds a short
        // one.
        if (movie != null) return; // GIFView has drawn the stroke
        Toast toast = Toast.makeText(getContext(), "No Gif Images Found!", Toast.LENGTH_SHORT);
        toast.show();

    }// end onDraw

    /** Shown, it plays the stroke GIF of the lesson page shown (page 0 holds the notes) */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            // Page 1 maps to letter 0 ("stroke_final_1"). On page 0 the letter is -1, which looks
            // up "stroke_final_0".
            playStroke("final", AlphabetContent.pager.getCurrentItem() - 1);
        }
    }
}
