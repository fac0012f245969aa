/*
 * Feeds a six-column chart into a ListView. Each row shows entry i of six parallel ChartCell
 * lists, coloured by each cell's colour code. The five cells after the first get click listeners
 * that carry the row position and a column index. The static selectItem and selectDakutenItem
 * methods turn a cell into a LetterDetail: they join column0's text at a position with the first
 * cell of a supplied row list, search string-array resources for that key, and store the result in
 * selectedItem. The mode field picks which resource set selectItem reads, and onCompletion drops
 * the shared mediaPlayer once playback ends.
 */
package app.learn;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import app.quiz.FragmentTransactionBuilder;

import com.root.moko.R;

import java.util.ArrayList;

import model.ChartCell;
import model.LetterDetail;
import views.DrMokouTextView;

public final class ChartAdapter2 extends BaseAdapter implements MediaPlayer.OnCompletionListener {
   public final Activity activity;
   /**
    * onCompletion releases this player and nulls the field, but it only runs if this adapter is
    * registered as the player's completion listener.
    */
   public MediaPlayer mediaPlayer;
   /**
    * Six parallel column lists. Row i reads index i from each list, so every list needs at least
    * as many entries as column0, whose size sets the row count. The constructor replaces these
    * empty lists.
    */
   public ArrayList column0 = new ArrayList();
   public ArrayList column1 = new ArrayList();
   public ArrayList column2 = new ArrayList();
   public ArrayList column3 = new ArrayList();
   public ArrayList column4 = new ArrayList();
   public ArrayList column5 = new ArrayList();
   /**
    * Only selectItem reads this. The value 1 switches it to the *_kana_full arrays; any other
    * value uses the plain *_full arrays.
    */
   public int mode = 0;
   /**
    * Last LetterDetail built by either select method. A lookup that finds nothing leaves it
    * unchanged, so those methods then return the previous selection, or null if none was ever
    * made.
    */
   public LetterDetail selectedItem;
   public String currentSound = "";
   public String currentLabel = "";

   /**
    * Stores the caller's list references directly rather than copies, so later edits to those
    * lists show after notifyDataSetChanged.
    */
   public ChartAdapter2(FragmentActivity activity, ArrayList column0, ArrayList column1, ArrayList column2, ArrayList column3, ArrayList column4, ArrayList column5) {
      this.activity = activity;
      this.column0 = column0;
      this.column1 = column1;
      this.column2 = column2;
      this.column3 = column3;
      this.column4 = column4;
      this.column5 = column5;
   }

   @Override
   public final int getCount() {
      // The row count comes from column0 alone; a shorter column list makes getView throw
      // IndexOutOfBoundsException for the missing rows.
      return this.column0.size();
   }

   @Override
   public final Object getItem(int position) {
      // Returns the boxed position, not a ChartCell, so callers must read the column lists
      // themselves.
      return position;
   }

   @Override
   public final long getItemId(int position) {
      return (long)position;
   }

   @Override
   public final boolean isEnabled(int position) {
      // Every row reports itself disabled, so the ListView does not select or click whole rows;
      // taps reach the app only through the per-cell listeners set in getView.
      return false;
   }

   @Override
   public final void onCompletion(MediaPlayer player) {
      this.mediaPlayer.release();
      this.mediaPlayer = null;
   }

   /**
    * Builds a LetterDetail from the dakuten letter and audio arrays, which are indexed in
    * parallel, filling only letter and audio. The key is column0's text at position joined with
    * row's first cell and trimmed at both ends. For example, " d" plus "o" gives "do", which is
    * searched as "doo".
    */
   public static LetterDetail selectDakutenItem(ChartAdapter2 adapter, int position, ArrayList row) {
      Context context = adapter.activity;
      String[] letters = context.getResources().getStringArray(R.array.learn_alphabets_dakuten_full);
      String[] audios = context.getResources().getStringArray(R.array.learn_audio_dakuten_full);
      String joined = (((ChartCell)adapter.column0.get(position)).text + ((ChartCell)row.get(0)).text).trim();
      String lookup = joined;
      if (joined.equalsIgnoreCase("do")) {
         lookup = "doo";
      }

      int index = 0;
      int found;

      // Linear search for the first entry equal to the lowercased key. The key is lowercased but
      // the array entries are not, so entries must be stored in lowercase to match. found stays -1
      // when nothing matches.
      while(true) {
         if(index >= letters.length) {
            found = -1;
            break;
         }

         if(lookup.toLowerCase().equals(letters[index])) {
            found = index;
            break;
         }

         ++index;
      }

      if(found != -1) {
         adapter.selectedItem = new LetterDetail();
         adapter.selectedItem.letter = letters[found];
         adapter.selectedItem.audio = audios[found];
      }

      return adapter.selectedItem;
   }

   /**
    * Fills a full LetterDetail from nine parallel resource arrays, all indexed by the position
    * found in letters, so each array must be at least as long as letters. Mode 1 also reads a
    * story list to pick a story image.
    */
   public static LetterDetail selectItem(ChartAdapter2 adapter, int position, ArrayList row) {
      int mode = adapter.mode;
      ArrayList column0 = adapter.column0;
      // Default key. It is kept only when the joined text is "NA" and position equals row.size() -
      // 1; every other case overwrites it below.
      String lookup = "n";
      Context context = adapter.activity;
      // mode 1 selects the kana chart
      if(mode == 1) {
         String[] letters = context.getResources().getStringArray(R.array.learn_alphabets_kana_full);
         String[] firstLines = context.getResources().getStringArray(R.array.learn_detail_first_line_kana_full);
         String[] secondLines = context.getResources().getStringArray(R.array.learn_detail_second_line_kana_full);
         String[] audios = context.getResources().getStringArray(R.array.learn_audio_kana_full);
         String[] mokuAudios = context.getResources().getStringArray(R.array.learn_moku_audio_kana_full);
         String[] bgColors = context.getResources().getStringArray(R.array.learn_bg_color_kana_full);
         String[] gifImages = context.getResources().getStringArray(R.array.learn_gif_image_kana_full);
         String[] linkedStories = context.getResources().getStringArray(R.array.learning_alphabated_linked_stories);
         TypedArray images = context.getResources().obtainTypedArray(R.array.learn_image_kana_full);
         TypedArray tapImages = context.getResources().obtainTypedArray(R.array.learn_tap_image_kana_full);
         String joined = (((ChartCell)column0.get(position)).text + ((ChartCell)row.get(0)).text).trim();
         if(joined.equalsIgnoreCase("TI")) {
            lookup = "chi";
         } else if(joined.equalsIgnoreCase("TU")) {
            lookup = "TSU";
         } else if(joined.equalsIgnoreCase("SI")) {
            lookup = "shi";
         } else if(joined.equalsIgnoreCase("HU")) {
            lookup = "fu";
         } else if(!joined.equalsIgnoreCase("NA") || position != row.size() - 1) {
            lookup = joined;
         }

         int index = 0;
         int found;

         while(true) {
            if(index >= letters.length) {
               found = -1;
               break;
            }

            if(lookup.toLowerCase().equals(letters[index])) {
               found = index;
               break;
            }

            ++index;
         }

         if(found != -1) {
            LetterDetail detail = new LetterDetail();
            adapter.selectedItem = detail;
            detail.letter = letters[found];
            detail.firstLine = firstLines[found];
            detail.secondLine = secondLines[found];
            // getResourceId returns the 0 default when the entry is not a resource reference.
            detail.imageRes = images.getResourceId(found, 0);
            adapter.selectedItem.tapImageRes = tapImages.getResourceId(found, 0);
            LetterDetail selected = adapter.selectedItem;
            selected.audio = audios[found];
            selected.mokuAudio = mokuAudios[found];
            // Color.parseColor throws IllegalArgumentException if the colour string is not a
            // recognised format.
            selected.bgColor = Color.parseColor(bgColors[found]);
            adapter.selectedItem.gifImage = gifImages[found];
            // Case-insensitive scan of linkedStories for the chosen letter. Each non-matching
            // entry before a match resets storyImageRes to 0. A match sets it from the drawable
            // named by FragmentTransactionBuilder.concat of the letter and "_katana_link_story",
            // then stops. getIdentifier gives 0 when no such drawable exists, and an empty
            // linkedStories leaves the field unassigned.
            for(int storyIndex = 0; storyIndex < linkedStories.length; storyIndex++) {
               if(letters[found].equalsIgnoreCase(linkedStories[storyIndex])) {
                  String drawableName = FragmentTransactionBuilder.concat(new StringBuilder(), letters[found], "_katana_link_story");
                  int drawableId = context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
                  adapter.selectedItem.storyImageRes = drawableId;
                  break;
               }
               adapter.selectedItem.storyImageRes = 0;
            }
         }
         // TypedArrays are recycled once the resource ids have been read, whether or not the
         // search matched.
         images.recycle();
         tapImages.recycle();
      } else {
         // Same lookup against the plain *_full arrays, but without the story-image step.
         String[] letters = context.getResources().getStringArray(R.array.learn_alphabets_full);
         String[] firstLines = context.getResources().getStringArray(R.array.learn_detail_first_line_full);
         String[] secondLines = context.getResources().getStringArray(R.array.learn_detail_second_line_full);
         String[] audios = context.getResources().getStringArray(R.array.learn_audio_full);
         String[] mokuAudios = context.getResources().getStringArray(R.array.learn_moku_audio_full);
         String[] bgColors = context.getResources().getStringArray(R.array.learn_bg_color_full);
         String[] gifImages = context.getResources().getStringArray(R.array.learn_gif_image_full);
         TypedArray images = context.getResources().obtainTypedArray(R.array.learn_image_full);
         TypedArray tapImages = context.getResources().obtainTypedArray(R.array.learn_tap_image_full);
         String joined = (((ChartCell)column0.get(position)).text + ((ChartCell)row.get(0)).text).trim();
         if(joined.equalsIgnoreCase("TI")) {
            lookup = "chi";
         } else if(joined.equalsIgnoreCase("TU")) {
            lookup = "TSU";
         } else if(joined.equalsIgnoreCase("SI")) {
            lookup = "shi";
         } else if(joined.equalsIgnoreCase("HU")) {
            lookup = "fu";
         } else if(!joined.equalsIgnoreCase("NA") || position != row.size() - 1) {
            lookup = joined;
         }

         int index = 0;
         int found;

         while(true) {
            if(index >= letters.length) {
               found = -1;
               break;
            }

            if(lookup.toLowerCase().equals(letters[index])) {
               found = index;
               break;
            }

            ++index;
         }

         if(found != -1) {
            LetterDetail detail = new LetterDetail();
            adapter.selectedItem = detail;
            detail.letter = letters[found];
            detail.firstLine = firstLines[found];
            detail.secondLine = secondLines[found];
            detail.imageRes = images.getResourceId(found, 0);
            adapter.selectedItem.tapImageRes = tapImages.getResourceId(found, 0);
            LetterDetail selected = adapter.selectedItem;
            selected.audio = audios[found];
            selected.mokuAudio = mokuAudios[found];
            selected.bgColor = Color.parseColor(bgColors[found]);
            adapter.selectedItem.gifImage = gifImages[found];
         }
         images.recycle();
         tapImages.recycle();
      }

      return adapter.selectedItem;
   }

   @Override
   public final View getView(final int position, View convertView, ViewGroup parent) {
      TextViewHolder holder;
      // Inflates the row and caches its six text views in a TextViewHolder only when no view is
      // offered for reuse. A recycled view brings its holder back through the tag.
      if(convertView == null) {
         convertView = ((LayoutInflater)this.activity.getSystemService("layout_inflater"))
               .inflate(R.layout.charts_quick_reference_layout, null);
         holder = new TextViewHolder();
         LinearLayout audioLayout = (LinearLayout)convertView.findViewById(R.id.audio_chart_layout);
         holder.firstView = (DrMokouTextView)convertView.findViewById(R.id.chart_numeric_text_0);
         holder.secondView = (DrMokouTextView)convertView.findViewById(R.id.chart_numeric_text_1);
         holder.thirdView = (DrMokouTextView)convertView.findViewById(R.id.chart_numeric_text_2);
         holder.fourthView = (DrMokouTextView)convertView.findViewById(R.id.chart_numeric_text_3);
         holder.fifthView = (DrMokouTextView)convertView.findViewById(R.id.chart_numeric_text_4);
         holder.sixthView = (DrMokouTextView)convertView.findViewById(R.id.chart_numeric_text_5);
         convertView.setTag(holder);
      } else {
         holder = (TextViewHolder)convertView.getTag();
      }

      // All six texts are written for every row, so a recycled view never shows the previous row's
      // text.
      holder.firstView.setText(((ChartCell)this.column0.get(position)).text);
      holder.secondView.setText(((ChartCell)this.column1.get(position)).text);
      holder.thirdView.setText(((ChartCell)this.column2.get(position)).text);
      holder.fourthView.setText(((ChartCell)this.column3.get(position)).text);
      holder.fifthView.setText(((ChartCell)this.column4.get(position)).text);
      holder.sixthView.setText(((ChartCell)this.column5.get(position)).text);
      if(((ChartCell)this.column0.get(position)).colorCode != "0" || ((ChartCell)this.column0.get(position)).text != "") {
         setChartColor(holder.firstView, ((ChartCell)this.column0.get(position)).colorCode);
      }

      // Row 0 and the last row get fixed drawables for the sixth cell, while the middle rows
      // colour it by its code. The second to fifth cells are recoloured by setChartColor just
      // below for every row, which replaces the row-0 drawables set here.
      if(position == 0) {
         holder.secondView.setBackgroundResource(R.drawable.not_rounded_txt_view_color3);
         holder.thirdView.setBackgroundResource(R.drawable.not_rounded_txt_view_color3);
         holder.fourthView.setBackgroundResource(R.drawable.not_rounded_txt_view_color3);
         holder.fifthView.setBackgroundResource(R.drawable.not_rounded_txt_view_color3);
         holder.sixthView.setBackgroundResource(R.drawable.rounded_txt_view_color3);
      } else if(position != this.column0.size() - 1) {
         setChartColor(holder.sixthView, ((ChartCell)this.column5.get(position)).colorCode);
      } else {
         holder.sixthView.setBackgroundResource(R.drawable.rounded_txt_view_white);
      }

      setChartColor(holder.secondView, ((ChartCell)this.column1.get(position)).colorCode);
      setChartColor(holder.thirdView, ((ChartCell)this.column2.get(position)).colorCode);
      setChartColor(holder.fourthView, ((ChartCell)this.column3.get(position)).colorCode);
      setChartColor(holder.fifthView, ((ChartCell)this.column4.get(position)).colorCode);
      // Each tappable cell gets a new ChartClickListener with the row position and column index 0
      // to 4, where index 0 is the second on-screen column. The first column gets no listener.
      holder.secondView.setOnClickListener(new ChartClickListener(this, position, 0));
      holder.thirdView.setOnClickListener(new ChartClickListener(this, position, 1));
      holder.fourthView.setOnClickListener(new ChartClickListener(this, position, 2));
      holder.fifthView.setOnClickListener(new ChartClickListener(this, position, 3));
      holder.sixthView.setOnClickListener(new ChartClickListener(this, position, 4));
      return convertView;
   }

   /**
    * Picks a background colour resource by comparing colorCode with the literals "0", "1" and "2"
    * using ==. When none of these matches, it falls back to color3.
    */
   public static void setChartColor(final DrMokouTextView view, final String colorCode) {
      int colorRes;
      if(colorCode == "0") {
         colorRes = R.color.white;
      } else if(colorCode == "1") {
         colorRes = R.color.color1;
      } else if(colorCode == "2") {
         colorRes = R.color.color2;
      } else {
         colorRes = R.color.color3;
      }

      view.setBackgroundResource(colorRes);
   }
}
