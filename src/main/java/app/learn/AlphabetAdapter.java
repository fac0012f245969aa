/*
 * Fills a grid with one cell per entry of symbols, each cell showing a symbol and its name, with
 * image-only cells at positions 0 and 29. Every position has its own view type, so a recycled view
 * passed to getView always belongs to the same position and is returned without rebinding. The
 * purchase flag is read from the "result" preferences each time a cell is inflated, and it decides
 * which image position 29 shows.
 */
package app.learn;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.root.moko.R;

import views.DrMokouTextView;

public final class AlphabetAdapter extends BaseAdapter {
    public final Context context;
    /**
     * Assigned on each inflation in getView and null until the first cell is built.
     */
    public SharedPreferences prefs;
    public boolean purchased;
    /**
     * Indexed by position, so symbolNames must be at least as long as symbols or getView throws
     * for the missing positions.
     */
    public final String[] symbols;
    public final String[] symbolNames;

    public AlphabetAdapter(FragmentActivity context, String[] symbols, String[] symbolNames) {
        this.context = context;
        this.symbols = symbols;
        this.symbolNames = symbolNames;
    }

    @Override
    public int getCount() {
        return symbols.length;
    }

    @Override
    public Object getItem(int i) {
        // Returns the boxed position, not an element of symbols.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // Giving each position its own type means the framework only reuses a cell for the
        // position it was built for, which is what lets getView skip rebinding.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // The list recycler rejects a type count below one, so an empty array still reports one
        // type.
        return symbols.length == 0 ? 1 : symbols.length;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DrMokouTextView alphabetSymbol, alphabetText;
        View gridView;
        DrMokouTextView symbol;
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            prefs = context.getSharedPreferences("result", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            purchased = prefs.getBoolean("itempurchased", false);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            gridView = inflater.inflate(R.layout.learn_alphabet_adapter_layout, null);
            // set value into textview
            RelativeLayout textLayout = gridView.findViewById(R.id.arabic_text_layout);
            alphabetSymbol = gridView.findViewById(R.id.text_symbol);
            alphabetText = gridView.findViewById(R.id.text_arabic);
            alphabetText.setText(symbols[position]);
            alphabetSymbol.setText(symbolNames[position]);
            gridView.setTag(holder);
            holder.symbolView = alphabetSymbol;
            holder.arabicView = alphabetText;
            // A text size of 0 hides the name, so only the background image shows.
            if (position == 0) {
                symbol = holder.symbolView;
                symbol.setBackgroundResource(R.drawable.our_apps_icon);
                symbol.setTextSize(0);
            }
            if (position == 29) {
                alphabetSymbol = holder.symbolView;
                alphabetSymbol.setBackgroundResource(R.drawable.pro);
                alphabetSymbol.setTextSize(0);
            }
            // Runs after the block above, so for a purchased copy it replaces the pro image with
            // the other icon and overwrites the symbol text.
            if (position == 29 && purchased) {
                alphabetSymbol = holder.symbolView;
                alphabetSymbol.setBackgroundResource(R.drawable.our_apps_icon);
                alphabetSymbol.setTextSize(0);
                alphabetText = holder.arabicView;
                alphabetText.setText("Our Other Apps");
            }
        } else {
            holder = (ViewHolder) convertView.getTag();
            gridView = convertView;
        }
        return gridView;
    }
}
