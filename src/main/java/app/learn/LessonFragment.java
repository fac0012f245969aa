package app.learn;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import base.BaseLessonActivity;
import app.screens.MarkerInterface;

public final class LessonFragment extends BaseLessonActivity {

    public static ImageView sharedImageView;

    public MarkerInterface marker;

    public View
            choiceViewOne = null,
            choiceViewTwo = null,
            choiceViewThree = null,
            choiceViewFour = null;

    public MediaPlayer mediaPlayer;
    public MediaPlayer tonePlayer;

    // Sound files of the letter currently shown
    public String[] currentSounds;

    public ImageView selectedImage;

    public final Handler mainHandler = new Handler();
    public final Handler delayHandler = new Handler();
    public final Handler hideHandler = new Handler();
    public final Handler resetHandler = new Handler();

    public final Activity activity;

    public ArrayList viewList = new ArrayList<>();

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

    public final ArrayList letterSoundSets = new ArrayList<>();

    public final String[] blankSounds = {"", "", "", ""};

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

    public final PlaybackPoller listenerOne = new PlaybackPoller(this, 0);
    public final PlaybackPoller listenerTwo = new PlaybackPoller(this, 1);
    public final PlaybackPoller listenerThree = new PlaybackPoller(this, 2);
    public final PlaybackPoller listenerFour = new PlaybackPoller(this, 3);

    public LessonFragment(Activity activity,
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
    }

    /** Plays a lesson sound from the assets */
    public final void playSound(String mp3) {
        try {
            AssetFileDescriptor descriptor = activity.getAssets().openFd(mp3);
            if (tonePlayer != null) {
                tonePlayer.release();
            }
            tonePlayer = new MediaPlayer();
            tonePlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            tonePlayer.prepare();
            tonePlayer.start();
        } catch (IOException e) {
        }
    }

    @Override
    public int getCount() {
        return firstItems.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
