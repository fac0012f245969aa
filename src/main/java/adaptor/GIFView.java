/*
 * Plays a GIF once, decoded with android.graphics.Movie from a raw resource and centred in the
 * view, then holds its first frame. setGIFResource and playStroke both decode through decodeGif,
 * and playStroke also restarts playback at time zero. Each draw while playing moves currentTime
 * forward and invalidates, so the view keeps redrawing itself frame by frame.
 */
package adaptor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Movie;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

public class GIFView  extends View {
    public int gifResource;
    public Movie movie;
    public boolean playing;
    public int currentTime;

    public GIFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // gifResource is still 0 at this point, so this call returns at once and nothing is
        // decoded until a resource is set.
        decodeGif();
    }

    public GIFView(Context context) {
        super(context);
    }

    //// Decode gif using input stream ////
    public final void decodeGif() {
        // getIdentifier also returns 0 for an unknown name, so a failed lookup keeps any
        // previously decoded movie.
        if (gifResource == 0) {
            return;
        }
        //Decode stream
        movie = Movie.decodeStream(getContext().getResources()
                .openRawResource(gifResource));
        invalidate();
    }
    public void setGIFResource(int resId) {
        this.gifResource = resId;
        decodeGif();
    }
    public int getGIFResource() {
        return this.gifResource;
    }

    /** Plays once the stroke GIF of a letter (0 = Alif) in a form: raw "stroke_<form>_<letter number>" */
    public void playStroke(String form, int letter) {
        // Letters are 0-based but resource names are 1-based: form "final" with letter 0 gives
        // "stroke_final_1".
        gifResource = getResources().getIdentifier("stroke_" + form + "_" + (letter + 1), "raw", getContext().getPackageName());
        decodeGif();
        playing = true;
        currentTime = 0;
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawColor(Color.TRANSPARENT);
        super.onDraw(canvas);
        // Check is valid Movie
        if (movie!=null){
         /* Play through once, then stay on the first frame */
            int duration = movie.duration();
            // With a duration of 1000 ms, frames are drawn at 0, 30, … 990; at 1020 the else
            // branch stops playback.
            if (currentTime <= duration && playing) {
                movie.setTime(currentTime);
                movie.draw(canvas, this.getWidth()/2 - movie.width()/2,
                        this.getHeight()/2 - movie.height()/2);
                // Requesting another draw is what drives the animation forward.
                invalidate();

                currentTime += 30;
            } else {
                playing = false;
                movie.setTime(0);
                movie.draw(canvas, this.getWidth()/2 - movie.width()/2,
                        this.getHeight()/2 - movie.height()/2);
                invalidate();

                currentTime = duration;
            }
        }// End if Movie Check
        else {
            // This toast is shown on every draw while no movie has been decoded.
            Toast toast = Toast.makeText(getContext(), "No Gif Images Found!", Toast.LENGTH_LONG);
            toast.show();
        }

    }// end onDraw

}
