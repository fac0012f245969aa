package app.screens;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import arabicapp.root.com.arabic.HomeActivity;

import app.util.ShareIntents;

import java.util.ArrayList;
import java.util.List;

/**
 * Result screen buttons by index. 0 opens a store page and 1 opens "writingresultback" on the
 * host. 2 shares the score and 3 starts a purchase. Any other index opens "whyupgradefree".
 */
public final class ResultShareClickListener implements View.OnClickListener {

	public final LevelResultFragment resultFragment;

	public final int index;

	

	@Override
	public void onClick(View v) {
		switch (index) {
		case 0:
			resultFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")));
		break;
		// hostActivity must be a HomeActivity, or the cast throws ClassCastException.
		case 1:
			((HomeActivity) resultFragment.hostActivity).openScreen("writingresultback");
		break;
		case 2:
			ArrayList<Intent> intents;
			// Only the level strings "15", "30" and "55" share anything. Any other level makes
			// this button do nothing.
			if (resultFragment.level.equals("15")) {
				// Each level splits the score into three bands: up to half, above half but below
				// the maximum, and exactly the maximum. For 15 the bands are 0–7, 8–14 and 15. A
				// score below 0 or above the level fits no band, so nothing is shared. The bands
				// differ only in the message suffix.
				if (resultFragment.score >= 0 && resultFragment.score <= 7) {
					// Create an ArrayList to store intents
					intents = new ArrayList<>();

					// Create a send intent for plain text
					Intent sendIntent = ShareIntents.create(Intent.ACTION_SEND, "text/plain");

					// List all activities that can receive text
					List<ResolveInfo> resInfos = resultFragment.getActivity().getPackageManager().queryIntentActivities(sendIntent, 0);

					// If the list is not empty there are apps to share with
					if (!resInfos.isEmpty()) {
						// Reached only when some activity accepts a text/plain send. If none does,
						// the user sees nothing, not even the toast.
						System.out.println("Have package");

						// Keep only the Twitter and Facebook apps
						for (ResolveInfo resInfo : resInfos) {
							String packageName = resInfo.activityInfo.packageName;

							Log.i("Package Name", packageName);

							// contains() also matches longer package names holding either string.
							// An app with several send activities adds one intent per activity.
							if (packageName.contains("com.twitter.android") || packageName.contains("com.facebook.katana")) {
								Intent intent = new Intent();

								// Share Text
								ShareIntents.putShareText(ShareIntents.setupShareIntent(intent, new ComponentName(packageName, resInfo.activityInfo.name), Intent.ACTION_SEND, "text/plain", "I just scored ").append(resultFragment.score).append(" out of "), resultFragment.level, " on my Arabic quiz! #learnarabic langquiz.example", intent, Intent.EXTRA_TEXT);

								// The component and the package are both set, so the intent can
								// only go to the app that was matched.
								intent.setPackage(packageName);

								// Add the Intent
								intents.add(intent);
							}
						}

						// An empty list means no matching app was found, so only the toast is
						// shown.
						if (!intents.isEmpty()){
							// The first intent is removed to build the chooser and the rest go in
							// EXTRA_INITIAL_INTENTS, so each target is listed once. With a single
							// match, the extra is an empty array.
							System.out.println("Have Intent");

							// Show a chooser for the first intent
							Intent resultIntent = Intent.createChooser(intents.remove(0), "Choose app to share");

							// Insert the remaining intents
							resultIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toArray(new Parcelable[0]));

							resultFragment.startActivity(resultIntent);

						} else {
							System.out.println("Do not Have Intent");

							Toast.makeText(resultFragment.getActivity(), "Please install facebook or twitter", Toast.LENGTH_SHORT).show();
						}
					}
				} else if (7 < resultFragment.score && resultFragment.score < 15) {
					// Create an ArrayList to store intents
					intents = new ArrayList<>();

					// Create a send intent for plain text
					Intent sendIntent = ShareIntents.create(Intent.ACTION_SEND, "text/plain");

					// List all activities that can receive text
					List<ResolveInfo> resInfos = resultFragment.getActivity().getPackageManager().queryIntentActivities(sendIntent, 0);

					// If the list is not empty there are apps to share with
					if (!resInfos.isEmpty()) {
						System.out.println("Have package");

						// Keep only the Twitter and Facebook apps
						for (ResolveInfo resInfo : resInfos) {
							String packageName = resInfo.activityInfo.packageName;

							Log.i("Package Name", packageName);

							if (packageName.contains("com.twitter.android") || packageName.contains("com.facebook.katana")) {
								Intent intent = new Intent();

								// Share Text
								ShareIntents.putShareText(ShareIntents.setupShareIntent(intent, new ComponentName(packageName, resInfo.activityInfo.name), Intent.ACTION_SEND, "text/plain", "I just scored ").append(resultFragment.score).append(" out of "), resultFragment.level, " on my Arabic quiz! Getting better! #learnarabic langquiz.example", intent, Intent.EXTRA_TEXT);

								intent.setPackage(packageName);

								// Add the Intent
								intents.add(intent);
							}
						}

						if (!intents.isEmpty()){
							System.out.println("Have Intent");

							// Show a chooser for the first intent
							Intent resultIntent = Intent.createChooser(intents.remove(0), "Choose app to share");

							// Insert the remaining intents
							resultIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toArray(new Parcelable[0]));

							resultFragment.startActivity(resultIntent);

						} else {
							System.out.println("Do not Have Intent");

							Toast.makeText(resultFragment.getActivity(), "Please install facebook or twitter", Toast.LENGTH_SHORT).show();
						}
					}
				} else if (resultFragment.score == 15) {
					// Create an ArrayList to store intents
					intents = new ArrayList<>();

					// Create a send intent for plain text
					Intent sendIntent = ShareIntents.create(Intent.ACTION_SEND, "text/plain");

					// List all activities that can receive text
					List<ResolveInfo> resInfos = resultFragment.getActivity().getPackageManager().queryIntentActivities(sendIntent, 0);

					// If the list is not empty there are apps to share with
					if (!resInfos.isEmpty()) {
						System.out.println("Have package");

						// Keep only the Twitter and Facebook apps
						for (ResolveInfo resInfo : resInfos) {
							String packageName = resInfo.activityInfo.packageName;

							Log.i("Package Name", packageName);

							if (packageName.contains("com.twitter.android") || packageName.contains("com.facebook.katana")) {
								Intent intent = new Intent();

								// Share Text
								ShareIntents.putShareText(ShareIntents.setupShareIntent(intent, new ComponentName(packageName, resInfo.activityInfo.name), Intent.ACTION_SEND, "text/plain", "I just scored ").append(resultFragment.score).append(" out of "), resultFragment.level, " on my Arabic quiz! Beat that! #learnarabic langquiz.example", intent, Intent.EXTRA_TEXT);

								intent.setPackage(packageName);

								// Add the Intent
								intents.add(intent);
							}
						}

						if (!intents.isEmpty()){
							System.out.println("Have Intent");

							// Show a chooser for the first intent
							Intent resultIntent = Intent.createChooser(intents.remove(0), "Choose app to share");

							// Insert the remaining intents
							resultIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toArray(new Parcelable[0]));

							resultFragment.startActivity(resultIntent);

						} else {
							System.out.println("Do not Have Intent");

							Toast.makeText(resultFragment.getActivity(), "Please install facebook or twitter", Toast.LENGTH_SHORT).show();
						}
					}
				}

			} else if (resultFragment.level.equals("30")) {
				// For level 30 the bands are 0–15, 16–29 and 30.
				if (resultFragment.score >= 0 && resultFragment.score <= 15) {
					// Create an ArrayList to store intents
					intents = new ArrayList<>();

					// Create a send intent for plain text
					Intent sendIntent = ShareIntents.create(Intent.ACTION_SEND, "text/plain");

					// List all activities that can receive text
					List<ResolveInfo> resInfos = resultFragment.getActivity().getPackageManager().queryIntentActivities(sendIntent, 0);

					// If the list is not empty there are apps to share with
					if (!resInfos.isEmpty()) {
						System.out.println("Have package");

						// Keep only the Twitter and Facebook apps
						for (ResolveInfo resInfo : resInfos) {
							String packageName = resInfo.activityInfo.packageName;

							Log.i("Package Name", packageName);

							if (packageName.contains("com.twitter.android") || packageName.contains("com.facebook.katana")) {
								Intent intent = new Intent();

								// Share Text
								ShareIntents.putShareText(ShareIntents.setupShareIntent(intent, new ComponentName(packageName, resInfo.activityInfo.name), Intent.ACTION_SEND, "text/plain", "I just scored ").append(resultFragment.score).append(" out of "), resultFragment.level, " on my Arabic quiz! #learnarabic langquiz.example", intent, Intent.EXTRA_TEXT);

								intent.setPackage(packageName);

								// Add the Intent
								intents.add(intent);
							}
						}

						if (!intents.isEmpty()){
							System.out.println("Have Intent");

							// Show a chooser for the first intent
							Intent resultIntent = Intent.createChooser(intents.remove(0), "Choose app to share");

							// Insert the remaining intents
							resultIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toArray(new Parcelable[0]));

							resultFragment.startActivity(resultIntent);

						} else {
							System.out.println("Do not Have Intent");

							Toast.makeText(resultFragment.getActivity(), "Please install facebook or twitter", Toast.LENGTH_SHORT).show();
						}
					}
				} else if (15 < resultFragment.score  && resultFragment.score < 30) {
					// Create an ArrayList to store intents
					intents = new ArrayList<>();

					// Create a send intent for plain text
					Intent sendIntent = ShareIntents.create(Intent.ACTION_SEND, "text/plain");

					// List all activities that can receive text
					List<ResolveInfo> resInfos = resultFragment.getActivity().getPackageManager().queryIntentActivities(sendIntent, 0);

					// If the list is not empty there are apps to share with
					if (!resInfos.isEmpty()) {
						System.out.println("Have package");

						// Keep only the Twitter and Facebook apps
						for (ResolveInfo resInfo : resInfos) {
							String packageName = resInfo.activityInfo.packageName;

							Log.i("Package Name", packageName);

							if (packageName.contains("com.twitter.android") || packageName.contains("com.facebook.katana")) {
								Intent intent = new Intent();

								// Share Text
								ShareIntents.putShareText(ShareIntents.setupShareIntent(intent, new ComponentName(packageName, resInfo.activityInfo.name), Intent.ACTION_SEND, "text/plain", "I just scored ").append(resultFragment.score).append(" out of "), resultFragment.level, " on my Arabic quiz! Getting better! #learnarabic langquiz.example", intent, Intent.EXTRA_TEXT);

								intent.setPackage(packageName);

								// Add the Intent
								intents.add(intent);
							}
						}

						if (!intents.isEmpty()){
							System.out.println("Have Intent");

							// Show a chooser for the first intent
							Intent resultIntent = Intent.createChooser(intents.remove(0), "Choose app to share");

							// Insert the remaining intents
							resultIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toArray(new Parcelable[0]));

							resultFragment.startActivity(resultIntent);

						} else {
							System.out.println("Do not Have Intent");

							Toast.makeText(resultFragment.getActivity(), "Please install facebook or twitter", Toast.LENGTH_SHORT).show();
						}
					}
				} else if (resultFragment.score == 30) {
					// Create an ArrayList to store intents
					intents = new ArrayList<>();

					// Create a send intent for plain text
					Intent sendIntent = ShareIntents.create(Intent.ACTION_SEND, "text/plain");

					// List all activities that can receive text
					List<ResolveInfo> resInfos = resultFragment.getActivity().getPackageManager().queryIntentActivities(sendIntent, 0);

					// If the list is not empty there are apps to share with
					if (!resInfos.isEmpty()) {
						System.out.println("Have package");

						// Keep only the Twitter and Facebook apps
						for (ResolveInfo resInfo : resInfos) {
							String packageName = resInfo.activityInfo.packageName;

							Log.i("Package Name", packageName);

							if (packageName.contains("com.twitter.android") || packageName.contains("com.facebook.katana")) {
								Intent intent = new Intent();

								// Share Text
								ShareIntents.putShareText(ShareIntents.setupShareIntent(intent, new ComponentName(packageName, resInfo.activityInfo.name), Intent.ACTION_SEND, "text/plain", "I just scored ").append(resultFragment.score).append(" out of "), resultFragment.level, " on my Arabic quiz! Beat that! #learnarabic langquiz.example", intent, Intent.EXTRA_TEXT);

								intent.setPackage(packageName);

								// Add the Intent
								intents.add(intent);
							}
						}

						if (!intents.isEmpty()){
							System.out.println("Have Intent");

							// Show a chooser for the first intent
							Intent resultIntent = Intent.createChooser(intents.remove(0), "Choose app to share");

							// Insert the remaining intents
							resultIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toArray(new Parcelable[0]));

							resultFragment.startActivity(resultIntent);

						} else {
							System.out.println("Do not Have Intent");

							Toast.makeText(resultFragment.getActivity(), "Please install facebook or twitter", Toast.LENGTH_SHORT).show();
						}
					}
				}
			} else if (resultFragment.level.equals("55")) {
				// For level 55 the bands are 0–27, 28–54 and 55.
				if (resultFragment.score >= 0 && resultFragment.score <= 27) {
					// Create an ArrayList to store intents
					intents = new ArrayList<>();

					// Create a send intent for plain text
					Intent sendIntent = ShareIntents.create(Intent.ACTION_SEND, "text/plain");

					// List all activities that can receive text
					List<ResolveInfo> resInfos = resultFragment.getActivity().getPackageManager().queryIntentActivities(sendIntent, 0);

					// If the list is not empty there are apps to share with
					if (!resInfos.isEmpty()) {
						System.out.println("Have package");

						// Keep only the Twitter and Facebook apps
						for (ResolveInfo resInfo : resInfos) {
							String packageName = resInfo.activityInfo.packageName;

							Log.i("Package Name", packageName);

							if (packageName.contains("com.twitter.android") || packageName.contains("com.facebook.katana")) {
								Intent intent = new Intent();

								// Share Text
								ShareIntents.putShareText(ShareIntents.setupShareIntent(intent, new ComponentName(packageName, resInfo.activityInfo.name), Intent.ACTION_SEND, "text/plain", "I just scored ").append(resultFragment.score).append(" out of "), resultFragment.level, " on my Arabic quiz! #learnarabic langquiz.example", intent, Intent.EXTRA_TEXT);

								intent.setPackage(packageName);

								// Add the Intent
								intents.add(intent);
							}
						}

						if (!intents.isEmpty()){
							System.out.println("Have Intent");

							// Show a chooser for the first intent
							Intent resultIntent = Intent.createChooser(intents.remove(0), "Choose app to share");

							// Insert the remaining intents
							resultIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toArray(new Parcelable[0]));

							resultFragment.startActivity(resultIntent);

						} else {
							System.out.println("Do not Have Intent");

							Toast.makeText(resultFragment.getActivity(), "Please install facebook or twitter", Toast.LENGTH_SHORT).show();
						}
					}
				} else if (27 < resultFragment.score && resultFragment.score < 55) {
					// Create an ArrayList to store intents
					intents = new ArrayList<>();

					// Create a send intent for plain text
					Intent sendIntent = ShareIntents.create(Intent.ACTION_SEND, "text/plain");

					// List all activities that can receive text
					List<ResolveInfo> resInfos = resultFragment.getActivity().getPackageManager().queryIntentActivities(sendIntent, 0);

					// If the list is not empty there are apps to share with
					if (!resInfos.isEmpty()) {
						System.out.println("Have package");

						// Keep only the Twitter and Facebook apps
						for (ResolveInfo resInfo : resInfos) {
							String packageName = resInfo.activityInfo.packageName;

							Log.i("Package Name", packageName);

							if (packageName.contains("com.twitter.android") || packageName.contains("com.facebook.katana")) {
								Intent intent = new Intent();

								// Share Text
								ShareIntents.putShareText(ShareIntents.setupShareIntent(intent, new ComponentName(packageName, resInfo.activityInfo.name), Intent.ACTION_SEND, "text/plain", "I just scored ").append(resultFragment.score).append(" out of "), resultFragment.level, " on my Arabic quiz! Getting better! #learnarabic langquiz.example", intent, Intent.EXTRA_TEXT);

								intent.setPackage(packageName);

								// Add the Intent
								intents.add(intent);
							}
						}

						if (!intents.isEmpty()){
							System.out.println("Have Intent");

							// Show a chooser for the first intent
							Intent resultIntent = Intent.createChooser(intents.remove(0), "Choose app to share");

							// Insert the remaining intents
							resultIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toArray(new Parcelable[0]));

							resultFragment.startActivity(resultIntent);

						} else {
							System.out.println("Do not Have Intent");

							Toast.makeText(resultFragment.getActivity(), "Please install facebook or twitter", Toast.LENGTH_SHORT).show();
						}
					}
				} else if (resultFragment.score == 55) {
					// Create an ArrayList to store intents
					intents = new ArrayList<>();

					// Create a send intent for plain text
					Intent sendIntent = ShareIntents.create(Intent.ACTION_SEND, "text/plain");

					// List all activities that can receive text
					List<ResolveInfo> resInfos = resultFragment.getActivity().getPackageManager().queryIntentActivities(sendIntent, 0);

					// If the list is not empty there are apps to share with
					if (!resInfos.isEmpty()) {
						System.out.println("Have package");

						// Keep only the Twitter and Facebook apps
						for (ResolveInfo resInfo : resInfos) {
							String packageName = resInfo.activityInfo.packageName;

							Log.i("Package Name", packageName);

							if (packageName.contains("com.twitter.android") || packageName.contains("com.facebook.katana")) {
								Intent intent = new Intent();

								// Share Text
								ShareIntents.putShareText(ShareIntents.setupShareIntent(intent, new ComponentName(packageName, resInfo.activityInfo.name), Intent.ACTION_SEND, "text/plain", "I just scored ").append(resultFragment.score).append(" out of "), resultFragment.level, " on my Arabic quiz! Beat that! #learnarabic langquiz.example", intent, Intent.EXTRA_TEXT);

								intent.setPackage(packageName);

								// Add the Intent
								intents.add(intent);
							}
						}

						if (!intents.isEmpty()){
							System.out.println("Have Intent");

							// Show a chooser for the first intent
							Intent resultIntent = Intent.createChooser(intents.remove(0), "Choose app to share");

							// Insert the remaining intents
							resultIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toArray(new Parcelable[0]));

							resultFragment.startActivity(resultIntent);

						} else {
							System.out.println("Do not Have Intent");

							Toast.makeText(resultFragment.getActivity(), "Please install facebook or twitter", Toast.LENGTH_SHORT).show();
						}
					}
				}
			}
		break;

		  case 3:
			// Acts only while the fragment's flag is false, so a click after a recorded purchase
			// does nothing.
			if (!resultFragment.itemPurchased) {
				resultFragment.adHelper.purchase();

				// The flag is read back from prefs right after purchase() returns. The buttons
				// swap and "learnfive" opens only if the stored flag is already true at that
				// moment.
				resultFragment.itemPurchased = resultFragment.prefs.getBoolean("itempurchased", false);

				if (resultFragment.itemPurchased) {
					// Remove buy now button
					resultFragment.purchaseButton.setVisibility(View.GONE);

					// Show Change Quiz option
					resultFragment.changeQuizButton.setVisibility(View.VISIBLE);

					((HomeActivity) resultFragment.hostActivity).openScreen("learnfive");
				}
			}
		break;

		  default:
			((HomeActivity) resultFragment.hostActivity).openScreen("whyupgradefree");
		  break;
		}
	}

	public ResultShareClickListener(LevelResultFragment fragment, int index) {
		this.index = index;

		this.resultFragment = fragment;
	}
}
