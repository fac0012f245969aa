/*
 * Shows a chart of rows, each made of four text cells taken at the same index from four parallel
 * lists of ChartCell objects. getView binds each row's text and colors and gives the second, third
 * and fourth cells a SoundClickListener. For rows after the first, a tap calls selectSound, which
 * joins the row's first-column text with the tapped column's row-0 text and stores the matching
 * audio name in currentSound. The listener then plays that audio through the shared mediaPlayer,
 * and onCompletion frees the player when the audio ends.
 */
package app.learn;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.root.moko.R;

import java.util.ArrayList;

import app.alphabet.ChartCell;
import app.alphabet.LetterDetail;
import views.DrMokouTextView;

public final class ChartAdapter extends BaseAdapter implements MediaPlayer.OnCompletionListener {
    public final Context context;
    /**
     * Last sound found by selectSound; SoundClickListener reads its audio name right after calling
     * selectSound.
     */
    public LetterDetail currentSound;
    /**
     * The one player in use, or null when none is active; SoundClickListener replaces it on each
     * tap, and onCompletion releases and clears it.
     */
    public MediaPlayer mediaPlayer;

    public ArrayList firstColumn = new ArrayList();
    public ArrayList secondColumn = new ArrayList();
    public ArrayList thirdColumn = new ArrayList();
    public ArrayList fourthColumn = new ArrayList();

    /**
     * The four given lists replace the empty defaults. Each must hold at least as many entries as
     * column_1, because getCount uses that size and getView reads all four lists at every position
     * below it.
     */
    public ChartAdapter(androidx.fragment.app.FragmentActivity context, ArrayList column_1, ArrayList column_2, ArrayList column_3, ArrayList column_4) {
        this.context = context;
        firstColumn = column_1;
        secondColumn = column_2;
        thirdColumn = column_3;
        fourthColumn = column_4;
    }

    public static void applyBackgroundColor(DrMokouTextView textView, String color_index) {
        int color_resource = color_index == "0" ? R.color.white : (color_index == "1" ? R.color.color1 : (color_index == "2" ? R.color.color2 : R.color.color3));
        textView.setBackgroundResource(color_resource);
    }

    // Combines the row's letter with the column's header letter and looks up the matching audio.
    public static void selectSound(ChartAdapter adapter, int position, ArrayList column) {
        Context context = adapter.context;
        // The two arrays are read in parallel: the name at index i pairs with the audio name at
        // the same index, so they must keep the same length and order.
        String[] alphabet_names = context.getResources().getStringArray(R.array.learn_alphabets_yoon_full);
        String[] alphabet_sounds = context.getResources().getStringArray(R.array.learn_audio_yoon_full);
        // Example: row text "b" and header text "a " give "ba ", then "ba" after trim; row 0 of
        // the chosen column always supplies the header.
        String sample = ((ChartCell)adapter.firstColumn.get(position)).text;
        sample = sample + ((ChartCell)column.get(0)).text;
        sample = sample.trim();

        int soundIndex = -1;
        for (int i = 0; i < alphabet_names.length; i++) {
            // Only the sample is lowercased, so an entry matches only if it is already stored in
            // lowercase; the first match ends the search.
            if (sample.toLowerCase().equals(alphabet_names[i])) {
                soundIndex = i;
                break;
            }
        }
        if (soundIndex != -1) {
            adapter.currentSound = new LetterDetail();
            adapter.currentSound.letter = alphabet_names[soundIndex];
            adapter.currentSound.audio = alphabet_sounds[soundIndex];
        }
    }

    @Override
    public final boolean isEnabled(int position) {
        return false;
    }

    @Override
    public final int getCount() {
        return firstColumn.size();
    }

    @Override
    public final Object getItem(int position) {
        return position;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, final ViewGroup parent) {
        final ChartViewHolder holder;
        // A new row is inflated only when no view is offered for reuse, and its four TextViews are
        // cached in a ChartViewHolder tag so later binds skip findViewById.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.charts_quick_reference_layout1, null);
            holder = new ChartViewHolder();
            holder.text0 = convertView.findViewById(R.id.chart_numeric_text_0);
            holder.text1 = convertView.findViewById(R.id.chart_numeric_text_1);
            holder.text2 = convertView.findViewById(R.id.chart_numeric_text_2);
            holder.text3 = convertView.findViewById(R.id.chart_numeric_text_3);
            convertView.setTag(holder);
        } else {
            holder = (ChartViewHolder) convertView.getTag();
        }

        holder.text0.setText(((ChartCell)firstColumn.get(position)).text);
        holder.text1.setText(((ChartCell)secondColumn.get(position)).text);
        holder.text2.setText(((ChartCell)thirdColumn.get(position)).text);
        holder.text3.setText(((ChartCell)fourthColumn.get(position)).text);

        if (((ChartCell)firstColumn.get(position)).colorIndex != "0" || ((ChartCell)firstColumn.get(position)).text != "") {
            applyBackgroundColor(holder.text0, ((ChartCell)firstColumn.get(position)).colorIndex);
        }
        applyBackgroundColor(holder.text1, ((ChartCell)secondColumn.get(position)).colorIndex);
        applyBackgroundColor(holder.text2, ((ChartCell)thirdColumn.get(position)).colorIndex);
        applyBackgroundColor(holder.text3, ((ChartCell)fourthColumn.get(position)).colorIndex);

        // The first cell gets no listener. The column argument 0, 1 or 2 tells SoundClickListener
        // to take its header from the second, third or fourth list, and a new listener is made on
        // each bind so it carries the current position.
        holder.text1.setOnClickListener(new SoundClickListener(this, position,0));
        holder.text2.setOnClickListener(new SoundClickListener(this, position,1));
        holder.text3.setOnClickListener(new SoundClickListener(this, position,2));

        return convertView;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        // Releasing and nulling the player here means the next tap finds no old player to stop.
        mediaPlayer.release();
        mediaPlayer = null;
    }
}
