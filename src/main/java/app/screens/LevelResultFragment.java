/*
 * Builds the end-of-quiz result screen, all inside onCreateView, from the arguments "score",
 * "level" and "readinglevel". It rates the score against the level's question count (15, 30 or
 * 55). It then shows the matching animation and text, plays a matching sound from the assets, and
 * shows either the purchase or the change-quiz button by the stored "itempurchased" flag. The
 * rating is then saved in the "result" preferences under a key chosen by readinglevel. Button
 * clicks go to ResultShareClickListener instances, each built with this fragment and its own index
 * from 0 to 4.
 */
package app.screens;

import adaptor.ResultGif;
import adaptor.ResultGif1;
import adaptor.ResultGif2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.root.moko.R;

import java.io.IOException;

import app.util.ShareIntents;
import views.DrMokouTextView;

public class LevelResultFragment extends Fragment{
    /**
     * Set by the constructor that takes an activity, then replaced in onCreateView by
     * getActivity(), so it is also set when the no-arg constructor was used.
     */
    public Context context;

    /**
     * Copy of the "itempurchased" preference. Each rating branch reads it again before deciding
     * which of the purchase and change-quiz buttons shows.
     */
    public boolean itemPurchased;
    public int score;
    /**
     * Question count as a string. Only "15", "30" and "55" produce a rating.
     */
    public String level;
    public String readingLevel;
    public DrMokouTextView totalCounter;
    public DrMokouTextView scoreText;
    public DrMokouTextView statusText;
    /**
     * Rating text shown in statusText and stored in preferences. It stays null when the level or
     * score matches no branch.
     */
    public String resultText;

    /**
     * Both are set from getActivity() during onCreateView, so they are null before the view
     * exists.
     */
    public MarkerInterface hostActivity;
    public BillingHelper adHelper;

    //Image buttons
    public ImageView otherAppsButton;
    public ImageView changeQuizButton;
    public ImageView shareButton;
    public ImageView purchaseButton;
    public ImageView whyUpgradeButton;

    /**
     * The "result" preferences file. It holds itempurchased and the per-level ratings written at
     * the end of onCreateView.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    /**
     * The three result animations. Each rating branch leaves exactly one of them visible.
     */
    public ResultGif notBadGif;
    public ResultGif1 niceGif;
    public ResultGif2 allCorrectGif;
    public View rootView;

    public LevelResultFragment(FragmentActivity context) {
        this.context = context;
    }
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        context = getActivity();
        this.rootView = inflater.inflate(R.layout.quiz_result_layout, null);
        // getArguments() must be non-null. A missing "level" or "readinglevel" string comes back
        // null, and the equals calls below then throw NullPointerException.
        this.score = this.getArguments().getInt("score");
        this.level = this.getArguments().getString("level");
        this.readingLevel = this.getArguments().getString("readinglevel");
        this.notBadGif = (ResultGif) this.rootView.findViewById(R.id.not_bad_gif);
        this.niceGif = (ResultGif1) this.rootView.findViewById(R.id.nice_gif);
        this.allCorrectGif = (ResultGif2) this.rootView.findViewById(R.id.all_correct_gif);
        this.changeQuizButton = (ImageView) this.rootView.findViewById(R.id.change_quiz_image_reading);
        ImageView imageView = (ImageView) this.rootView.findViewById(R.id.review_image_reading);
        this.totalCounter = (DrMokouTextView) this.rootView.findViewById(R.id.total_counter);
        this.scoreText = (DrMokouTextView) this.rootView.findViewById(R.id.score_text);
        this.whyUpgradeButton = (ImageView) this.rootView.findViewById(R.id.why_upgrade_free);
        this.statusText = (DrMokouTextView) this.rootView.findViewById(R.id.status_text);
        this.purchaseButton = (ImageView) this.rootView.findViewById(R.id.purchase_green);
        this.shareButton = (ImageView) this.rootView.findViewById(R.id.share_score_button);
        this.otherAppsButton = (ImageView) this.rootView.findViewById(R.id.our_other_apps);

        this.adHelper= new BillingHelper(this.getActivity());
        // The host activity must implement MarkerInterface, or this cast throws
        // ClassCastException.
        this.hostActivity = (MarkerInterface) this.getActivity();
        // Mode 0 is private mode. The editor is kept for the commit that stores the rating at the
        // end of this method.
        this.prefs =  this.context.getSharedPreferences("result", 0);
        this.prefsEditor = this.prefs.edit();
        this.itemPurchased = this.prefs.getBoolean("itempurchased", false);
        // Visibility 8 is GONE and 0 is VISIBLE. A purchased user gets the other-apps button in
        // place of the why-upgrade one; otherwise both keep their layout visibility.
        if (this.itemPurchased) {
            this.whyUpgradeButton.setVisibility(8);
            this.otherAppsButton.setVisibility(0);
        }

        //Other Apps Button
        this.otherAppsButton.setOnClickListener(new ResultShareClickListener(this, 0));

        //Back Button
        String backButtonImage = this.getArguments().getString("back");

        //Change Quiz Button Click
        this.changeQuizButton.setOnClickListener(new ResultShareClickListener(this, 1));
        //Share Button
        this.shareButton.setOnClickListener(new ResultShareClickListener(this, 2));
        //Purchase Button
        this.purchaseButton.setOnClickListener(new ResultShareClickListener(this, 3));

        // Level 15 has three score bands: 0 to 7 is NOT BAD, 8 to 14 is NICE, and exactly 15 is
        // ALL CORRECT. A negative score or one above 15 matches none of them, so the status text,
        // animations and buttons stay as laid out and no sound plays.
        if (this.level.equals("15")) {
            String str = this.level;
            // The counter view gets the prefix "<level> of " together with the level itself. The
            // score goes to scoreText separately at the end.
            ShareIntents.setCounterText(new StringBuilder().append(str).append(" of "), str, this.totalCounter);
            if (this.score >= 0 && this.score <= 7) {
                this.resultText = "NOT BAD";
                this.statusText.setText(this.resultText);
                // Only the NOT BAD animation stays shown; the other two are set to GONE.
                this.notBadGif.setVisibility(0);
                this.niceGif.setVisibility(8);
                this.allCorrectGif.setVisibility(8);
                // Purchased hides the purchase button and shows change-quiz; not purchased does
                // the reverse, so exactly one of the two is visible.
                itemPurchased = this.prefs.getBoolean("itempurchased", false);
                if (this.itemPurchased) {
                    this.purchaseButton.setVisibility(8);
                    this.changeQuizButton.setVisibility(0);

                } else {
                    this.changeQuizButton.setVisibility(8);
                    this.purchaseButton.setVisibility(0);
                }
                try {
                    // openFd needs the asset stored uncompressed. A compressed or absent file
                    // throws an IOException that the catch below swallows, so the screen still
                    // shows, just without sound.
                    AssetFileDescriptor openFd = this.context.getAssets().openFd("not_bad_tone.mp3");
                    MediaPlayer mediaPlayer = new MediaPlayer();
                    // The descriptor points into the app package, so the start offset and length
                    // select only this asset's bytes.
                    mediaPlayer.setDataSource(openFd.getFileDescriptor(), openFd.getStartOffset(), openFd.getLength());
                    // Closed once setDataSource has returned; the player no longer needs this
                    // descriptor.
                    openFd.close();
                    // The player is referenced only by this local, so it releases itself when
                    // playback ends rather than leaking.
                    mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                    // prepare blocks until the player is ready, so start can follow at once and
                    // plays the tone one time.
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                } catch (IOException ignored) {

                }
            } else if (this.score > 7 && this.score < 15) {
                // For example, a score of 10 on level 15 lands here: it shows NICE, the nice
                // animation, and plays nice_quiz_tone.mp3.
                this.resultText = "NICE";
                this.statusText.setText(this.resultText);
                this.notBadGif.setVisibility(8);
                this.niceGif.setVisibility(0);
                this.allCorrectGif.setVisibility(8);
                itemPurchased = this.prefs.getBoolean("itempurchased", false);
                if (this.itemPurchased) {
                    this.purchaseButton.setVisibility(8);
                    this.changeQuizButton.setVisibility(0);
                } else {
                    this.changeQuizButton.setVisibility(8);
                    this.purchaseButton.setVisibility(0);
                }
                try {
                    AssetFileDescriptor openFd = this.context.getAssets().openFd("nice_quiz_tone.mp3");
                    MediaPlayer mediaPlayer = new MediaPlayer();
                    mediaPlayer.setDataSource(openFd.getFileDescriptor(), openFd.getStartOffset(), openFd.getLength());
                    openFd.close();
                    mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                } catch (IOException ignored) {
                }
            } else if (this.score == 15) {
                // Only an exact 15 counts as ALL CORRECT on this level.
                this.resultText = "ALL CORRECT";
                this.statusText.setText(this.resultText);
                this.notBadGif.setVisibility(8);
                this.niceGif.setVisibility(8);
                this.allCorrectGif.setVisibility(0);
                itemPurchased = this.prefs.getBoolean("itempurchased", false);
                if (this.itemPurchased) {
                    this.purchaseButton.setVisibility(8);
                    this.changeQuizButton.setVisibility(0);
                } else {
                    this.changeQuizButton.setVisibility(8);
                    this.purchaseButton.setVisibility(0);
                }
                try {
                    AssetFileDescriptor openFd = this.context.getAssets().openFd("all_correct_tone.mp3");
                    MediaPlayer mediaPlayer = new MediaPlayer();
                    mediaPlayer.setDataSource(openFd.getFileDescriptor(), openFd.getStartOffset(), openFd.getLength());
                    openFd.close();
                    mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                } catch (IOException ignored) {
                }
            }
        } else if (this.level.equals("30")) {
            // Level 30 bands: 0 to 15 is NOT BAD, 16 to 29 is NICE, and 30 is ALL CORRECT.
            // Anything else matches nothing.
            String str2 = this.level;
            ShareIntents.setCounterText(new StringBuilder().append(str2).append(" of "), str2, this.totalCounter);
            if (this.score >= 0 && this.score <= 15) {
                this.resultText = "NOT BAD";
                // Here the rating text reaches statusText after the button swap rather than first;
                // the screen ends up the same.
                itemPurchased = this.prefs.getBoolean("itempurchased", false);
                this.notBadGif.setVisibility(0);
                this.niceGif.setVisibility(8);
                this.allCorrectGif.setVisibility(8);
                if (this.itemPurchased) {
                    this.purchaseButton.setVisibility(8);
                    this.changeQuizButton.setVisibility(0);
                } else {
                    this.changeQuizButton.setVisibility(8);
                    this.purchaseButton.setVisibility(0);
                }
                this.statusText.setText(this.resultText);
                try {
                    AssetFileDescriptor openFd = this.context.getAssets().openFd("not_bad_tone.mp3");
                    MediaPlayer mediaPlayer = new MediaPlayer();
                    mediaPlayer.setDataSource(openFd.getFileDescriptor(), openFd.getStartOffset(), openFd.getLength());
                    openFd.close();
                    mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                } catch (IOException ignored) {
                }
            } else if (this.score > 15 && this.score < 30) {
                // For example, 22 of 30 gives NICE with nice_quiz_tone.mp3.
                this.resultText = "NICE";
                this.statusText.setText(this.resultText);
                this.notBadGif.setVisibility(8);
                this.niceGif.setVisibility(0);
                this.allCorrectGif.setVisibility(8);
                itemPurchased = this.prefs.getBoolean("itempurchased", false);
                if (this.itemPurchased) {
                    this.purchaseButton.setVisibility(8);
                    this.changeQuizButton.setVisibility(0);
                } else {
                    this.changeQuizButton.setVisibility(8);
                    this.purchaseButton.setVisibility(0);
                }
                try {
                    AssetFileDescriptor openFd = this.context.getAssets().openFd("nice_quiz_tone.mp3");
                    MediaPlayer mediaPlayer = new MediaPlayer();
                    mediaPlayer.setDataSource(openFd.getFileDescriptor(), openFd.getStartOffset(), openFd.getLength());
                    openFd.close();
                    mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                } catch (IOException ignored) {
                }
            } else if (this.score == 30) {
                // Only an exact 30 gives ALL CORRECT and all_correct_tone.mp3.
                this.resultText = "ALL CORRECT";
                this.statusText.setText(this.resultText);
                this.notBadGif.setVisibility(8);
                this.niceGif.setVisibility(8);
                this.allCorrectGif.setVisibility(0);
                itemPurchased = this.prefs.getBoolean("itempurchased", false);
                if (this.itemPurchased) {
                    this.purchaseButton.setVisibility(8);
                    this.changeQuizButton.setVisibility(0);
                } else {
                    this.changeQuizButton.setVisibility(8);
                    this.purchaseButton.setVisibility(0);
                }
                try {
                    AssetFileDescriptor openFd = this.context.getAssets().openFd("all_correct_tone.mp3");
                    MediaPlayer mediaPlayer = new MediaPlayer();
                    mediaPlayer.setDataSource(openFd.getFileDescriptor(), openFd.getStartOffset(), openFd.getLength());
                    openFd.close();
                    mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                } catch (IOException ignored) {

                }
            }
        } else if (this.level.equals("55")) {
            // Level 55 bands: 0 to 27 is NOT BAD, 28 to 54 is NICE, and 55 is ALL CORRECT.
            String str3 = this.level;
            ShareIntents.setCounterText(new StringBuilder().append(str3).append(" of "), str3, this.totalCounter);
            if (this.score >= 0 && this.score <= 27) {
                this.resultText = "NOT BAD";
                itemPurchased = this.prefs.getBoolean("itempurchased", false);
                this.notBadGif.setVisibility(0);
                this.niceGif.setVisibility(8);
                this.allCorrectGif.setVisibility(8);
                if (this.itemPurchased) {
                    this.purchaseButton.setVisibility(8);
                    this.changeQuizButton.setVisibility(0);
                } else {
                    this.changeQuizButton.setVisibility(8);
                    this.purchaseButton.setVisibility(0);
                }
                this.statusText.setText(this.resultText);
                try {
                    AssetFileDescriptor openFd = this.context.getAssets().openFd("not_bad_tone.mp3");
                    MediaPlayer mediaPlayer = new MediaPlayer();
                    mediaPlayer.setDataSource(openFd.getFileDescriptor(), openFd.getStartOffset(), openFd.getLength());
                    openFd.close();
                    mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                } catch (IOException ignored) {
                }
            } else if (this.score > 27 && this.score < 55) {
                // For example, 40 of 55 gives NICE with nice_quiz_tone.mp3.
                this.resultText = "NICE";
                this.statusText.setText(this.resultText);
                this.notBadGif.setVisibility(8);
                this.niceGif.setVisibility(0);
                this.allCorrectGif.setVisibility(8);
                itemPurchased = this.prefs.getBoolean("itempurchased", false);
                if (this.itemPurchased) {
                    this.purchaseButton.setVisibility(8);
                    this.changeQuizButton.setVisibility(0);
                } else {
                    this.changeQuizButton.setVisibility(8);
                    this.purchaseButton.setVisibility(0);
                }
                try {
                    AssetFileDescriptor openFd = this.context.getAssets().openFd("nice_quiz_tone.mp3");
                    MediaPlayer mediaPlayer = new MediaPlayer();
                    mediaPlayer.setDataSource(openFd.getFileDescriptor(), openFd.getStartOffset(), openFd.getLength());
                    openFd.close();
                    mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                } catch (IOException ignored) {
                }
            } else if (this.score == 55) {
                // Only an exact 55 gives ALL CORRECT on this level.
                this.resultText = "ALL CORRECT";
                this.statusText.setText(this.resultText);
                this.notBadGif.setVisibility(8);
                this.niceGif.setVisibility(8);
                this.allCorrectGif.setVisibility(0);
                itemPurchased = this.prefs.getBoolean("itempurchased", false);
                if (this.itemPurchased) {
                    this.purchaseButton.setVisibility(8);
                    this.changeQuizButton.setVisibility(0);
                } else {
                    this.changeQuizButton.setVisibility(8);
                    this.purchaseButton.setVisibility(0);
                }
                try {
                    AssetFileDescriptor openFd = this.context.getAssets().openFd("all_correct_tone.mp3");
                    MediaPlayer mediaPlayer = new MediaPlayer();
                    mediaPlayer.setDataSource(openFd.getFileDescriptor(), openFd.getStartOffset(), openFd.getLength());
                    openFd.close();
                    mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                } catch (IOException ignored) {
                }
            }
        }
        // Each known readinglevel writes a marker key equal to its own name, plus the rating under
        // readinglevel1 to readinglevel9. The order runs easy, medium and hard for reading, then
        // alphabet, then listening, so "mediumalphabetlevel" stores its rating as readinglevel5.
        // An unknown value writes nothing. A null resultText passed to putString removes that key
        // instead of storing a value.
        if (this.readingLevel.equals("easyreadinglevel")) {
            this.prefsEditor.putString("easyreadinglevel", "easyreadinglevel");
            this.prefsEditor.putString("readinglevel1", this.resultText);
            // commit writes synchronously on the calling thread, so the rating is stored before
            // the view is returned.
            this.prefsEditor.commit();
        } else if (this.readingLevel.equals("mediumreadinglevel")) {
            this.prefsEditor.putString("mediumreadinglevel", "mediumreadinglevel");
            this.prefsEditor.putString("readinglevel2", this.resultText);
            this.prefsEditor.commit();
        } else if (this.readingLevel.equals("hardreadinglevel")) {
            this.prefsEditor.putString("hardreadinglevel", "hardreadinglevel");
            this.prefsEditor.putString("readinglevel3", this.resultText);
            this.prefsEditor.commit();
        } else if (this.readingLevel.equals("easyalphabetlevel")) {
            this.prefsEditor.putString("easyalphabetlevel", "easyalphabetlevel");
            this.prefsEditor.putString("readinglevel4", this.resultText);
            this.prefsEditor.commit();
        } else if (this.readingLevel.equals("mediumalphabetlevel")) {
            this.prefsEditor.putString("mediumalphabetlevel", "mediumalphabetlevel");
            this.prefsEditor.putString("readinglevel5", this.resultText);
            this.prefsEditor.commit();
        } else if (this.readingLevel.equals("hardalphabetlevel")) {
            this.prefsEditor.putString("hardalphabetlevel", "hardalphabetlevel");
            this.prefsEditor.putString("readinglevel6", this.resultText);
            this.prefsEditor.commit();
        } else if (this.readingLevel.equals("easylisteninglevel")) {
            this.prefsEditor.putString("easylisteninglevel", "easylisteninglevel");
            this.prefsEditor.putString("readinglevel7", this.resultText);
            this.prefsEditor.commit();
        } else if (this.readingLevel.equals("mediumlisteninglevel")) {
            this.prefsEditor.putString("mediumlisteninglevel", "mediumlisteninglevel");
            this.prefsEditor.putString("readinglevel8", this.resultText);
            this.prefsEditor.commit();
        } else if (this.readingLevel.equals("hardlisteninglevel")) {
            this.prefsEditor.putString("hardlisteninglevel", "hardlisteninglevel");
            this.prefsEditor.putString("readinglevel9", this.resultText);
            this.prefsEditor.commit();
        }
        // Shows the raw score, for example 10, next to the counter set earlier.
        this.scoreText.setText(String.valueOf(this.score));

        // Index 4 goes to the why-upgrade button. It is attached even when that button was hidden
        // above.
        this.whyUpgradeButton.setOnClickListener(new ResultShareClickListener(this, 4));

        return this.rootView;
    }

    /**
     * No-arg constructor used when the framework re-creates the fragment; context is then filled
     * in by onCreateView.
     */
    public LevelResultFragment() {

    }
}
