/*
 * Collects finger strokes on a view and keeps them as a picture. onTouchEvent builds a Path from
 * the touch events. When the finger lifts, the finished path is painted into an off-screen cache
 * bitmap that onSizeChanged sizes. onDraw shows that cache with the live path on top of it. clear
 * wipes both, and save renders the whole view into a new bitmap that it hands to AppState.
 */
package GetSet;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import model.AppState;

/** The drawing pad of the writing screens: the finger's strokes, cleared or saved as a bitmap */
public final class SignatureClass extends View
{

    /**
     * Stroke paint, set up in the constructor as black, anti-aliased and 20 pixels wide, used both
     * for the live path and when the path is committed to the cache.
     */
    public final Paint paint;
    public Canvas cacheCanvas;
    public Bitmap cacheBitmap;
    public Bitmap bitmapValue;
    public final Path path = new Path();
    public final Paint bitmapPaint = new Paint(Paint.DITHER_FLAG);
    public float lastX;
    public float lastY;
    /**
     * Minimum movement in pixels on either axis before a move event extends the path, so smaller
     * jitters are dropped.
     */
    private static final float TOUCH_TOLERANCE = 4.0F;
    /**
     * Circle of radius 30 around the last accepted point; it is rebuilt on each accepted move and
     * reset on lift, and onDraw does not draw it.
     */
    public final Path circlePath = new Path();

    @Override
    public final boolean onTouchEvent(MotionEvent event)
    {
        float x = event.getX();
        float y = event.getY();
        int action = event.getAction();
        Path path = this.path;
        Path circle = this.circlePath;

        switch (action)
        {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(x, y);
                this.lastX = x;
                this.lastY = y;
                break;


            case MotionEvent.ACTION_MOVE:
                // The stroke grows only when x or y has moved at least TOUCH_TOLERANCE. For
                // example, a move from (10,10) to (12,13) adds nothing and lastX/lastY stay put,
                // so small moves add up until one axis reaches 4.
                float dx = Math.abs(x - this.lastX);
                float dy = Math.abs(y - this.lastY);
                if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE)
                {
                    float prevX = this.lastX;
                    float prevY = this.lastY;
                    // Curves through the previous point to the midpoint of the previous and
                    // current points, which smooths the stroke; a move from (0,0) to (8,4) adds a
                    // curve ending at (4,2).
                    path.quadTo(prevX, prevY, (x + prevX) / 2.0F, (y + prevY) / 2.0F);
                    this.lastX = x;
                    this.lastY = y;
                    circle.reset();
                    circle.addCircle(this.lastX, this.lastY, 30.0F, Path.Direction.CW);
                }
                break;


            case MotionEvent.ACTION_UP:

                // Closes the stroke at the last accepted point, then stamps it into the cache
                // bitmap so it survives later redraws.
                path.lineTo(this.lastX, this.lastY);
                circle.reset();
                cacheCanvas.drawPath(path, paint);
                break;

            default:
                // Other actions, such as cancel, return without a redraw.
                return true;
        }

        invalidate();
        return true;
    }

    public Bitmap getBitmapValue()
    {

        return bitmapValue;
    }

    public void setBitmapValue(Bitmap bitmap)
    {
        this.bitmapValue = bitmap;
    }

    public SignatureClass(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setColor(Color.BLACK);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeJoin(Paint.Join.MITER);
        this.paint.setStrokeWidth(20);
        this.setWillNotDraw(false);
    }

    @Override
    public final void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        Bitmap bitmap = this.cacheBitmap;
        float left = 0.0F;
        float top = 0.0F;
        Paint cachePaint = this.bitmapPaint;
        canvas.drawBitmap(bitmap, left, top, cachePaint);
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldW, int oldH)
    {
        super.onSizeChanged(w, h, oldW, oldH);
        // The cache is recreated on every size change, so anything drawn into the old cache is
        // dropped. cacheCanvas must be replaced along with it because ACTION_UP draws through it.
        this.cacheBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444);
        this.cacheCanvas = new Canvas(this.cacheBitmap);
    }

    /** Wipes the strokes */
    public void clear()
    {
        path.reset();
        cacheBitmap.eraseColor(Color.TRANSPARENT);
        invalidate();
    }

    /** Renders the strokes into a bitmap that the drawn-bitmap holder keeps */
    public void save()
    {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        // draw runs the view's full drawing pass, including onDraw, at the view's current size
        // into an ARGB_8888 bitmap.
        draw(new Canvas(bitmap));
        AppState.getInstance().bitmap = bitmap;
    }
}
