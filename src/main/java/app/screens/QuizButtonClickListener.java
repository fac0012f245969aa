/*
 * Routes quiz button clicks. Indices 0 to 3 are answer buttons and pass the clicked Button to
 * onOptionSelected; any other index acts as the next button. When scoreView is set, the first next
 * press relabels the button and sets autoPlayEnabled, and later presses post an
 * AutoPlayCompleteEvent carrying answeredCorrectly. While scoreView is null, the next button does
 * nothing.
 */
package app.screens;

import android.view.View;
import android.widget.Button;

import com.root.moko.R;

import app.alphabet.AutoPlayCompleteEvent;

import org.greenrobot.eventbus.EventBus;

public final class QuizButtonClickListener implements View.OnClickListener {

    public final QuizAudioFragment quizFragment;

	public final int index;

	

	@Override
	public void onClick(View v) {
		switch (index) {
			case 0:
				// The view is cast to Button, so indices 0 to 3 must only be attached to Buttons,
				// or a ClassCastException follows.
				quizFragment.onOptionSelected((Button) v);
			 break;

			 case 1:
				quizFragment.onOptionSelected((Button) v);
			 break;

			 case 2:
				quizFragment.onOptionSelected((Button) v);
			 break;

			 case 3:
			 	quizFragment.onOptionSelected((Button) v);
			 break;

			 default:
			 	if (quizFragment.scoreView != null) {
					if (quizFragment.autoPlayEnabled) {
						// Post the answer result on the event bus
						 EventBus.getDefault().post(new AutoPlayCompleteEvent(quizFragment.answeredCorrectly));
					} else {
						// Change the button label to Next
						quizFragment.nextButton.setText(quizFragment.getString(R.string.next));

						quizFragment.autoPlayEnabled = true;
					}
				} 			 
			break;
		}
	}

	public QuizButtonClickListener(QuizAudioFragment fragment, int index) {
		this.index = index;

		this.quizFragment = fragment;
	}
}
