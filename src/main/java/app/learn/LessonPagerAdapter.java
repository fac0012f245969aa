/*
 * Builds the pages of a letter lesson pager from 37 parallel lists of strings, one entry per page,
 * and plays lesson sounds from the app's assets. Each page shows its title from the 37th list and
 * one text view for each of the other 36 lists. The WORD_SLOTS and WORD_SOUNDS tables then attach
 * a sound listener to the two text views of each example word. Page position also picks a
 * four-file sound set for the vowel tabs, and four form tabs are wired to four GIF views. Every
 * listener is handed this adapter, so its public players, handlers and sound arrays are reachable
 * from them.
 */
package app.learn;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adaptor.GIFView;
import adaptor.GIFView1;
import adaptor.GIFView2;
import adaptor.GIFView3;
import com.root.moko.R;
import model.WordSet;
import views.DrMokouTextView;

import androidx.viewpager.widget.PagerAdapter;
import app.screens.MarkerInterface;

/**
 * The page count comes from the first list alone. The title list, the three string-array
 * resources, WORD_SOUNDS (29 rows) and letterSoundSets (29 sets) are indexed by position without
 * checks, so each must cover every page or instantiateItem throws.
 */
public final class LessonPagerAdapter extends PagerAdapter {

    /**
     * Static, so one reference is shared by every instance of this adapter.
     */
    public static ImageView sharedImageView;

    public MarkerInterface marker;

    public View
            choiceViewOne = null,
            choiceViewTwo = null,
            choiceViewThree = null,
            choiceViewFour = null;

    public MediaPlayer mediaPlayer;
    /**
     * Replaced on each playSound call; the previous player is released before the new one is
     * created.
     */
    public MediaPlayer tonePlayer;

    // Sound files of the letter currently shown
    public String[] currentSounds;

    public ImageView selectedImage;

    /**
     * Created with the no-argument constructor, so each handler is bound to the Looper of the
     * thread that builds the adapter.
     */
    public final Handler mainHandler = new Handler();
    public final Handler delayHandler = new Handler();
    public final Handler hideHandler = new Handler();
    public final Handler resetHandler = new Handler();

    /**
     * Source of the inflater, the string-array resources and the assets that playSound opens.
     */
    public final Activity activity;

    public ArrayList viewList = new ArrayList<>();

    /**
     * Default empty lists that the constructor replaces. Slots 1 to 36 hold HTML text per page,
     * and the 37th holds the page titles.
     */
    public List firstItems = new ArrayList<>();
    public List secondItems = new ArrayList<>();
    public List thirdItems = new ArrayList<>();
    public List fourthItems = new ArrayList<>();
    public List fifthItems = new ArrayList<>();
    public List sixthItems = new ArrayList<>();
    public List seventhItems = new ArrayList<>();
    public List eighthItems = new ArrayList<>();
    public List ninthItems = new ArrayList<>();
    public List tenthItems = new ArrayList<>();
    public List eleventhItems = new ArrayList<>();
    public List twelfthItems = new ArrayList<>();
    public List thirteenthItems = new ArrayList<>();
    public List fourteenthItems = new ArrayList<>();
    public List fifteenthItems = new ArrayList<>();
    public List sixteenthItems = new ArrayList<>();
    public List seventeenthItems = new ArrayList<>();
    public List eighteenthItems = new ArrayList<>();
    public List nineteenthItems = new ArrayList<>();
    public List twentiethItems = new ArrayList<>();
    public List twentyFirstItems = new ArrayList<>();
    public List twentySecondItems = new ArrayList<>();
    public List twentyThirdItems = new ArrayList<>();
    public List twentyFourthItems = new ArrayList<>();
    public List twentyFifthItems = new ArrayList<>();
    public List twentySixthItems = new ArrayList<>();
    public List twentySeventhItems = new ArrayList<>();
    public List twentyEighthItems = new ArrayList<>();
    public List twentyNinthItems = new ArrayList<>();
    public List thirtiethItems = new ArrayList<>();
    public List thirtyFirstItems = new ArrayList<>();
    public List thirtySecondItems = new ArrayList<>();
    public List thirtyThirdItems = new ArrayList<>();
    public List thirtyFourthItems = new ArrayList<>();
    public List thirtyFifthItems = new ArrayList<>();
    public List thirtySixthItems = new ArrayList<>();
    public List thirtySeventhItems = new ArrayList<>();

    /**
     * Sound-file sets indexed by page position. Entry 0 is blankSounds for page 0, then one set
     * per letter, in the order the constructor adds them.
     */
    public final ArrayList letterSoundSets = new ArrayList<>();

    /**
     * A placeholder set for page 0, so that the set index stays equal to the page position.
     */
    public final String[] blankSounds = {"", "", "", ""};

    /**
     * Each set lists the plain letter sound, then its fatha, kasra and damma sounds, in the same
     * order as the four vowel tabs built in instantiateItem.
     */
    public final String[] alifSoundFiles =   {"alif_basic.mp3", "alif_fatha.mp3", "alif_kasra.mp3", "alif_damma.mp3"};

    public final String[] baSoundFiles =     {"ba_basic.mp3", "ba_fatha.mp3", "ba_kasra.mp3", "ba_damma.mp3"};

    public final String[] taSoundFiles =     {"ta_basic.mp3", "ta_fatha.mp3", "ta_kasra.mp3", "ta_damma.mp3"};

    public final String[] thaSoundFiles =    {"tha_basic.mp3", "tha_fatha.mp3", "tha_kasra.mp3", "tha_damma.mp3"};

    public final String[] jeemSoundFiles =   {"jeem_basic.mp3", "jeem_fatha.mp3", "jeem_kasra.mp3", "jeem_damma.mp3"};

    public final String[] haSoftSounds =     {"hha_basic.mp3", "hha_fatha.mp3", "hha_kasra.mp3", "hha_damma.mp3"};

    public final String[] khaSoundFiles =    {"kha_basic.mp3", "kha_fatha.mp3", "kha_kasra.mp3", "kha_damma.mp3"};

    public final String[] dalSoundFiles =    {"dal_basic.mp3", "dal_fatha.mp3", "dal_kasra.mp3", "dal_damma.mp3"};

    public final String[] thalSoundFiles =   {"thal_basic.mp3", "thal_fatha.mp3", "thal_kasra.mp3", "thal_damma.mp3"};

    public final String[] raSoundFiles =     {"ra_basic.mp3", "ra_fatha.mp3", "ra_kasra.mp3", "ra_damma.mp3"};

    public final String[] zaySoundFiles =    {"zay_basic.mp3", "zay_fatha.mp3", "zay_kasra.mp3", "zay_damma_zu.mp3"};

    public final String[] seenSoundFiles =   {"seen_basic.mp3", "seen_fatha.mp3", "seen_kasra.mp3", "seen_damma.mp3"};

    public final String[] sheenSoundFiles =  {"sheen_basic.mp3", "sheen_fatha.mp3", "sheen_kasra.mp3", "sheen_damma.mp3"};

    public final String[] saadSoundFiles =   {"saad_basic.mp3", "saad_fatha.mp3", "saad_kasra.mp3", "saad_damma.mp3"};

    public final String[] daadSoundFiles =   {"daad_basic.mp3", "daad_fatha.mp3", "daad_kasra.mp3", "daad_damma.mp3"};

    public final String[] tohSoundFiles =    {"toh_basic.mp3", "toh_fatha.mp3", "toh_kasra.mp3", "toh_damma.mp3"};

    public final String[] thohSoundFiles =   {"thoh_basic.mp3", "thoh_fatha.mp3", "thoh_kasra.mp3", "thoh_damma.mp3"};

    public final String[] aynSoundFiles =    {"ayn_basic.mp3", "ayn_fatha_aa.mp3", "ayn_kasra.mp3", "ayn_damma.mp3"};

    public final String[] ghaynSounds =      {"ghyan_basic.mp3", "ghayn_fatha.mp3", "ghayn_kasra.mp3", "ghayn_damma.mp3"};

    public final String[] faSoundFiles =     {"fa_basic.mp3", "fa_fatha.mp3", "fa_kasra.mp3", "fa_damma.mp3"};

    public final String[] qafSoundFiles =    {"qaf_basic.mp3", "qaf_fatha.mp3", "qaf_kasra.mp3", "qaf_damma.mp3"};

    public final String[] kafSounds =        {"kaf_basic.mp3", "kaf_fatha.mp3", "kaf_kasra.mp3",  "kaf_damma.mp3"};

    public final String[] lamSounds =        {"lam_basic.mp3", "lam_fatha.mp3", "lam_kasra.mp3", "lam_damma.mp3"};

    public final String[] meemSounds =       {"meem.mp3", "meem_fatha.mp3", "meem_kasra.mp3", "meem_damma.mp3"};

    public final String[] noonSounds =       {"noon_basic.mp3", "noon_fatha.mp3", "noon_kasra.mp3", "noon_damma.mp3"};

    public final String[] haSounds =         {"ha_basic.mp3", "ha_fatha.mp3", "ha_kasra.mp3", "ha_damma.mp3"};

    public final String[] wowSounds =        {"wow_basic.mp3", "wow_fatha.mp3", "wow_kasra.mp3", "wow_damma.mp3"};

    public final String[] yaSounds =         {"ya_basic.mp3", "ya_fatha.mp3", "ya_kasra.mp3", "ya_damma.mp3"};

    /**
     * Each poller is built with this adapter and an index from 0 to 3, the same range as the tab
     * index passed to TabClickListener.
     */
    public final PlaybackPoller listenerOne = new PlaybackPoller(this, 0);
    public final PlaybackPoller listenerTwo = new PlaybackPoller(this, 1);
    public final PlaybackPoller listenerThree = new PlaybackPoller(this, 2);
    public final PlaybackPoller listenerFour = new PlaybackPoller(this, 3);

    /**
     * The 37 lists are stored by reference, so pages built later show any changes the caller has
     * made to them since.
     */
    public LessonPagerAdapter(Activity activity,
            List firstItems,
            List secondItems,
            List thirdItems,
            List fourthItems,
            List fifthItems,
            List sixthItems,
            List seventhItems,
            List eighthItems,
            List ninthItems,
            List tenthItems,
            List eleventhItems,
            List twelfthItems,
            List thirteenthItems,
            List fourteenthItems,
            List fifteenthItems,
            List sixteenthItems,
            List seventeenthItems,
            List eighteenthItems,
            List nineteenthItems,
            List twentiethItems,
            List twentyFirstItems,
            List twentySecondItems,
            List twentyThirdItems,
            List twentyFourthItems,
            List twentyFifthItems,
            List twentySixthItems,
            List twentySeventhItems,
            List twentyEighthItems,
            List twentyNinthItems,
            List thirtiethItems,
            List thirtyFirstItems,
            List thirtySecondItems,
            List thirtyThirdItems,
            List thirtyFourthItems,
            List thirtyFifthItems,
            List thirtySixthItems,
            List thirtySeventhItems) {
        this.activity = activity;
        this.firstItems = firstItems;
        this.secondItems = secondItems;
        this.thirdItems = thirdItems;
        this.fourthItems = fourthItems;
        this.fifthItems = fifthItems;
        this.sixthItems = sixthItems;
        this.seventhItems = seventhItems;
        this.eighthItems = eighthItems;
        this.ninthItems = ninthItems;
        this.tenthItems = tenthItems;
        this.eleventhItems = eleventhItems;
        this.twelfthItems = twelfthItems;
        this.thirteenthItems = thirteenthItems;
        this.fourteenthItems = fourteenthItems;
        this.fifteenthItems = fifteenthItems;
        this.sixteenthItems = sixteenthItems;
        this.seventeenthItems = seventeenthItems;
        this.eighteenthItems = eighteenthItems;
        this.nineteenthItems = nineteenthItems;
        this.twentiethItems = twentiethItems;
        this.twentyFirstItems = twentyFirstItems;
        this.twentySecondItems = twentySecondItems;
        this.twentyThirdItems = twentyThirdItems;
        this.twentyFourthItems = twentyFourthItems;
        this.twentyFifthItems = twentyFifthItems;
        this.twentySixthItems = twentySixthItems;
        this.twentySeventhItems = twentySeventhItems;
        this.twentyEighthItems = twentyEighthItems;
        this.twentyNinthItems = twentyNinthItems;
        this.thirtiethItems = thirtiethItems;
        this.thirtyFirstItems = thirtyFirstItems;
        this.thirtySecondItems = thirtySecondItems;
        this.thirtyThirdItems = thirtyThirdItems;
        this.thirtyFourthItems = thirtyFourthItems;
        this.thirtyFifthItems = thirtyFifthItems;
        this.thirtySixthItems = thirtySixthItems;
        this.thirtySeventhItems = thirtySeventhItems;
        // This order fixes which set each page's vowel tabs play: page p uses entry p. For
        // example, page 2 gets baSoundFiles.
        letterSoundSets.addAll(Arrays.asList(blankSounds, alifSoundFiles, baSoundFiles, taSoundFiles, thaSoundFiles,
                jeemSoundFiles, haSoftSounds, khaSoundFiles, dalSoundFiles, thalSoundFiles, raSoundFiles, zaySoundFiles,
                seenSoundFiles, sheenSoundFiles, saadSoundFiles, daadSoundFiles, tohSoundFiles, thohSoundFiles,
                aynSoundFiles, ghaynSounds, faSoundFiles, qafSoundFiles, kafSounds, lamSounds, meemSounds, noonSounds,
                haSounds, wowSounds, yaSounds));
    }

    /** Plays a lesson sound from the assets */
    public final void playSound(String mp3) {
        try {
            // openFd runs before the old player is released, so a missing asset leaves the current
            // sound playing and its IOException is swallowed below. openFd also requires the asset
            // to be stored uncompressed in the package.
            AssetFileDescriptor descriptor = activity.getAssets().openFd(mp3);
            if (tonePlayer != null) {
                // Releasing first stops any sound still playing, so a new tap cuts it off instead
                // of overlapping it.
                tonePlayer.release();
            }
            tonePlayer = new MediaPlayer();
            tonePlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();
            // prepare is synchronous, so the calling thread waits until the file is ready to
            // start.
            tonePlayer.prepare();
            tonePlayer.start();
        } catch (IOException e) {
        }
    }

    @Override
    public int getCount() {
        // Lists shorter than this leave blank text on later pages, but the title list is read
        // without a size check.
        return firstItems.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so identity comparison is
        // enough.
        return view == object;
    }

    /** The lists that a page shows, in the constructor's slot order (the 37th holds the page titles) */
    public List[] slots() {
        // Returns only the first 36 lists, in slot order. Slot numbers in WORD_SLOTS are 1-based,
        // so slot n is element n - 1 here.
        return new List[] {firstItems, secondItems, thirdItems, fourthItems, fifthItems, sixthItems,
                seventhItems, eighthItems, ninthItems, tenthItems, eleventhItems, twelfthItems, thirteenthItems,
                fourteenthItems, fifteenthItems, sixteenthItems, seventeenthItems, eighteenthItems, nineteenthItems,
                twentiethItems, twentyFirstItems, twentySecondItems, twentyThirdItems, twentyFourthItems,
                twentyFifthItems, twentySixthItems, twentySeventhItems, twentyEighthItems, twentyNinthItems,
                thirtiethItems, thirtyFirstItems, thirtySecondItems, thirtyThirdItems, thirtyFourthItems,
                thirtyFifthItems, thirtySixthItems};
    }

    /** The example words: the slot of each word and the slot of its Arabic spelling */
    public static final int[][] WORD_SLOTS = {{1, 2}, {3, 4}, {14, 15}, {16, 21}, {17, 22}, {18, 23}, {19, 24},
            {20, 25}, {26, 27}, {28, 29}, {30, 31}, {32, 33}, {34, 35}};

    /**
     * The sound of each example word, page by page: listener kind * 100 + case (29 is a listener's default),
     * kinds in wordListener's order; -1 where no listener plays that word
     */
    public static final int[][] WORD_SOUNDS = {
            {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1}, // Notes
            {-1, -1, -1, -1, -1, -1, -1, -1, -1, 0, 11, 22, 103}, // Alif
            {320, 401, 412, 423, 504, 515, 526, 607, 612, 613, 614, 615, 616}, // Ba
            {617, 618, 619, 620, 621, 622, 623, 624, 625, 626, 627, 628, 629}, // Ta
            {701, 702, 703, 704, 705, 706, 707, 708, 709, 710, 711, -1, -1}, // Tha
            {712, 713, 715, 716, 717, 718, 719, 720, 721, 722, 723, 724, 726}, // Jeem
            {727, 728, 729, 800, 801, 802, 803, 804, 805, 807, 808, 809, 810}, // Hha
            {812, 813, 814, 815, 816, -1, -1, -1, -1, -1, -1, -1, -1}, // Kha
            {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1}, // Dal
            {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1}, // Thal
            {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1}, // Ra
            {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1}, // Zay
            {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1}, // Seen
            {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1}, // Sheen
            {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1}, // Saad
            {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1}, // Daad
            {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 1, -1}, // Toh
            {2, 3, 4, 5, 6, 7, 8, 9, 10, 12, 13, -1, -1}, // Thoh
            {14, 15, 16, 17, 18, 19, 20, 21, 23, 24, 25, 26, 27}, // Ayn
            {29, 100, 101, 102, 104, 105, 106, 107, 108, 109, 110, 111, 112}, // Ghayn
            {113, 115, 116, 117, 118, 119, 120, 121, 122, 123, 124, 126, 127}, // Fa
            {128, 129, 200, 201, 202, 203, 204, 205, 207, 208, 209, -1, -1}, // Qaf
            {210, 211, 212, 213, 214, 215, 216, 218, 219, 220, 221, 222, -1}, // Kaf
            {229, 300, 301, 302, 303, 304, 305, 306, 307, 308, 310, 311, 312}, // Lam
            {315, 316, 317, 318, 319, 321, 322, 323, 324, 325, 326, 327, 328}, // Meem
            {329, 400, 402, 403, 404, 405, 406, 407, 408, 409, 410, 411, 413}, // Noon
            {414, 415, 416, 417, 418, 419, 420, 421, 422, 424, 425, 426, 427}, // Ha
            {428, 429, 500, 502, 503, 505, 506, 507, 508, 509, 510, 511, 512}, // Wow
            {519, 520, 521, 523, 524, 525, 527, 528, 529, 600, 601, 602, 603}, // Ya
    };

    /** The word-sound listener that a WORD_SOUNDS code names */
    public View.OnClickListener wordListener(int code) {
        // Splits a code into a listener kind and a case. For example, 412 gives kind 4
        // (NoonHaSoundClickListener) with case 12, and 29 gives kind 0 (AlifAynSoundListener) with
        // case 29. Kind 8 and anything above 7 fall to HhaKhaSoundListener, so 812 opens case 12
        // there.
        int index = code % 100;
        switch (code / 100) {
            case 0:
                return new AlifAynSoundListener(this, index);
            case 1:
                return new GhaynQafSoundListener(this, index);
            case 2:
                return new QafKafSoundClickListener(this, index);
            case 3:
                return new LamMeemSoundClickListener(this, index);
            case 4:
                return new NoonHaSoundClickListener(this, index);
            case 5:
                return new WowYaSoundListener(this, index);
            case 6:
                return new YaTaSoundListener(this, index);
            case 7:
                return new ThaJeemSoundListener(this, index);
            default:
                return new HhaKhaSoundListener(this, index);
        }
    }

    /** Builds a page: its title, each list's entry, the vowel and form tabs, the word sounds and the arrows */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching, because the page is added to the container once, explicitly,
        // at the end.
        View page = LayoutInflater.from(activity).inflate(R.layout.alphabet_lesson_page, container, false);
        ((TextView) page.findViewById(R.id.lesson_title)).setText((String) thirtySeventhItems.get(position));
        // under the title: the page's top text, what the letter looks like and its memory aid
        int[] noteViews = {R.id.lesson_top_text, R.id.lesson_looks_like, R.id.lesson_mnemonic};
        // Each string array is indexed by page position, so each needs at least getCount()
        // entries.
        int[] noteArrays = {R.array.screen_top_text1, R.array.looks_like_array, R.array.mnemonic_array};
        for (int i = 0; i < noteViews.length; i++) {
            ((TextView) page.findViewById(noteViews[i])).setText(activity.getResources().getStringArray(noteArrays[i])[position]);
        }
        LinearLayout texts = page.findViewById(R.id.lesson_texts);
        List[] lists = slots();
        // Sized one larger so that index n matches 1-based slot n. Index 0 stays null, and
        // WORD_SLOTS never names it.
        TextView[] slotViews = new TextView[lists.length + 1];
        for (int slot = 1; slot <= lists.length; slot++) {
            // A view is added for every slot even when its list has nothing for this page, so each
            // slot keeps its place among the texts on every page.
            slotViews[slot] = new DrMokouTextView(activity, null);
            // Guards against lists shorter than the page count; the view is simply left empty
            // there.
            if (position < lists[slot - 1].size()) {
                slotViews[slot].setText(Html.fromHtml((String) lists[slot - 1].get(position)));
            }
            texts.addView(slotViews[slot]);
        }
        for (int word = 0; word < WORD_SLOTS.length; word++) {
            // A negative code means the word has no sound on this page. Otherwise one listener is
            // shared by the word's text and its spelling. For example, on page 2, word 0 has code
            // 320, which goes on slot views 1 and 2.
            if (WORD_SOUNDS[position][word] >= 0) {
                View.OnClickListener listener = wordListener(WORD_SOUNDS[position][word]);
                slotViews[WORD_SLOTS[word][0]].setOnClickListener(listener);
                slotViews[WORD_SLOTS[word][1]].setOnClickListener(listener);
            }
        }

        // the vowel tabs play the letter's sounds; the clicked tab goes first
        DrMokouTextView[] tabs = {page.findViewById(R.id.lesson_tab_basic), page.findViewById(R.id.lesson_tab_fatha),
                page.findViewById(R.id.lesson_tab_kasra), page.findViewById(R.id.lesson_tab_damma)};
        // Page p gets letterSoundSets entry p; the cast holds because the constructor adds only
        // String arrays.
        WordSet sounds = new WordSet((String[]) letterSoundSets.get(position));
        // Tab i is passed itself, then the other tabs in cyclic order, then i as its own index.
        // For example, tab 2 (kasra) is passed kasra, damma, basic, fatha and 2.
        for (int i = 0; i < 4; i++) {
            tabs[i].setOnClickListener(new TabClickListener(this, tabs[i], tabs[(i + 1) % 4], tabs[(i + 2) % 4],
                    tabs[(i + 3) % 4], sounds, i));
        }

        // the form tabs each show their GIF
        TextView isolated = page.findViewById(R.id.lesson_form_isolated);
        TextView initial = page.findViewById(R.id.lesson_form_initial);
        TextView medial = page.findViewById(R.id.lesson_form_medial);
        TextView last = page.findViewById(R.id.lesson_form_final);
        GIFView isolatedGif = page.findViewById(R.id.lesson_gif_isolated);
        GIFView1 initialGif = page.findViewById(R.id.lesson_gif_initial);
        GIFView2 medialGif = page.findViewById(R.id.lesson_gif_medial);
        GIFView3 finalGif = page.findViewById(R.id.lesson_gif_final);
        // The stroke index is the position minus one, so page 1 uses index 0 and page 0 passes -1.
        isolatedGif.playStroke("isolated", position - 1);
        // Each form tab is passed itself first, then the other three tabs, then the GIF views with
        // its own GIF last.
        isolated.setOnClickListener(new TabToggleClickListener(this, isolated, initial, medial, last,
                finalGif, initialGif, medialGif, isolatedGif));
        initial.setOnClickListener(new TabToggleClickListener(this, initial, isolated, medial, last,
                isolatedGif, medialGif, finalGif, initialGif));
        medial.setOnClickListener(new TabToggleClickListener(this, medial, isolated, initial, last,
                isolatedGif, initialGif, finalGif, medialGif));
        last.setOnClickListener(new TabToggleClickListener(this, last, isolated, initial, medial,
                isolatedGif, initialGif, medialGif, finalGif));
        // The isolated GIF is the only GIF given a tap listener, tied to the isolated tab.
        isolatedGif.setOnClickListener(new HighlightClickListener(this, isolatedGif, isolated));
        // Page 0 uses the blank sound set and has no word sounds, and its letter view is hidden as
        // well.
        page.findViewById(R.id.lesson_letter).setVisibility(position == 0 ? View.GONE : View.VISIBLE);

        // The navigation buttons reuse sound listener classes with fixed cases: 25, 14 and 28.
        page.findViewById(R.id.lesson_previous).setOnClickListener(new ThaJeemSoundListener(this, 25));
        page.findViewById(R.id.lesson_next).setOnClickListener(new ThaJeemSoundListener(this, 14));
        page.findViewById(R.id.lesson_abc).setOnClickListener(new AlifAynSoundListener(this, 28));
        // The page is both added here and returned as its key, which isViewFromObject compares and
        // destroyItem removes.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the page view that instantiateItem returned.
        container.removeView((View) object);
    }
}
