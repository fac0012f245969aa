/*
 * Shows a list of ReadingWord entries in a RecyclerView, one row per list element, each inflated
 * from reading_word_row. The Row holder finds its three text views once, so binding a recycled row
 * only sets their text.
 */
package app.learn;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.models.ReadingWord;

import com.root.moko.R;

import java.util.ArrayList;

/** The kana reading practice's rows: the word in kana, its romaji and its English */
public final class ReadingAdapter extends RecyclerView.Adapter<ReadingAdapter.Row> {
    public final Context context;
    /**
     * The caller's list itself is kept, not a copy, so later changes to it reach the rows once the
     * adapter is notified.
     */
    public final ArrayList<ReadingWord> words;

    public ReadingAdapter(Context context, ArrayList<ReadingWord> words) {
        this.context = context;
        this.words = words;
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent still
        // supplies the layout params.
        return new Row(LayoutInflater.from(context).inflate(R.layout.reading_word_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        ReadingWord word = words.get(position);
        // The kana column is held in the katakana field for both scripts.
        row.kana.setText(word.katakana);
        row.romaji.setText(word.romaji);
        row.english.setText(word.english);
    }

    @Override
    public int getItemCount() {
        return words.size();
    }

    public static final class Row extends RecyclerView.ViewHolder {
        public final TextView kana;
        public final TextView romaji;
        public final TextView english;

        public Row(View view) {
            super(view);
            kana = view.findViewById(R.id.reading_row_kana);
            romaji = view.findViewById(R.id.reading_row_romaji);
            english = view.findViewById(R.id.reading_row_english);
        }
    }
}
