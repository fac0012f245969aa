/*
 * A text view that, when inflated from XML, loads a font from the app's assets and uses it for its
 * text.
 */
package views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DrMokouTextView extends AppCompatTextView {

    public DrMokouTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each new instance reads the font file again and builds its own Typeface.
        Typeface font = Typeface.createFromAsset(getContext().getAssets(), "montserrat_regular.ttf");
        setTypeface(font);

    }
}
