package adaptor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import app.screens.AlphabetContent;

public class GIFView2 extends View {
    public int gifResource;

    public GIFView2(Context context, AttributeSet attrs) {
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
            Toast toast = Toast.makeText(getContext(), "No Gif Images Found!", Toast.LENGTH_SHORT);
            toast.show();

    }// end onDraw

}
