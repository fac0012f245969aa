/*
 * Binds a list of kanji items to RecyclerView rows, each showing a coloured picture, the kanji and
 * its English meaning. A tap on a row hands the whole item list and the tapped position to a
 * KanjiLearningFragment through a Bundle. It then asks the hosting HomeActivity to show that
 * fragment, so the Context given to the constructor must be that activity or the cast in open
 * throws ClassCastException.
 */
package app.learn;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.alphabet.KanjiItem;
import app.screens.KanjiLearningFragment;

import arabicapp.root.com.arabic.HomeActivity;

import com.root.moko.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The kanji list's rows: the kanji's picture, the kanji and its meaning. A tap opens the kanji
 * learning pager at that kanji.
 */
public final class KanjiAdapter extends RecyclerView.Adapter<KanjiAdapter.Row> {
    public final Context context;
    public final List<KanjiItem> items;

    public KanjiAdapter(Context context, List<KanjiItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        return new Row(LayoutInflater.from(context).inflate(R.layout.kanji_list_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        KanjiItem item = items.get(position);
        row.image.setBackgroundColor(item.backgroundColor);
        row.image.setImageResource(item.imageResource);
        row.kanji.setText(item.alphabet);
        row.meaning.setText(item.englishMeaning);
        // The position is read when the row is tapped, not when it is bound, so a row that is
        // recycled or moved still opens the item it shows now. During a pending layout change
        // getAdapterPosition returns NO_POSITION (-1), and that value is passed on unchanged.
        row.itemView.setOnClickListener(v -> open(row.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Pushes the learning pager over all the kanji, at the one tapped */
    public void open(int position) {
        Bundle args = new Bundle();
        // The items are copied into a new ArrayList because putParcelableArrayList requires one.
        // The key "models" and the key "position" must match what KanjiLearningFragment reads.
        args.putParcelableArrayList("models", new ArrayList<>(items));
        args.putInt("position", position);
        KanjiLearningFragment screen = new KanjiLearningFragment();
        screen.setArguments(args);
        ((HomeActivity) context).showFragment(screen, true);
    }

    public static final class Row extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView kanji;
        public final TextView meaning;

        public Row(View view) {
            super(view);
            image = view.findViewById(R.id.kanji_row_image);
            kanji = view.findViewById(R.id.kanji_row_kanji);
            meaning = view.findViewById(R.id.kanji_row_meaning);
        }
    }
}
