/*
 * Handles taps on the reading-quiz result screen of ReadingResultFragment. Index 0 builds a score
 * message and offers it through a chooser limited to two social apps. Index 1 asks HomeActivity to
 * open another screen by key, and any other index opens a store web page. The share path reads the
 * owner's score and level, so both must be set before a tap.
 */
package app.screens;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.util.ShareIntents;

import arabicapp.root.com.arabic.HomeActivity;

import java.util.ArrayList;
import java.util.List;

public final class ReadingResultClickListener implements View.OnClickListener {

   public final int index; public final ReadingResultFragment owner;

   public ReadingResultClickListener(final ReadingResultFragment owner, final int index) {
      this.index=index;
      this.owner=owner;
      }

   @Override
   public final void onClick(final View view) {
      switch (this.index) {
      case 0:
         {
            // the shared message depends on how the score compares to the quiz size
            final int score=this.owner.score;
            final String suffix;
            if (this.owner.level.equals("15")) {
               if (score>=0&&score<=7) {
                  suffix=" on my Arabic quiz! #learnarabic quizapp.example";
                  } else if (score>7&&score<15) {
                  suffix=" on my Arabic quiz! Getting better! #learnarabic quizapp.example";
                  } else if (score==15) {
                  suffix=" on my Arabic quiz! Beat that! #learnarabic quizapp.example";
                  } else {
                  return;
                  }
               } else if (this.owner.level.equals("30")) {
               if (score>=0&&score<=15) {
                  suffix=" on my Arabic quiz! #learnarabic quizapp.example";
                  } else if (score>15&&score<30) {
                  suffix=" on my Arabic quiz! Getting better! #learnarabic quizapp.example";
                  } else if (score==30) {
                  suffix=" on my Arabic quiz! Beat that! #learnarabic quizapp.example";
                  } else {
                  return;
                  }
               } else if (this.owner.level.equals("58")) {
               if (score>=0&&score<=27) {
                  suffix=" on my Arabic quiz! #learnarabic quizapp.example";
                  } else if (score>27&&score<58) {
                  suffix=" on my Arabic quiz! Getting better! #learnarabic quizapp.example";
                  } else if (score==58) {
                  suffix=" on my Arabic quiz! Beat that! #learnarabic quizapp.example";
                  } else {
                  return;
                  }
               } else {
               return;
               }
            final ArrayList<Intent> intents=new ArrayList<Intent>();
            final Intent sendIntent=ShareIntents.create("android.intent.action.SEND", "text/plain");
            // Lists installed activities that accept a plain-text send; when none exist, the tap
            // does nothing at all, not even the toast below.
            final List<ResolveInfo> resInfo=this.owner.getActivity().getPackageManager().queryIntentActivities(sendIntent, 0);
            if (!resInfo.isEmpty()) {
               System.out.println("Have package");
               for (final ResolveInfo resolveInfo : resInfo) {
                  final String packageName=resolveInfo.activityInfo.packageName;
                  Log.i("Package Name", packageName);
                  if (packageName.contains("com.twitter.android")||packageName.contains("com.facebook.katana")) {
                     final Intent intent=new Intent();
                     final StringBuilder text=ShareIntents.setupShareIntent(intent, new ComponentName(packageName, resolveInfo.activityInfo.name), "android.intent.action.SEND", "text/plain", "I just scored ").append(this.owner.score).append(" out of ");
                     ShareIntents.putShareText(text, this.owner.level, suffix, intent, "android.intent.extra.TEXT");
                     intent.setPackage(packageName);
                     intents.add(intent);
                     }
                  }
               if (!intents.isEmpty()) {
                  System.out.println("Have Intent");
                  // The first targeted intent becomes the chooser's main intent and the rest are
                  // added as initial intents, so every matching app appears as a choice.
                  final Intent createChooser=Intent.createChooser(intents.remove(0), "Choose app to share");
                  createChooser.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[])intents.toArray(new Parcelable[0]));
                  this.owner.startActivity(createChooser);
                  }else {
                  System.out.println("Do not Have Intent");
                  // Duration 0 is Toast.LENGTH_SHORT.
                  Toast.makeText(this.owner.getActivity(), "Please install facebook or twitter", 0).show();
                  }
               }
            break;
         }
      // Reached for any index other than 0 and 1; the position of default among the labels does
      // not change which case runs.
      default: {
         owner.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")));
         break;
      }
      // Index 1 delegates to the hosting activity, which must be a HomeActivity for the cast to
      // succeed.
      case 1: {
         ((HomeActivity)owner.hostActivity).openScreen("adavncereadingresult");
         break;
      }
      }
   }

}
