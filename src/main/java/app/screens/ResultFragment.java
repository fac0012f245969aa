/*
 * Builds the quiz result screen from the "score", "level" and "readinglevel" arguments. For a
 * level of "15", "30" or "55", onCreateView puts the score in one of three bands (NOT BAD, NICE,
 * ALL CORRECT), shows the matching animation and buttons, sets status and loads the matching tone
 * from the assets into a MediaPlayer. It then saves status under the reading level's preference
 * keys and wires three ResultShareListener actions. ResultShareListener reads level and score back
 * from this fragment, so both must be set before any of its clicks. Any other level leaves status
 * null and the band views as inflated.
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.util.ShareIntents;

import com.root.moko.R;

import java.io.IOException;

import views.DrMokouTextView;

public class ResultFragment extends androidx.fragment.app.Fragment {
	public ImageView changeQuizImage;
	public ImageView reviewImage;
	public ImageView whyUpgradeImage;
	/**
	 * Replaced with getActivity() in onCreateView, so a value passed to the FragmentActivity
	 * constructor does not survive past that point.
	 */
	public Context context;
	public ResultGif2 allCorrectGif;
	/**
	 * Set to the activity in onCreateView; ResultShareListener casts it to HomeActivity to switch
	 * screens.
	 */
	public MarkerInterface host;
	public String level;
	public ResultGif notBadGif;
	public ResultGif1 niceGif;
	/**
	 * Holds "NOT BAD", "NICE" or "ALL CORRECT", or null when level or score fall outside every
	 * band; this value is written to preferences.
	 */
	public String status;
	public DrMokouTextView scoreText;
	public ImageView shareButton;
	public View rootView;
	public int score;
	public DrMokouTextView statusText;
	public DrMokouTextView totalCounter;
	public String readingLevel;
	public SharedPreferences prefs;
	public SharedPreferences.Editor prefsEditor;

	public ResultFragment() {}

	public ResultFragment(FragmentActivity context) {
		this.context = context;
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
		Bundle savedInstanceState) {
        context = getActivity();
        // Inflated without a parent, so the container's layout params are not applied to the root
        // view.
        rootView = inflater.inflate(
			R.layout.quiz_result_layout, null);

		// getArguments() must be non-null, and level and readingLevel must be present, since
		// equals is called on both below; otherwise a NullPointerException is thrown.
		score = getArguments().getInt("score");
		level = getArguments().getString("level");
		readingLevel = getArguments().getString("readinglevel");
		host = (MarkerInterface) getActivity();

		totalCounter = (DrMokouTextView) rootView
			.findViewById(R.id.total_counter);
		scoreText = (DrMokouTextView) rootView.findViewById(R.id.score_text);
		whyUpgradeImage = rootView.findViewById(R.id.why_upgrade_free);

		statusText = (DrMokouTextView) rootView.findViewById(R.id.status_text);
		reviewImage = (ImageView) rootView
			.findViewById(R.id.review_image_reading);
		changeQuizImage = (ImageView) rootView
			.findViewById(R.id.change_quiz_image_reading);
		// Results go to the private "result" preference file; the one editor created below is
		// committed in the reading-level block.
		prefs = context.getSharedPreferences("result",
			Context.MODE_PRIVATE);

		shareButton = rootView.findViewById(R.id.share_score_button);
		prefsEditor = prefs.edit();
		notBadGif = rootView.findViewById(R.id.not_bad_gif);
		niceGif = rootView.findViewById(R.id.nice_gif);
		allCorrectGif = rootView.findViewById(R.id.all_correct_gif);
		getArguments().getString("back");

		// Action 0 shares the score and action 1 opens another quiz, as handled in
		// ResultShareListener.
		shareButton.setOnClickListener(new ResultShareListener(this, 0));

		changeQuizImage.setOnClickListener(new ResultShareListener(this, 1));
		AssetFileDescriptor afd;
		// stays null when no tone could be loaded
		MediaPlayer player = null;


		// Bands for 15 questions: 0–7 is NOT BAD, 8–14 is NICE and 15 is ALL CORRECT; e.g. score 9
		// passes score > 7 && score < 15 and shows the nice animation. A negative score or one
		// above 15 matches no band, which leaves status null and loads no tone.
		if(level.equals("15")) {
			ShareIntents.setCounterText(new StringBuilder().append(level).append(" of "), level, totalCounter);
			if (score >= 0 && score <= 7) {
				status = "NOT BAD";
				statusText.setText(status);
				// Only the NOT BAD band offers the change-quiz button; the other bands show the
				// review image instead.
				changeQuizImage.setVisibility(View.VISIBLE);
				reviewImage.setVisibility(View.GONE);
				reviewImage.setVisibility(View.GONE);
				changeQuizImage.setVisibility(View.VISIBLE);
				notBadGif.setVisibility(View.VISIBLE);
				niceGif.setVisibility(View.GONE);
				allCorrectGif.setVisibility(View.GONE);
				try {
					final AssetFileDescriptor afd2 = context.getAssets().openFd(
							"not_bad_tone.mp3");
					player = new MediaPlayer();
					player.setDataSource(afd2.getFileDescriptor(),
							afd2.getStartOffset(), afd2.getLength());
					afd2.close();
					// The completion listener releases the player when the tone ends, so a fully
					// played tone needs no other release call.
					player.setOnCompletionListener(MediaPlayer::release);
				} catch (IOException ex) {
					// Setting player to null sends control past the prepare-and-start step that
					// follows the level blocks.
					player = null;
				}
			} else if (score > 7 && score < 15) {
				status = "NICE";
				statusText.setText(status);
				reviewImage.setVisibility(View.VISIBLE);
				changeQuizImage.setVisibility(View.GONE);
				notBadGif.setVisibility(View.GONE);
				niceGif.setVisibility(View.VISIBLE);
				allCorrectGif.setVisibility(View.GONE);
				try {
					afd = context.getAssets().openFd("nice_quiz_tone.mp3");

					player = new MediaPlayer();
					player.setDataSource(afd.getFileDescriptor(),
						afd.getStartOffset(), afd.getLength());
					afd.close();
					player.setOnCompletionListener(MediaPlayer::release);
				} catch (IOException ex) {
					player = null;
				}
			} else if (score == 15) {
				status = "ALL CORRECT";
				statusText.setText(status);
				reviewImage.setVisibility(View.VISIBLE);
				changeQuizImage.setVisibility(View.GONE);
				notBadGif.setVisibility(View.GONE);
				niceGif.setVisibility(View.GONE);
				allCorrectGif.setVisibility(View.VISIBLE);
				try {
					afd = context.getAssets().openFd("all_correct_tone.mp3");

					player = new MediaPlayer();
					player.setDataSource(afd.getFileDescriptor(),
						afd.getStartOffset(), afd.getLength());
					afd.close();
					player.setOnCompletionListener(MediaPlayer::release);
				} catch (IOException ex) {
					player = null;
				}
			}
		}
		else {

			// Bands for 30 questions: 0–15 is NOT BAD, 16–29 is NICE and 30 is ALL CORRECT; e.g.
			// score 15 stays NOT BAD because the first test is score <= 15.
			if (level.equals("30")) {
				ShareIntents.setCounterText(new StringBuilder().append(level).append(" of "), level, totalCounter);
				if (score >= 0 && score <= 15) {
					status = "NOT BAD";
					changeQuizImage.setVisibility(View.VISIBLE);
					reviewImage.setVisibility(View.GONE);
					statusText.setText(status);
					reviewImage.setVisibility(View.GONE);
					changeQuizImage.setVisibility(View.VISIBLE);
					notBadGif.setVisibility(View.VISIBLE);
					niceGif.setVisibility(View.GONE);
					allCorrectGif.setVisibility(View.GONE);
					try {
						final AssetFileDescriptor afd2 = context.getAssets().openFd(
								"not_bad_tone.mp3");
						player = new MediaPlayer();
						player.setDataSource(afd2.getFileDescriptor(),
								afd2.getStartOffset(), afd2.getLength());
						afd2.close();
						player.setOnCompletionListener(MediaPlayer::release);
					} catch (IOException ex) {
						player = null;
					}
				} else if (score > 15 && score < 30) {
					status = "NICE";
					statusText.setText(status);
					reviewImage.setVisibility(View.VISIBLE);
					changeQuizImage.setVisibility(View.GONE);
					notBadGif.setVisibility(View.GONE);
					niceGif.setVisibility(View.VISIBLE);
					allCorrectGif.setVisibility(View.GONE);
					try {
						afd = context.getAssets().openFd("nice_quiz_tone.mp3");

						player = new MediaPlayer();
						player.setDataSource(afd.getFileDescriptor(),
								afd.getStartOffset(), afd.getLength());
						afd.close();
						player.setOnCompletionListener(MediaPlayer::release);
					} catch (IOException ex) {
						player = null;
					}
				} else if (score == 30) {
					status = "ALL CORRECT";
					statusText.setText(status);
					reviewImage.setVisibility(View.VISIBLE);
					changeQuizImage.setVisibility(View.GONE);
					notBadGif.setVisibility(View.GONE);
					niceGif.setVisibility(View.GONE);
					allCorrectGif.setVisibility(View.VISIBLE);
					try {
						afd = context.getAssets().openFd("all_correct_tone.mp3");

						player = new MediaPlayer();
						player.setDataSource(afd.getFileDescriptor(),
								afd.getStartOffset(), afd.getLength());
						afd.close();
						player.setOnCompletionListener(MediaPlayer::release);
					} catch (IOException ex) {
						player = null;
					}
				}
			}
			else {
				// Bands for 55 questions: 0–27 is NOT BAD, 28–54 is NICE and 55 is ALL CORRECT;
				// e.g. 27 of 55 is NOT BAD while 28 is NICE.
				if (level.equals("55")) {
					ShareIntents.setCounterText(new StringBuilder().append(level).append(" of "), level, totalCounter);
					if (score >= 0 && score <= 27) {
						status = "NOT BAD";
						changeQuizImage.setVisibility(View.VISIBLE);
						reviewImage.setVisibility(View.GONE);
						statusText.setText(status);
						reviewImage.setVisibility(View.GONE);
						changeQuizImage.setVisibility(View.VISIBLE);
						notBadGif.setVisibility(View.VISIBLE);
						niceGif.setVisibility(View.GONE);
						allCorrectGif.setVisibility(View.GONE);
						try {
							final AssetFileDescriptor afd2 = context.getAssets().openFd(
									"not_bad_tone.mp3");
							player = new MediaPlayer();
							player.setDataSource(afd2.getFileDescriptor(),
									afd2.getStartOffset(), afd2.getLength());
							afd2.close();
							player.setOnCompletionListener(MediaPlayer::release);
						} catch (IOException ex) {
							player = null;
						}
					} else if (score > 27 && score < 55) {
						status = "NICE";
						statusText.setText(status);
						reviewImage.setVisibility(View.VISIBLE);
						changeQuizImage.setVisibility(View.GONE);
						notBadGif.setVisibility(View.GONE);
						niceGif.setVisibility(View.VISIBLE);
						allCorrectGif.setVisibility(View.GONE);
						try {
							afd = context.getAssets().openFd("nice_quiz_tone.mp3");

							player = new MediaPlayer();
							player.setDataSource(afd.getFileDescriptor(),
									afd.getStartOffset(), afd.getLength());
							afd.close();
							player.setOnCompletionListener(MediaPlayer::release);
						} catch (IOException ex) {
							player = null;
						}
					} else if (score == 55) {
						status = "ALL CORRECT";
						statusText.setText(status);
						reviewImage.setVisibility(View.VISIBLE);
						changeQuizImage.setVisibility(View.GONE);
						notBadGif.setVisibility(View.GONE);
						niceGif.setVisibility(View.GONE);
						allCorrectGif.setVisibility(View.VISIBLE);
						try {
							afd = context.getAssets().openFd("all_correct_tone.mp3");

							player = new MediaPlayer();
							player.setDataSource(afd.getFileDescriptor(),
									afd.getStartOffset(), afd.getLength());
							afd.close();
							player.setOnCompletionListener(MediaPlayer::release);
						} catch (IOException ex) {
							player = null;
						}
					}
				}
			}
		}

		// Whichever band set up the player, it is prepared only here; prepare() blocks the calling
		// thread until the asset is ready, and only then does start() run.
		if (player != null) {
			try {
				player.prepare();
				player.start();
			} catch (final java.io.IOException e) {
				// the result is still shown, only without the tone
			}
		}



		// Only the three advance listening reading levels save anything. Each writes a fixed level
		// marker and the status under its own key pair, e.g. "advancemediumlisteninglevel" with a
		// NICE result stores "NICE" under "advance_listening_medium_status". Any other reading
		// level writes nothing.
		if (readingLevel.equals("advanceeasylisteninglevel")) {
			prefsEditor.putString("advance_listening_easy_level",
					"advance_listening_easy_level");
			prefsEditor.putString("advance_listening_easy_status",
					status);
			// commit() writes synchronously, so the values are stored before the view is returned.
			prefsEditor.commit();
		} else if (readingLevel.equals("advancemediumlisteninglevel")) {
			prefsEditor.putString("advance_listening_medium_level",
					"advance_listening_medium_level");
			prefsEditor.putString("advance_listening_medium_status",
					status);
			prefsEditor.commit();
		} else if (readingLevel.equals("advancehardlisteninglevel")) {
			prefsEditor.putString("advance_listening_hard_level",
					"advance_listening_hard_level");
			prefsEditor.putString("advance_listening_hard_status",
					status);

			prefsEditor.commit();
		}




		// The score is shown as a plain number whether or not it matched a band.
		scoreText.setText(String.valueOf(score));
		// Action 2 of ResultShareListener opens the upgrade screen.
		whyUpgradeImage.setOnClickListener(new ResultShareListener(this, 2));
		return rootView;

	}



	@Override
	public final void onResume() {
		super.onResume();
		// A screen view is reported every time the fragment resumes, not only on first creation.
		MyApplication_.getInstance()
				.sendScreenView("Advance Listening Result Screen");
	}



}
