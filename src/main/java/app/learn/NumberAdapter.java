/*
 * Binds rows of a number chart from parallel lists: for each position, getView fills three text
 * views from numbers, arabicWords and symbols at that index and attaches a MultiClickListener.
 * getCount takes the row count from arabicWords alone, so rows index the other lists by the same
 * position. The view fields are overwritten on every getView call, so between calls they hold the
 * widgets of the most recently bound row.
 */
package app.learn;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.root.moko.R;

import java.util.ArrayList;

import views.DrMokouTextView;

public final class NumberAdapter extends BaseAdapter {
    public final Context context;
    @SuppressWarnings("FieldMayBeFinal")
    public ArrayList numbers = new ArrayList<>();
    /**
     * Sets the row count; numbers and symbols need at least as many elements, or get throws
     * IndexOutOfBoundsException outside the catch.
     */
    public ArrayList arabicWords = new ArrayList<>();
    public ArrayList symbols = new ArrayList<>();
    public ArrayList soundFiles = new ArrayList<>();
    public LinearLayout numberLayout;
    /**
     * Shared across rows rather than kept per row.
     */
    public DrMokouTextView numericText, arabicText, arabicSymbolText;

    public NumberAdapter(FragmentActivity context, ArrayList numbers, ArrayList arabicWords, ArrayList symbols, ArrayList soundFiles) {
        this.context = context;
        this.numbers = numbers;
        this.arabicWords = arabicWords;
        this.symbols = symbols;
        this.soundFiles = soundFiles;
    }

    @Override
    public int getCount() {
        // Example: ten Arabic words give positions 0 to 9.
        return arabicWords.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the index itself, not a list element.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // a recycled row is bound again too: its texts and click are this position's
        try {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (view == null) {
                // Inflated only when no row is passed in for reuse.
                view = inflater.inflate(R.layout.chart_number_adaptor_layout, null);
            }
            numberLayout = view.findViewById(R.id.chart_number_layout);
            numericText = view.findViewById(R.id.chart_numeric_text);
            arabicText = view.findViewById(R.id.chart_arabic_text);
            arabicSymbolText = view.findViewById(R.id.chart_arabic_text_symbole);
            ImageView numberBtn = view.findViewById(R.id.number_sound_button);

            // Elements must be CharSequence values or the cast throws ClassCastException.
            numericText.setText((CharSequence) numbers.get(position));
            arabicText.setText((CharSequence) arabicWords.get(position));
            arabicSymbolText.setText((CharSequence) symbols.get(position));
        } catch (NullPointerException e) {
        }
        // The listener gets this row's position, so a reused row reports its current index.
        numberLayout.setOnClickListener(new MultiClickListener(position, 0, this));
        return view;
    }
}
