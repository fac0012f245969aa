/*
 * Loops the nice_result GIF at triple size. The constructor caches the decoded movie and its
 * tripled dimensions, onMeasure claims exactly that area, and each onDraw sets the frame from
 * uptime elapsed since the first draw, then invalidates so another draw follows.
 */
package adaptor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.root.moko.R;

public class ResultGif1 extends View {

    public long movieDuration;
    public int movieHeight;
    public int movieWidth;
    /**
     * This stays 0 until the first draw, which records the uptime that later frames count from.
     */
    public long startTime = 0;
    public Movie movie;

    public long getMovieDuration() {
        return movieDuration;
    }

    public int getMovieHeight() {
        return movieHeight;
    }

    public int getMovieWidth() {
        return movieWidth;
    }

    public ResultGif1(Context context, AttributeSet attrs)  {
        super(context, attrs);


        setFocusable(true);
        // raw GIF resource id
        movie = Movie.decodeStream(context.getResources().
                openRawResource(R.drawable.nice_result));
        movieWidth = movie.width() * 3;
        movieHeight = movie.height() * 3;
        movieDuration = movie.duration();
    }
    @Override
    public final void onMeasure(int measureWidth, int measureHeight) {
        // The view is always exactly three times the GIF size, whatever space the parent offers.
        setMeasuredDimension(movieWidth, movieHeight);
    }
    @Override
    public final void onDraw(Canvas canvas) {
        long now = SystemClock.uptimeMillis();
        if (startTime == 0)
            startTime = now;

        if (movie != null) {

            int duration = movie.duration();
            // Without this fallback, a zero length would throw ArithmeticException in the modulo
            // below.
            if (duration == 0) {
                duration = 1000;
            }

            int relTime = (int) ((now - startTime) % duration);

            movie.setTime(relTime);
            // This matches the tripling in the constructor, so drawing at 0,0 fills the measured
            // area.
            canvas.scale((float) 3, (float) 3);
            movie.draw(canvas, 0f, 0f);
            this.invalidate();

        }
    }
}
