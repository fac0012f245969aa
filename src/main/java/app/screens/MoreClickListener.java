/*
 * Handles clicks on the "more" screen, with the index fixed at construction selecting the action.
 * Index 0 posts a contact event, 1 and 2 open web pages with ACTION_VIEW, 3 posts a restore event,
 * and any other index posts a restore-help event. Events go to the default EventBus for a
 * subscriber elsewhere to handle.
 */
package app.screens;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.root.moko.R;

import app.alphabet.ActionEvent;

import org.greenrobot.eventbus.EventBus;

public final class MoreClickListener implements View.OnClickListener {

	public final MoreFragment fragment;

	public final int index;

	@Override
	public void onClick(View v) {
		switch (index) {
		case 0:
			// Post the event on the event bus
			EventBus.getDefault().post(new ActionEvent("contact_us", 0));
		  break;

		  // Open privacy website
		  case 1:
			fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.getString(R.string.privacy_policy_url))));
		  break;

		  // Open googlePlay website
		  case 2:
			fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")));
		  break;

		  case 3:
			// The second argument is the framework attribute id android.R.attr.mode.
			EventBus.getDefault().post(new ActionEvent("restore", android.R.attr.mode));
		  break;

		  default:
			EventBus.getDefault().post(new ActionEvent("restore_help", android.R.attr.mode));
		  break;
		}
	}

	public MoreClickListener(MoreFragment fragment, int index) {
		this.index = index;

		this.fragment = fragment;
	}
}
