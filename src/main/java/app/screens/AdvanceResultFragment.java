/*
 * Shows the result of an advanced alphabet quiz. onCreateView reads the score, the quiz size
 * ("level") and a reading-level key from the fragment arguments. It then picks one of three result
 * bands, shows the matching status text and GIF, and plays the matching tone from the assets.
 * Last, it records the band in the private "result" preferences under keys chosen by the reading
 * level. Clicks on the other-apps, share and change-quiz images go to ShareClickListener with
 * indexes 0, 1 and 2. The public fields are filled during onCreateView, and onResume reports a
 * screen view to the app's analytics each time the screen returns.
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

import app.util.ShareIntents;

import arabicapp.root.com.arabic.HomeActivity;

import com.root.moko.R;

import java.io.IOException;

import views.DrMokouTextView;

/**
 * The hosting activity must be a HomeActivity, because onCreateView casts getActivity() to that
 * type and any other host ends in a ClassCastException.
 */
public class AdvanceResultFragment extends androidx.fragment.app.Fragment {

    /**
     * Views looked up in onCreateView: totalCounter receives the counter text built from the
     * level, scoreText the raw score and statusText the band label.
     */
    public DrMokouTextView totalCounter, scoreText, statusText;
    public View rootView;
    public ImageView otherAppsImage, shareButton;
    public HomeActivity host;
    public ImageView reviewImage, changeQuizImage;
    /**
     * Editor for the "result" preferences; it is committed once, and only when readingLevel is one
     * of the three recognised keys.
     */
    public SharedPreferences.Editor editor;
    public String readingLevel;
    /**
     * Quiz size kept as a string; only "25", "50" and "83" select a band, and any other value
     * leaves the status, GIF and image views as the layout declares them.
     */
    public String level;
    /**
     * Number of correct answers, compared against the band limits of the current quiz size.
     */
    public int score;
    /**
     * Of the three GIF views, exactly one is made visible when the score lands in a band; the
     * other two are set to GONE.
     */
    public ResultGif notBadGif;
    public ResultGif1 niceGif;
    public ResultGif2 allCorrectGif;
    /**
     * Band label shown in statusText and saved to preferences. It is assigned only when the score
     * falls inside a band, so a negative score or one above the quiz size leaves it unset (null on
     * a new instance).
     */
    public String status;
    /**
     * Overwritten by getActivity() at the start of onCreateView, so a value passed to the second
     * constructor only lasts until the view is created.
     */
    public Context context;

    /**
     * No-argument constructor the framework uses when it recreates the fragment; the arguments
     * Bundle must be supplied through setArguments in either case.
     */
    public AdvanceResultFragment() {
        super();
    }

    public AdvanceResultFragment(androidx.fragment.app.FragmentActivity context) {
        this.context = context;
    }

    /**
     * Requires arguments holding an int "score" and non-null strings "level" and "readinglevel",
     * because equals is called directly on both strings; a missing "score" reads as 0.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        rootView = inflater.inflate(R.layout.advance_resilt_fragment_layout, null);
        final Bundle b = this.getArguments();
        score = b.getInt("score");
        level = b.getString("level");
        readingLevel = b.getString("readinglevel");
        // Cast kept as host; it fails unless the fragment is attached to a HomeActivity.
        host = (HomeActivity) getActivity();
        totalCounter = (DrMokouTextView) rootView.findViewById(R.id.advance_total_counter);
        scoreText = (DrMokouTextView) rootView.findViewById(R.id.advance_score_text);
        otherAppsImage = (ImageView) rootView.findViewById(R.id.our_other_apps);
        statusText = (DrMokouTextView) rootView.findViewById(R.id.advance_status_text);
        reviewImage = (ImageView) rootView.findViewById(R.id.review_image);
        changeQuizImage = (ImageView) rootView.findViewById(R.id.change_quiz_image);
        shareButton = (ImageView) rootView.findViewById(R.id.share_score_button_alphabet);
        notBadGif = (ResultGif) rootView.findViewById(R.id.not_bad_gif);
        niceGif = (ResultGif1) rootView.findViewById(R.id.nice_gif);
        allCorrectGif = (ResultGif2) rootView.findViewById(R.id.all_correct_gif);
        // All three click targets share one listener class, and the index passed here (0 for other
        // apps, 1 for share, 2 for change quiz) selects its branch.
        otherAppsImage.setOnClickListener(new ShareClickListener(this, 0));
        shareButton.setOnClickListener(new ShareClickListener(this, 1));
        // The editor is taken from the private "result" file before the band is chosen, so it is
        // ready for the save step that follows the level checks.
        SharedPreferences preferences = context.getSharedPreferences("result", Context.MODE_PRIVATE);
        editor = preferences.edit();
        String backresult = getArguments().getString("back");
        changeQuizImage.setOnClickListener(new ShareClickListener(this, 2));

        // Every quiz size uses the same three-way split: NOT BAD from 0 to a lower limit, NICE
        // above that but below the full count, and ALL CORRECT at exactly the full count. For 25
        // the lower limit is 12, so scores 0–12 give NOT BAD, 13–24 give NICE and 25 gives ALL
        // CORRECT.
        if (level.equals("25")) {
            int scorePercentage1 = score;
            // The builder holds the level followed by " of " (for example "25 of "), and
            // ShareIntents receives it together with the level and the totalCounter view.
            ShareIntents.setCounterText(new StringBuilder().append(level).append(" of "), level, totalCounter);
            // Low band: the change-quiz image is offered instead of the review image, and only the
            // not-bad GIF is shown.
            if (scorePercentage1 >= 0 && scorePercentage1 <= 12) {
                status = "NOT BAD";
                statusText.setText("NOT BAD");
                reviewImage.setVisibility(View.GONE);
                changeQuizImage.setVisibility(View.VISIBLE);
                notBadGif.setVisibility(View.VISIBLE);
                niceGif.setVisibility(View.GONE);
                allCorrectGif.setVisibility(View.GONE);

                try {
                    // If opening the asset, setDataSource or prepare throws an IOException, the
                    // tone is skipped, but the status and views already set above stay in place.
                    AssetFileDescriptor afd = context.getAssets().openFd("not_bad_tone.mp3");
                    MediaPlayer player = new MediaPlayer();
                    // An asset descriptor points into the packaged app file, so the start offset
                    // and length are needed to limit playback to this asset's bytes.
                    player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    // MediaPlayer no longer needs the caller's descriptor once setDataSource
                    // returns, so it is closed right away.
                    afd.close();
                    // Each tone gets its own player, and no field keeps a reference to it, so it
                    // releases itself when playback completes.
                    player.setOnCompletionListener(MediaPlayer::release);
                    // prepare runs synchronously on the calling thread and must finish before
                    // start is called.
                    player.prepare();
                    player.start();
                } catch (IOException e) {
                    // playback errors are ignored
                }


            } else if (scorePercentage1 > 12 && scorePercentage1 < 25) {
                // Middle band for 25 questions: 13 to 24 correct shows NICE and the review image,
                // and hides the change-quiz image.
                status = "NICE";
                statusText.setText("NICE");
                reviewImage.setVisibility(View.VISIBLE);
                changeQuizImage.setVisibility(View.GONE);
                notBadGif.setVisibility(View.GONE);
                niceGif.setVisibility(View.VISIBLE);
                allCorrectGif.setVisibility(View.GONE);

                try {
                    AssetFileDescriptor afd = context.getAssets().openFd("nice_quiz_tone.mp3");
                    MediaPlayer player = new MediaPlayer();
                    player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                    player.setOnCompletionListener(MediaPlayer::release);
                    player.prepare();
                    player.start();
                } catch (IOException e) {
                    // playback errors are ignored
                }
            } else if (scorePercentage1 == 25) {
                // Only a full score of 25 reaches ALL CORRECT; scores above 25 or below 0 match no
                // branch, so no GIF is changed and no tone plays.
                status = "ALL CORRECT";
                statusText.setText("ALL CORRECT");
                reviewImage.setVisibility(View.VISIBLE);
                changeQuizImage.setVisibility(View.GONE);
                notBadGif.setVisibility(View.GONE);
                niceGif.setVisibility(View.GONE);
                allCorrectGif.setVisibility(View.VISIBLE);

                try {
                    AssetFileDescriptor afd = context.getAssets().openFd("all_correct_tone.mp3");
                    MediaPlayer player = new MediaPlayer();
                    player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                    player.setOnCompletionListener(MediaPlayer::release);
                    player.prepare();
                    player.start();
                } catch (IOException e) {
                    // playback errors are ignored
                }
            }
        } else if (level.equals("50")) {
            // The same pattern applies to 50 questions: 0–25 gives NOT BAD, 26–49 gives NICE and
            // 50 gives ALL CORRECT.
            int scorePercentage1 = score;
            ShareIntents.setCounterText(new StringBuilder().append(level).append(" of "), level, totalCounter);
            if (scorePercentage1 >= 0 && scorePercentage1 <= 25) {
                status = "NOT BAD";
                statusText.setText("NOT BAD");
                reviewImage.setVisibility(View.GONE);
                changeQuizImage.setVisibility(View.VISIBLE);
                notBadGif.setVisibility(View.VISIBLE);
                niceGif.setVisibility(View.GONE);
                allCorrectGif.setVisibility(View.GONE);

                try {
                    AssetFileDescriptor afd = context.getAssets().openFd("not_bad_tone.mp3");
                    MediaPlayer player = new MediaPlayer();
                    player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                    player.setOnCompletionListener(MediaPlayer::release);
                    player.prepare();
                    player.start();
                } catch (IOException e) {
                    // playback errors are ignored
                }
            } else if (scorePercentage1 > 25 && scorePercentage1 < 50) {
                status = "NICE";
                statusText.setText("NICE");
                reviewImage.setVisibility(View.VISIBLE);
                changeQuizImage.setVisibility(View.GONE);
                notBadGif.setVisibility(View.GONE);
                niceGif.setVisibility(View.VISIBLE);
                allCorrectGif.setVisibility(View.GONE);

                try {
                    AssetFileDescriptor afd = context.getAssets().openFd("nice_quiz_tone.mp3");
                    MediaPlayer player = new MediaPlayer();
                    player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                    player.setOnCompletionListener(MediaPlayer::release);
                    player.prepare();
                    player.start();
                } catch (IOException e) {
                    // playback errors are ignored
                }
            } else if (scorePercentage1 == 50) {
                status = "ALL CORRECT";
                statusText.setText("ALL CORRECT");
                reviewImage.setVisibility(View.VISIBLE);
                changeQuizImage.setVisibility(View.GONE);
                notBadGif.setVisibility(View.GONE);
                niceGif.setVisibility(View.GONE);
                allCorrectGif.setVisibility(View.VISIBLE);

                try {
                    AssetFileDescriptor afd = context.getAssets().openFd("all_correct_tone.mp3");
                    MediaPlayer player = new MediaPlayer();
                    player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                    player.setOnCompletionListener(MediaPlayer::release);
                    player.prepare();
                    player.start();
                } catch (IOException e) {
                    // playback errors are ignored
                }
            }
        } else if (level.equals("83")) {
            // For 83 questions the low band ends at 37, below half: 0–37 gives NOT BAD, 38–82
            // gives NICE and 83 gives ALL CORRECT. For example, a score of 40 lands in NICE.
            int scorePercentage1 = score;
            ShareIntents.setCounterText(new StringBuilder().append(level).append(" of "), level, totalCounter);
            if (scorePercentage1 >= 0 && scorePercentage1 <= 37) {
                status = "NOT BAD";
                statusText.setText("NOT BAD");
                reviewImage.setVisibility(View.GONE);
                changeQuizImage.setVisibility(View.VISIBLE);
                notBadGif.setVisibility(View.VISIBLE);
                niceGif.setVisibility(View.GONE);
                allCorrectGif.setVisibility(View.GONE);

                try {
                    AssetFileDescriptor afd = context.getAssets().openFd("not_bad_tone.mp3");
                    MediaPlayer player = new MediaPlayer();
                    player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                    player.setOnCompletionListener(MediaPlayer::release);
                    player.prepare();
                    player.start();
                } catch (IOException e) {
                    // playback errors are ignored
                }
            } else if (scorePercentage1 > 37 && scorePercentage1 < 83) {
                status = "NICE";
                statusText.setText("NICE");
                reviewImage.setVisibility(View.VISIBLE);
                changeQuizImage.setVisibility(View.GONE);
                notBadGif.setVisibility(View.GONE);
                niceGif.setVisibility(View.VISIBLE);
                allCorrectGif.setVisibility(View.GONE);

                try {
                    AssetFileDescriptor afd = context.getAssets().openFd("nice_quiz_tone.mp3");
                    MediaPlayer player = new MediaPlayer();
                    player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                    player.setOnCompletionListener(MediaPlayer::release);
                    player.prepare();
                    player.start();
                } catch (IOException e) {
                    // playback errors are ignored
                }
            } else if (scorePercentage1 == 83) {
                status = "ALL CORRECT";
                statusText.setText("ALL CORRECT");
                reviewImage.setVisibility(View.VISIBLE);
                changeQuizImage.setVisibility(View.GONE);
                notBadGif.setVisibility(View.GONE);
                niceGif.setVisibility(View.GONE);
                allCorrectGif.setVisibility(View.VISIBLE);

                try {
                    AssetFileDescriptor afd = context.getAssets().openFd("all_correct_tone.mp3");
                    MediaPlayer player = new MediaPlayer();
                    player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                    player.setOnCompletionListener(MediaPlayer::release);
                    player.prepare();
                    player.start();
                } catch (IOException e) {
                    // playback errors are ignored
                }
            }
        }

        // The reading level picks the pair of keys to write: a marker key holding its own name and
        // a matching _status key holding the band. Any other reading level saves nothing.
        if (readingLevel.equals("advance_easy_alphabet_level")) {
            editor.putString("advance_easy_alphabet_level", "advance_easy_alphabet_level");
            editor.putString("advance_easy_alphabet_status", status);
            // commit writes synchronously, so the status is stored before the view is returned.
            editor.commit();
        } else if (readingLevel.equals("advance_medium_alphabet_level")) {
            editor.putString("advance_medium_alphabet_level", "advance_medium_alphabet_level");
            editor.putString("advance_medium_alphabet_status", status);
            editor.commit();
        } else if (readingLevel.equals("advance_hard_alphabet_level")) {
            editor.putString("advance_hard_alphabet_level", "advance_hard_alphabet_level");
            editor.putString("advance_hard_alphabet_status", status);
            editor.commit();
        }
        // The score is shown as a plain number whichever band matched, including when none did.
        scoreText.setText(String.valueOf(score));
        return rootView;
    }

    @Override
    public final void onResume() {
        // Runs each time the fragment resumes, so a screen view is sent on every return to this
        // screen and not only after creation.
        super.onResume();
        String analyticsTitle = "Adavance Alphabet Result Screen";
        MyApplication_.getInstance().sendScreenView(analyticsTitle);
    }
}
