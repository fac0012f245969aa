package app.screens;

import app.alphabet.ActionEvent;

public final class EmailHelpClickListener implements android.view.View.OnClickListener {
	public final int selector;

	@Override
	public final void onClick(final android.view.View view) {
		switch (selector) {
		case 0:
			aa.e_2.b().f(new ActionEvent("email", 0));
			return;

		default:
			aa.e_2.b().f(new ActionEvent("email", 0));
			return;
		}
	}

	public EmailHelpClickListener(int i) {
		selector = i;
	}
}
