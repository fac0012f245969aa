/*
 * When clicked, posts an ActionEvent tagged "email" with 0 on the default EventBus; selector picks
 * a branch, but both branches post the same event.
 */
package app.screens;

import app.alphabet.ActionEvent;

import org.greenrobot.eventbus.EventBus;

public final class EmailHelpClickListener implements android.view.View.OnClickListener {
	public final int selector;

	@Override
	public final void onClick(final android.view.View view) {
		switch (selector) {
		case 0:
			EventBus.getDefault().post(new ActionEvent("email", 0));
			return;

		default:
			EventBus.getDefault().post(new ActionEvent("email", 0));
			return;
		}
	}

	public EmailHelpClickListener(int i) {
		selector = i;
	}
}
