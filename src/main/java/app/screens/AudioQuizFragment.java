/*
 * Runs one audio quiz question: it plays the question's sound, takes a tap on one of four option
 * buttons, marks the pick right or wrong and reveals the correct option. Becoming visible calls
 * playAudio and refreshes the score from the parent QuizPagerFragment. If that happens before the
 * fragment has a Context, playAudio only sets pendingAutoPlay, and onResume plays the sound later.
 * Each MediaPlayer started here uses this fragment as its completion listener, so onCompletion
 * releases it. quizData, the options, nextButton, resultImage and scoreView are used without
 * checks and must be assigned first.
 */
package app.screens;

import analytics.MyApplication_;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.root.moko.R;

import app.alphabet.QuizModel;
import tasks.QuizAdvanceTask;
import views.DrMokouTextView;

/**
 * Audio quiz page.
 */
@SuppressWarnings("deprecation")
public class AudioQuizFragment extends androidx.fragment.app.Fragment implements MediaPlayer.OnCompletionListener {
	public MediaPlayer mediaPlayer;
	public ImageView resultImage;
	public RelativeLayout container;
	/**
	 * True only between a playAudio call made while detached and the next playAudio call that runs
	 * with a Context.
	 */
	public boolean pendingAutoPlay;
	public Button option1, option2, option3, option4, nextButton;
	public DrMokouTextView scoreView;
	public int currentIndex;
	public QuizModel quizData;
	public MyApplication_ app;
	public boolean answeredCorrectly;
	public boolean autoPlayEnabled = true;

	public AudioQuizFragment() {
		super();
	}

	@Override
	public final void onResume() {
		super.onResume();
		if (pendingAutoPlay) {
			System.out.println("auto play and play sound");
			replayAudio();
		}

	}

	@Override
	public final void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) {
			playAudio();
			if (scoreView != null) {
				// The parent fragment must be a QuizPagerFragment; its correctCount is shown as
				// plain text.
				scoreView.setText("" + ((QuizPagerFragment) getParentFragment()).correctCount);
			}
		}
	}

	public final void onOptionSelected(Button answerButton) {
		MediaPlayer mediaPlayer = MediaPlayer.create(getContext(),
				R.raw.selection_sound);
		mediaPlayer.setOnCompletionListener(this);
		mediaPlayer.start();

		// The tag is compared to quizData.answer ignoring case, so a tag "ka" matches an answer
		// "KA".
		if ((answerButton.getTag().toString()).equalsIgnoreCase(quizData.answer)) {
			answeredCorrectly = true;
			resultImage.setImageResource(R.drawable.correct_answer);
			answerButton.setPressed(true);

		} else {
			answeredCorrectly = false;
			resultImage.setImageResource(R.drawable.wrong_answer);

			option1.setBackground(getResources().getDrawable(R.drawable.audio_quiz_option_selector));
			option2.setBackground(getResources().getDrawable(R.drawable.audio_quiz_option_selector));
			option3.setBackground(getResources().getDrawable(R.drawable.audio_quiz_option_selector));
			option4.setBackground(getResources().getDrawable(R.drawable.audio_quiz_option_selector));

		}

		// Whatever was picked, the option whose tag matches the answer is highlighted; the chain
		// stops at the first match, and if none matches no option is highlighted.
		if ((this.option1.getTag().toString())
				.equalsIgnoreCase(quizData.answer)) {
			option1.setPressed(true);
			option1.setTextColor(getResources().getColor(R.color.black));

		} else if ((this.option2.getTag().toString())
				.equalsIgnoreCase(quizData.answer)) {

			option2.setPressed(true);
			option2.setTextColor(getResources().getColor(R.color.black));

		} else if ((this.option3.getTag().toString())
				.equalsIgnoreCase(quizData.answer)) {

			option3.setPressed(true);
			option3.setTextColor(getResources().getColor(R.color.black));

		} else if ((this.option4.getTag().toString())
				.equalsIgnoreCase(quizData.answer)) {

			option4.setPressed(true);
			option4.setTextColor(getResources().getColor(R.color.black));

		}

		// Options are locked after a single pick, and nextButton is then shown.
		option1.setEnabled(false);
		option2.setEnabled(false);
		option3.setEnabled(false);
		option4.setEnabled(false);

		nextButton.setVisibility(View.VISIBLE);

		if (answeredCorrectly) {
			// Shows the parent's count plus one without storing it, so correctCount 3 displays
			// "4".
			int points = ((QuizPagerFragment) getParentFragment()).correctCount+1;
			scoreView.setText("" + points);
		}

	}

	public final void playAudio() {
		if (getContext() == null) {
			System.out.println("auto play and delay play sound");
			pendingAutoPlay = true;
			return;
		} else {
			pendingAutoPlay = false;
		}

		int soundId;
		// getIdentifier returns 0 when no raw resource has that name, so only a positive id is
		// played; the color filter and the delayed task below run either way.
		soundId = getResources().getIdentifier(quizData.soundName, "raw",
				getContext().getPackageName());

		if (soundId > 0) {

			mediaPlayer = MediaPlayer.create(getActivity(), soundId);
			mediaPlayer.setOnCompletionListener(this);

			Log.d("Audio", "play sound");
			mediaPlayer.start();
		} else {
			Log.d("Audio", "null");
		}

		resultImage.setColorFilter(Color.parseColor("#66007aff"));
		// Posts a QuizAdvanceTask for this fragment to run one second later on the current
		// thread's looper.
		new Handler().postDelayed(new QuizAdvanceTask(this, 7), 1000L);
	}

	@Override
	public final void onPause() {
		super.onPause();
	}

	public void replayAudio() {
		playAudio();

	}

	@Override
	public final void onCompletion(MediaPlayer mp) {
		// Stops, resets and releases the finished player; after release it cannot be started
		// again.
		if (mp != null) {
			mp.stop();
			mp.reset();
			mp.release();
		}

	}

}
