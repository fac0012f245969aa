/*
 * Shows the result of an advanced reading quiz from its arguments: score, level (the score needed
 * for all correct) and readinglevel. Only levels 15, 30 and 58 are handled. For these, the score
 * picks one of NOT BAD, NICE or ALL CORRECT. That choice sets the status text, decides which
 * result animation is visible and whether the review image or the change-quiz button shows, and
 * picks which tone plays from the assets. The status is then saved to the result preferences under
 * keys named after readingLevel, and the raw score is written into scoreText.
 */
package app.screens;

import adaptor.ResultGif;
import adaptor.ResultGif1;
import adaptor.ResultGif2;

import analytics.MyApplication_;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import arabicapp.root.com.arabic.HomeActivity;

import com.root.moko.R;

import java.io.IOException;

import app.util.ShareIntents;
import views.DrMokouTextView;

public class ReadingResultFragment extends androidx.fragment.app.Fragment {
    public DrMokouTextView scoreText, statusText;
    public ImageView ourAppsButton, shareButton, changeQuizButton, reviewImage;
    public HomeActivity hostActivity;
    /**
     * status stays null unless a level branch below sets it, and whatever it holds is what gets
     * saved to preferences.
     */
    public String level, status, readingLevel;
    public int score;
    public ResultGif notBadGif;
    public ResultGif1 niceGif;
    public ResultGif2 allCorrectGif;
    public View rootView;
    public DrMokouTextView totalCounter;
    public Context context;
    /**
     * Writes to the "result" preferences file; nothing is stored until commit is called in
     * onCreateView.
     */
    public SharedPreferences.Editor prefsEditor;

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // This overwrites any context given to the activity constructor, so the fragment must be
        // attached when its view is built.
        context = getActivity();
        View view = inflater.inflate(R.layout.advance_reading_result_fragment, null);
        this.rootView = view;
        // getArguments must be non-null and must carry level and readinglevel, because equals is
        // called on both; a missing score reads as 0 from getInt.
        this.score = getArguments().getInt("score");
        this.level = getArguments().getString("level");
        this.readingLevel = getArguments().getString("readinglevel");
        this.totalCounter = view.findViewById(R.id.total_counter);
        this.scoreText = view.findViewById(R.id.score_text);
        ImageView whyUpgradeIcon = view.findViewById(R.id.why_upgrade_free);
        this.statusText = view.findViewById(R.id.status_text);
        this.notBadGif = view.findViewById(R.id.not_bad_gif);
        this.niceGif = view.findViewById(R.id.nice_gif);
        this.allCorrectGif = view.findViewById(R.id.all_correct_gif);
        this.shareButton = view.findViewById(R.id.reading_share_score);
        // The cast throws ClassCastException unless the host is a HomeActivity.
        this.hostActivity = (HomeActivity) getActivity();
        this.reviewImage = view.findViewById(R.id.review_image_reading);
        this.changeQuizButton = view.findViewById(R.id.change_quiz);
        this.ourAppsButton = view.findViewById(R.id.our_other_apps);
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefsEditor = context.getSharedPreferences("result", 0).edit();
        String back = getArguments().getString("back");
        this.shareButton.setOnClickListener(new ReadingResultClickListener(this, 0));
        this.changeQuizButton.setOnClickListener(new ReadingResultClickListener(this, 1));
        this.ourAppsButton.setOnClickListener(new ReadingResultClickListener(this, 2));
        // For any level other than 15, 30 or 58, no status, animation or tone is set and status
        // stays null.
        if (this.level.equals("15")) {
            ShareIntents.setCounterText(new StringBuilder().append(this.level).append(" of "), this.level, this.totalCounter);
            int i = this.score;
            // Scores 0 to 7 are NOT BAD: the review image is hidden, and the change-quiz button
            // and the not-bad animation are shown; 8 is View.GONE and 0 is View.VISIBLE.
            if (i >= 0 && i <= 7) {
                this.status = "NOT BAD";
                this.reviewImage.setVisibility(8);
                this.statusText.setText("NOT BAD");
                this.reviewImage.setVisibility(8);
                this.changeQuizButton.setVisibility(0);
                this.notBadGif.setVisibility(0);
                this.niceGif.setVisibility(8);
                this.allCorrectGif.setVisibility(8);
                // An IOException from opening or preparing the sound is swallowed, so a missing
                // tone only leaves the already updated screen silent.
                try {
                    // openFd gives a descriptor into the packaged file, so the start offset and
                    // length passed next mark out the asset inside it.
                    AssetFileDescriptor afd = context.getAssets().openFd("not_bad_tone.mp3");
                    MediaPlayer player = new MediaPlayer();
                    player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                    // The player releases itself when playback ends, since no reference to it is
                    // kept.
                    player.setOnCompletionListener(MediaPlayer::release);
                    player.prepare();
                    player.start();
                } catch (IOException e) {
                }
            } else if (i <= 7 || i >= 15) {
                if (i == 15) {
                    this.status = "ALL CORRECT";
                    this.statusText.setText("ALL CORRECT");
                    this.reviewImage.setVisibility(0);
                    this.notBadGif.setVisibility(8);
                    this.niceGif.setVisibility(8);
                    this.allCorrectGif.setVisibility(0);
                    // Unlike NOT BAD, the change-quiz button is hidden when every answer is right.
                    this.changeQuizButton.setVisibility(8);
                    try {
                        AssetFileDescriptor afd = context.getAssets().openFd("all_correct_tone.mp3");
                        MediaPlayer player = new MediaPlayer();
                        player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                        afd.close();
                        player.setOnCompletionListener(MediaPlayer::release);
                        player.prepare();
                        player.start();
                    } catch (IOException e) {
                    }
                }
            } else {
                // The remaining scores, 8 to 14, are NICE. For example, 10 fails the first test,
                // and 10 <= 7 || 10 >= 15 is false, so it lands here. As with ALL CORRECT, the
                // review image is shown and the change-quiz button is hidden.
                this.status = "NICE";
                this.statusText.setText("NICE");
                this.reviewImage.setVisibility(0);
                this.changeQuizButton.setVisibility(8);
                this.notBadGif.setVisibility(8);
                this.niceGif.setVisibility(0);
                this.allCorrectGif.setVisibility(8);
                try {
                    AssetFileDescriptor afd = context.getAssets().openFd("nice_quiz_tone.mp3");
                    MediaPlayer player = new MediaPlayer();
                    player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                    player.setOnCompletionListener(MediaPlayer::release);
                    player.prepare();
                    player.start();
                } catch (IOException e) {
                }
            }
        } else if (this.level.equals("30")) {
            // The same scheme applies for 30: 0 to 15 is NOT BAD, 16 to 29 is NICE, and exactly 30
            // is ALL CORRECT; any other score sets nothing.
            ShareIntents.setCounterText(new StringBuilder().append(this.level).append(" of "), this.level, this.totalCounter);
            int i2 = this.score;
            if (i2 >= 0 && i2 <= 15) {
                this.status = "NOT BAD";
                this.changeQuizButton.setVisibility(0);
                this.reviewImage.setVisibility(8);
                this.statusText.setText("NOT BAD");
                this.reviewImage.setVisibility(8);
                this.changeQuizButton.setVisibility(0);
                this.notBadGif.setVisibility(0);
                this.niceGif.setVisibility(8);
                this.allCorrectGif.setVisibility(8);
                try {
                    AssetFileDescriptor afd2 = context.getAssets().openFd("not_bad_tone.mp3");
                    MediaPlayer player2 = new MediaPlayer();
                    player2.setDataSource(afd2.getFileDescriptor(), afd2.getStartOffset(), afd2.getLength());
                    afd2.close();
                    player2.setOnCompletionListener(MediaPlayer::release);
                    player2.prepare();
                    player2.start();
                } catch (IOException e2) {
                }
            } else if (i2 <= 15 || i2 >= 30) {
                if (i2 == 30) {
                    this.status = "ALL CORRECT";
                    this.statusText.setText("ALL CORRECT");
                    this.reviewImage.setVisibility(0);
                    this.changeQuizButton.setVisibility(8);
                    this.notBadGif.setVisibility(8);
                    this.niceGif.setVisibility(8);
                    this.allCorrectGif.setVisibility(0);
                    try {
                        AssetFileDescriptor afd2 = context.getAssets().openFd("all_correct_tone.mp3");
                        MediaPlayer player2 = new MediaPlayer();
                        player2.setDataSource(afd2.getFileDescriptor(), afd2.getStartOffset(), afd2.getLength());
                        afd2.close();
                        player2.setOnCompletionListener(MediaPlayer::release);
                        player2.prepare();
                        player2.start();
                    } catch (IOException e2) {
                    }
                }
            } else {
                // For example, a score of 20 passes neither earlier test, since 20 > 15 and 20 <
                // 30, and so it ends here.
                this.status = "NICE";
                this.statusText.setText("NICE");
                this.reviewImage.setVisibility(0);
                this.changeQuizButton.setVisibility(8);
                this.notBadGif.setVisibility(8);
                this.niceGif.setVisibility(0);
                this.allCorrectGif.setVisibility(8);
                try {
                    AssetFileDescriptor afd2 = context.getAssets().openFd("nice_quiz_tone.mp3");
                    MediaPlayer player2 = new MediaPlayer();
                    player2.setDataSource(afd2.getFileDescriptor(), afd2.getStartOffset(), afd2.getLength());
                    afd2.close();
                    player2.setOnCompletionListener(MediaPlayer::release);
                    player2.prepare();
                    player2.start();
                } catch (IOException e3) {
                }
            }
        } else if (this.level.equals("58")) {
            // The same scheme applies for 58: 0 to 27 is NOT BAD, 28 to 57 is NICE, and exactly 58
            // is ALL CORRECT; any other score sets nothing.
            ShareIntents.setCounterText(new StringBuilder().append(this.level).append(" of "), this.level, this.totalCounter);
            int i3 = this.score;
            if (i3 >= 0 && i3 <= 27) {
                this.status = "NOT BAD";
                this.changeQuizButton.setVisibility(0);
                this.reviewImage.setVisibility(8);
                this.statusText.setText("NOT BAD");
                this.reviewImage.setVisibility(8);
                this.changeQuizButton.setVisibility(0);
                this.notBadGif.setVisibility(0);
                this.niceGif.setVisibility(8);
                this.allCorrectGif.setVisibility(8);
                try {
                    AssetFileDescriptor afd3 = context.getAssets().openFd("not_bad_tone.mp3");
                    MediaPlayer player3 = new MediaPlayer();
                    player3.setDataSource(afd3.getFileDescriptor(), afd3.getStartOffset(), afd3.getLength());
                    afd3.close();
                    player3.setOnCompletionListener(MediaPlayer::release);
                    player3.prepare();
                    player3.start();
                } catch (IOException e3) {
                }
            } else if (i3 <= 27 || i3 >= 58) {
                // A score of 60 also reaches this branch, but it is not 58, so nothing is shown.
                if (i3 == 58) {
                    this.status = "ALL CORRECT";
                    this.statusText.setText("ALL CORRECT");
                    this.reviewImage.setVisibility(0);
                    this.changeQuizButton.setVisibility(8);
                    this.notBadGif.setVisibility(8);
                    this.niceGif.setVisibility(8);
                    this.allCorrectGif.setVisibility(0);
                    try {
                        AssetFileDescriptor afd3 = context.getAssets().openFd("all_correct_tone.mp3");
                        MediaPlayer player3 = new MediaPlayer();
                        player3.setDataSource(afd3.getFileDescriptor(), afd3.getStartOffset(), afd3.getLength());
                        afd3.close();
                        player3.setOnCompletionListener(MediaPlayer::release);
                        player3.prepare();
                        player3.start();
                    } catch (IOException e4) {
                    }
                }
            } else {
                // A score of 40 lands here, being above 27 and below 58.
                this.status = "NICE";
                this.statusText.setText("NICE");
                this.reviewImage.setVisibility(0);
                this.changeQuizButton.setVisibility(8);
                this.notBadGif.setVisibility(8);
                this.niceGif.setVisibility(0);
                this.allCorrectGif.setVisibility(8);
                try {
                    AssetFileDescriptor afd3 = context.getAssets().openFd("nice_quiz_tone.mp3");
                    MediaPlayer player3 = new MediaPlayer();
                    player3.setDataSource(afd3.getFileDescriptor(), afd3.getStartOffset(), afd3.getLength());
                    afd3.close();
                    player3.setOnCompletionListener(MediaPlayer::release);
                    player3.prepare();
                    player3.start();
                } catch (IOException e5) {
                }
            }
        }
        // The status is stored under a key derived from readingLevel, and the level key holds its
        // own name as its value; a readingLevel other than these three stores nothing.
        if (this.readingLevel.equals("advance_easy_reading_level")) {
            this.prefsEditor.putString("advance_easy_reading_level", "advance_easy_reading_level");
            this.prefsEditor.putString("advance_easy_reading_status", this.status);
            // commit writes synchronously on this thread before the view is returned.
            this.prefsEditor.commit();
        } else if (this.readingLevel.equals("advance_medium_reading_level")) {
            this.prefsEditor.putString("advance_medium_reading_level", "advance_medium_reading_level");
            this.prefsEditor.putString("advance_medium_reading_status", this.status);
            this.prefsEditor.commit();
        } else if (this.readingLevel.equals("advance_hard_reading_level")) {
            this.prefsEditor.putString("advance_hard_reading_level", "advance_hard_reading_level");
            this.prefsEditor.putString("advance_hard_reading_status", this.status);
            this.prefsEditor.commit();
        }
        // The raw score is shown for every level, even when no status branch ran.
        this.scoreText.setText(String.valueOf(this.score));
        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reported on every resume, not just the first display, so returning to this screen counts
        // again.
        MyApplication_.getInstance().sendScreenView("Advance Reading Result Screen");
    }

    public ReadingResultFragment() {
    }

    /**
     * The context set here is replaced by getActivity() in onCreateView; the framework recreates
     * the fragment through the no-argument constructor.
     */
    public ReadingResultFragment(androidx.fragment.app.FragmentActivity context) {
        this.context = context;
    }

}
