/*
 * Handles taps on the advanced quiz result screen by mode: 0 opens the developer's Play Store
 * page, 1 shares the score, and any other value asks the host HomeActivity to open "learnfive".
 * Sharing first picks a band from level and score, and the band fixes only the message's closing
 * line: plain up to a lower bound, "Getting better!" above it, "Beat that!" at full marks. It then
 * offers the plain-text share activities of the two named packages in a chooser, or shows a toast
 * when none match.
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

import arabicapp.root.com.arabic.HomeActivity;
import app.util.ShareIntents;

import java.util.ArrayList;
import java.util.List;

public final class ShareClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Supplies level, score, the activity and the host, all read at tap time. level is compared as
     * a string, so "50" matches but "050" does not.
     */
    public final AdvanceResultFragment resultFragment;

    /**
     * The clicked view is ignored; the outcome depends only on mode and on the result fragment's
     * state when the tap happens.
     */
    @Override
    public final void onClick(View view) {
        switch (mode) {
            // The VIEW intent with an https URI goes to whatever app handles that URL.
            // startActivity throws ActivityNotFoundException if none does.
            case 0:
                resultFragment.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer")));
                return;
            // Levels "25", "50" and "83" each have three bands. Any other level, a negative score,
            // or a score above the level shares nothing and returns with no feedback.
            case 1:
                // Level "25" is handled by the outer else-if further down; this block covers "50"
                // and "83".
                if (!resultFragment.level.equals("25")) {
                    if (resultFragment.level.equals("50")) {
                        // For level "50" the plain band is 0 to 25. This condition is true for
                        // scores outside that band, which are then split into the higher bands.
                        if (resultFragment.score < 0 || resultFragment.score > 25) {
                            // Scores 26 to 49 land here; for example, 30 of 50 gives a message
                            // ending in "Getting better!".
                            if (resultFragment.score > 25 && resultFragment.score < 50) {
                                // Collects one explicit SEND intent per matching activity; the
                                // first becomes the chooser's target and the rest become its
                                // initial intents.
                                ArrayList arrayList = new ArrayList();
                                // This intent only serves as the query that lists the activities
                                // able to receive a plain-text SEND.
                                Intent sendIntent = ShareIntents.create("android.intent.action.SEND", "text/plain");
                                // Flags 0 means no extra filtering. On newer Android versions the
                                // result also depends on which packages the app is allowed to see.
                                List<ResolveInfo> queryIntentActivities = resultFragment.getActivity().getPackageManager().queryIntentActivities(sendIntent, 0);
                                // If no activity at all accepts a plain-text send, the tap ends
                                // silently, without the toast.
                                if (!queryIntentActivities.isEmpty()) {
                                    System.out.println("Have package");
                                    // Matches keep the order queryIntentActivities returns, so the
                                    // first matching activity in that list becomes the chooser's
                                    // main target.
                                    for (ResolveInfo resolveInfo : queryIntentActivities) {
                                        String packageName = resolveInfo.activityInfo.packageName;
                                        // Every resolved package is logged at info level,
                                        // including the ones the filter below drops.
                                        Log.i("Package Name", packageName);
                                        // This is a substring test on the package name, so any
                                        // package whose name contains either string is kept and
                                        // all other share targets are dropped. One package can add
                                        // several entries if it has several share activities.
                                        if (packageName.contains("com.twitter.android") || packageName.contains("com.facebook.katana")) {
                                            // Each activity gets a new Intent. Reusing one object
                                            // would leave every list entry pointing at the last
                                            // component set.
                                            Intent intent = new Intent();
                                            ShareIntents.putShareText(ShareIntents.setupShareIntent(intent, new ComponentName(packageName, resolveInfo.activityInfo.name), "android.intent.action.SEND", "text/plain", "I just scored ").append(resultFragment.score).append(" out of "), resultFragment.level, " on my Arabic quiz! Getting better! #learnarabic languagequiz.example", intent, "android.intent.extra.TEXT");
                                            // Also pins the intent to the matched package.
                                            intent.setPackage(packageName);
                                            arrayList.add(intent);
                                        }
                                    }
                                    // A non-empty list means at least one activity from the two
                                    // packages was found.
                                    if (!arrayList.isEmpty()) {
                                        System.out.println("Have Intent");
                                        // remove(0) takes the first match as the chooser's main
                                        // target, so it does not appear again among the initial
                                        // intents.
                                        Intent createChooser = Intent.createChooser((Intent) arrayList.remove(0), "Choose app to share");
                                        // EXTRA_INITIAL_INTENTS lists the remaining matches at the
                                        // top of the chooser; with a single match the array is
                                        // empty.
                                        createChooser.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) arrayList.toArray(new Parcelable[0]));
                                        // Fragment.startActivity needs the fragment to be attached
                                        // to an activity; otherwise it throws
                                        // IllegalStateException.
                                        resultFragment.startActivity(createChooser);
                                        return;
                                    }
                                    // Some apps accept plain text, but none matches the two
                                    // package names. A short toast says so, since duration 0 is
                                    // LENGTH_SHORT.
                                    System.out.println("Do not Have Intent");
                                    Toast.makeText(resultFragment.getActivity(), "Please install facebook or twitter", 0).show();
                                    return;
                                }
                                return;
                            } else if (resultFragment.score == 50) {
                                // Only an exact score of 50 reaches this branch and gets "Beat
                                // that!".
                                ArrayList arrayList2 = new ArrayList();
                                Intent sendIntent2 = ShareIntents.create("android.intent.action.SEND", "text/plain");
                                List<ResolveInfo> queryIntentActivities2 = resultFragment.getActivity().getPackageManager().queryIntentActivities(sendIntent2, 0);
                                if (!queryIntentActivities2.isEmpty()) {
                                    System.out.println("Have package");
                                    for (ResolveInfo resolveInfo2 : queryIntentActivities2) {
                                        String packageName2 = resolveInfo2.activityInfo.packageName;
                                        Log.i("Package Name", packageName2);
                                        if (packageName2.contains("com.twitter.android") || packageName2.contains("com.facebook.katana")) {
                                            Intent intent2 = new Intent();
                                            ShareIntents.putShareText(ShareIntents.setupShareIntent(intent2, new ComponentName(packageName2, resolveInfo2.activityInfo.name), "android.intent.action.SEND", "text/plain", "I just scored ").append(resultFragment.score).append(" out of "), resultFragment.level, " on my Arabic quiz! Beat that! #learnarabic languagequiz.example", intent2, "android.intent.extra.TEXT");
                                            intent2.setPackage(packageName2);
                                            arrayList2.add(intent2);
                                        }
                                    }
                                    if (!arrayList2.isEmpty()) {
                                        System.out.println("Have Intent");
                                        Intent createChooser2 = Intent.createChooser((Intent) arrayList2.remove(0), "Choose app to share");
                                        createChooser2.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) arrayList2.toArray(new Parcelable[0]));
                                        resultFragment.startActivity(createChooser2);
                                        return;
                                    }
                                    System.out.println("Do not Have Intent");
                                    Toast.makeText(resultFragment.getActivity(), "Please install facebook or twitter", 0).show();
                                    return;
                                }
                                return;
                            } else {
                                // Negative scores and scores above 50 end here without sharing.
                                return;
                            }
                        } else {
                            ArrayList arrayList3 = new ArrayList();
                            Intent sendIntent3 = ShareIntents.create("android.intent.action.SEND", "text/plain");
                            List<ResolveInfo> queryIntentActivities3 = resultFragment.getActivity().getPackageManager().queryIntentActivities(sendIntent3, 0);
                            if (!queryIntentActivities3.isEmpty()) {
                                System.out.println("Have package");
                                for (ResolveInfo resolveInfo3 : queryIntentActivities3) {
                                    String packageName3 = resolveInfo3.activityInfo.packageName;
                                    Log.i("Package Name", packageName3);
                                    if (packageName3.contains("com.twitter.android") || packageName3.contains("com.facebook.katana")) {
                                        Intent intent3 = new Intent();
                                        // The closing line carries only the hashtag and link, with
                                        // no encouragement.
                                        ShareIntents.putShareText(ShareIntents.setupShareIntent(intent3, new ComponentName(packageName3, resolveInfo3.activityInfo.name), "android.intent.action.SEND", "text/plain", "I just scored ").append(resultFragment.score).append(" out of "), resultFragment.level, " on my Arabic quiz! #learnarabic languagequiz.example", intent3, "android.intent.extra.TEXT");
                                        intent3.setPackage(packageName3);
                                        arrayList3.add(intent3);
                                    }
                                }
                                if (!arrayList3.isEmpty()) {
                                    System.out.println("Have Intent");
                                    Intent createChooser3 = Intent.createChooser((Intent) arrayList3.remove(0), "Choose app to share");
                                    createChooser3.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) arrayList3.toArray(new Parcelable[0]));
                                    resultFragment.startActivity(createChooser3);
                                    return;
                                }
                                System.out.println("Do not Have Intent");
                                Toast.makeText(resultFragment.getActivity(), "Please install facebook or twitter", 0).show();
                                return;
                            }
                            // Reached when no activity accepts a plain-text send; nothing is
                            // shown.
                            return;
                        }
                    } else if (resultFragment.level.equals("83")) {
                        // Level "83" uses 37 as its lower bound: scores 0 to 37 go to the plain
                        // branch further down, and everything else is split below.
                        if (resultFragment.score < 0 || resultFragment.score > 37) {
                            // Scores 38 to 82 land here; for example, 60 of 83 gets "Getting
                            // better!".
                            if (resultFragment.score > 37 && resultFragment.score < 83) {
                                ArrayList arrayList4 = new ArrayList();
                                Intent sendIntent4 = ShareIntents.create("android.intent.action.SEND", "text/plain");
                                List<ResolveInfo> queryIntentActivities4 = resultFragment.getActivity().getPackageManager().queryIntentActivities(sendIntent4, 0);
                                if (!queryIntentActivities4.isEmpty()) {
                                    System.out.println("Have package");
                                    for (ResolveInfo resolveInfo4 : queryIntentActivities4) {
                                        String packageName4 = resolveInfo4.activityInfo.packageName;
                                        Log.i("Package Name", packageName4);
                                        if (packageName4.contains("com.twitter.android") || packageName4.contains("com.facebook.katana")) {
                                            Intent intent4 = new Intent();
                                            ShareIntents.putShareText(ShareIntents.setupShareIntent(intent4, new ComponentName(packageName4, resolveInfo4.activityInfo.name), "android.intent.action.SEND", "text/plain", "I just scored ").append(resultFragment.score).append(" out of "), resultFragment.level, " on my Arabic quiz! Getting better! #learnarabic languagequiz.example", intent4, "android.intent.extra.TEXT");
                                            intent4.setPackage(packageName4);
                                            arrayList4.add(intent4);
                                        }
                                    }
                                    if (!arrayList4.isEmpty()) {
                                        System.out.println("Have Intent");
                                        Intent createChooser4 = Intent.createChooser((Intent) arrayList4.remove(0), "Choose app to share");
                                        createChooser4.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) arrayList4.toArray(new Parcelable[0]));
                                        resultFragment.startActivity(createChooser4);
                                        return;
                                    }
                                    System.out.println("Do not Have Intent");
                                    Toast.makeText(resultFragment.getActivity(), "Please install facebook or twitter", 0).show();
                                    return;
                                }
                                return;
                            } else if (resultFragment.score == 83) {
                                // Full marks, exactly 83, gets "Beat that!".
                                ArrayList arrayList5 = new ArrayList();
                                Intent sendIntent5 = ShareIntents.create("android.intent.action.SEND", "text/plain");
                                List<ResolveInfo> queryIntentActivities5 = resultFragment.getActivity().getPackageManager().queryIntentActivities(sendIntent5, 0);
                                if (!queryIntentActivities5.isEmpty()) {
                                    System.out.println("Have package");
                                    for (ResolveInfo resolveInfo5 : queryIntentActivities5) {
                                        String packageName5 = resolveInfo5.activityInfo.packageName;
                                        Log.i("Package Name", packageName5);
                                        if (packageName5.contains("com.twitter.android") || packageName5.contains("com.facebook.katana")) {
                                            Intent intent5 = new Intent();
                                            ShareIntents.putShareText(ShareIntents.setupShareIntent(intent5, new ComponentName(packageName5, resolveInfo5.activityInfo.name), "android.intent.action.SEND", "text/plain", "I just scored ").append(resultFragment.score).append(" out of "), resultFragment.level, " on my Arabic quiz! Beat that! #learnarabic languagequiz.example", intent5, "android.intent.extra.TEXT");
                                            intent5.setPackage(packageName5);
                                            arrayList5.add(intent5);
                                        }
                                    }
                                    if (!arrayList5.isEmpty()) {
                                        System.out.println("Have Intent");
                                        Intent createChooser5 = Intent.createChooser((Intent) arrayList5.remove(0), "Choose app to share");
                                        createChooser5.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) arrayList5.toArray(new Parcelable[0]));
                                        resultFragment.startActivity(createChooser5);
                                        return;
                                    }
                                    System.out.println("Do not Have Intent");
                                    Toast.makeText(resultFragment.getActivity(), "Please install facebook or twitter", 0).show();
                                    return;
                                }
                                return;
                            } else {
                                // Negative scores and scores above 83 end here without sharing.
                                return;
                            }
                        } else {
                            // Plain band for level "83", for example a score of 37 or 0.
                            ArrayList arrayList6 = new ArrayList();
                            Intent sendIntent6 = ShareIntents.create("android.intent.action.SEND", "text/plain");
                            List<ResolveInfo> queryIntentActivities6 = resultFragment.getActivity().getPackageManager().queryIntentActivities(sendIntent6, 0);
                            if (!queryIntentActivities6.isEmpty()) {
                                System.out.println("Have package");
                                for (ResolveInfo resolveInfo6 : queryIntentActivities6) {
                                    String packageName6 = resolveInfo6.activityInfo.packageName;
                                    Log.i("Package Name", packageName6);
                                    if (packageName6.contains("com.twitter.android") || packageName6.contains("com.facebook.katana")) {
                                        Intent intent6 = new Intent();
                                        // No encouragement in the closing line for this band.
                                        ShareIntents.putShareText(ShareIntents.setupShareIntent(intent6, new ComponentName(packageName6, resolveInfo6.activityInfo.name), "android.intent.action.SEND", "text/plain", "I just scored ").append(resultFragment.score).append(" out of "), resultFragment.level, " on my Arabic quiz! #learnarabic languagequiz.example", intent6, "android.intent.extra.TEXT");
                                        intent6.setPackage(packageName6);
                                        arrayList6.add(intent6);
                                    }
                                }
                                if (!arrayList6.isEmpty()) {
                                    System.out.println("Have Intent");
                                    Intent createChooser6 = Intent.createChooser((Intent) arrayList6.remove(0), "Choose app to share");
                                    createChooser6.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) arrayList6.toArray(new Parcelable[0]));
                                    resultFragment.startActivity(createChooser6);
                                    return;
                                }
                                System.out.println("Do not Have Intent");
                                Toast.makeText(resultFragment.getActivity(), "Please install facebook or twitter", 0).show();
                                return;
                            }
                            return;
                        }
                    } else {
                        // Any level string other than "25", "50" or "83" shares nothing.
                        return;
                    }
                } else if (resultFragment.score < 0 || resultFragment.score > 12) {
                    // Level "25" uses 12 as its bound, and scores 0 to 12 go to the plain branch
                    // at the end. Scores 13 to 24 land here; for example, 20 of 25 gets "Getting
                    // better!".
                    if (resultFragment.score > 12 && resultFragment.score < 25) {
                        ArrayList arrayList7 = new ArrayList();
                        Intent sendIntent7 = ShareIntents.create("android.intent.action.SEND", "text/plain");
                        List<ResolveInfo> queryIntentActivities7 = resultFragment.getActivity().getPackageManager().queryIntentActivities(sendIntent7, 0);
                        if (!queryIntentActivities7.isEmpty()) {
                            System.out.println("Have package");
                            for (ResolveInfo resolveInfo7 : queryIntentActivities7) {
                                String packageName7 = resolveInfo7.activityInfo.packageName;
                                Log.i("Package Name", packageName7);
                                if (packageName7.contains("com.twitter.android") || packageName7.contains("com.facebook.katana")) {
                                    Intent intent7 = new Intent();
                                    ShareIntents.putShareText(ShareIntents.setupShareIntent(intent7, new ComponentName(packageName7, resolveInfo7.activityInfo.name), "android.intent.action.SEND", "text/plain", "I just scored ").append(resultFragment.score).append(" out of "), resultFragment.level, " on my Arabic quiz! Getting better! #learnarabic languagequiz.example", intent7, "android.intent.extra.TEXT");
                                    intent7.setPackage(packageName7);
                                    arrayList7.add(intent7);
                                }
                            }
                            if (!arrayList7.isEmpty()) {
                                System.out.println("Have Intent");
                                Intent createChooser7 = Intent.createChooser((Intent) arrayList7.remove(0), "Choose app to share");
                                createChooser7.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) arrayList7.toArray(new Parcelable[0]));
                                resultFragment.startActivity(createChooser7);
                                return;
                            }
                            System.out.println("Do not Have Intent");
                            Toast.makeText(resultFragment.getActivity(), "Please install facebook or twitter", 0).show();
                            return;
                        }
                        return;
                    } else if (resultFragment.score == 25) {
                        // A score of exactly 25 gets "Beat that!".
                        ArrayList arrayList8 = new ArrayList();
                        Intent sendIntent8 = ShareIntents.create("android.intent.action.SEND", "text/plain");
                        List<ResolveInfo> queryIntentActivities8 = resultFragment.getActivity().getPackageManager().queryIntentActivities(sendIntent8, 0);
                        if (!queryIntentActivities8.isEmpty()) {
                            System.out.println("Have package");
                            for (ResolveInfo resolveInfo8 : queryIntentActivities8) {
                                String packageName8 = resolveInfo8.activityInfo.packageName;
                                Log.i("Package Name", packageName8);
                                if (packageName8.contains("com.twitter.android") || packageName8.contains("com.facebook.katana")) {
                                    Intent intent8 = new Intent();
                                    ShareIntents.putShareText(ShareIntents.setupShareIntent(intent8, new ComponentName(packageName8, resolveInfo8.activityInfo.name), "android.intent.action.SEND", "text/plain", "I just scored ").append(resultFragment.score).append(" out of "), resultFragment.level, " on my Arabic quiz! Beat that! #learnarabic languagequiz.example", intent8, "android.intent.extra.TEXT");
                                    intent8.setPackage(packageName8);
                                    arrayList8.add(intent8);
                                }
                            }
                            if (!arrayList8.isEmpty()) {
                                System.out.println("Have Intent");
                                Intent createChooser8 = Intent.createChooser((Intent) arrayList8.remove(0), "Choose app to share");
                                createChooser8.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) arrayList8.toArray(new Parcelable[0]));
                                resultFragment.startActivity(createChooser8);
                                return;
                            }
                            System.out.println("Do not Have Intent");
                            Toast.makeText(resultFragment.getActivity(), "Please install facebook or twitter", 0).show();
                            return;
                        }
                        return;
                    } else {
                        // Negative scores and scores above 25 end here without sharing.
                        return;
                    }
                } else {
                    ArrayList arrayList9 = new ArrayList();
                    Intent sendIntent9 = ShareIntents.create("android.intent.action.SEND", "text/plain");
                    List<ResolveInfo> queryIntentActivities9 = resultFragment.getActivity().getPackageManager().queryIntentActivities(sendIntent9, 0);
                    if (!queryIntentActivities9.isEmpty()) {
                        System.out.println("Have package");
                        for (ResolveInfo resolveInfo9 : queryIntentActivities9) {
                            String packageName9 = resolveInfo9.activityInfo.packageName;
                            Log.i("Package Name", packageName9);
                            if (packageName9.contains("com.twitter.android") || packageName9.contains("com.facebook.katana")) {
                                Intent intent9 = new Intent();
                                // Closing line with only the hashtag and link.
                                ShareIntents.putShareText(ShareIntents.setupShareIntent(intent9, new ComponentName(packageName9, resolveInfo9.activityInfo.name), "android.intent.action.SEND", "text/plain", "I just scored ").append(resultFragment.score).append(" out of "), resultFragment.level, " on my Arabic quiz! #learnarabic languagequiz.example", intent9, "android.intent.extra.TEXT");
                                intent9.setPackage(packageName9);
                                arrayList9.add(intent9);
                            }
                        }
                        if (!arrayList9.isEmpty()) {
                            System.out.println("Have Intent");
                            Intent createChooser9 = Intent.createChooser((Intent) arrayList9.remove(0), "Choose app to share");
                            createChooser9.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) arrayList9.toArray(new Parcelable[0]));
                            resultFragment.startActivity(createChooser9);
                            return;
                        }
                        System.out.println("Do not Have Intent");
                        Toast.makeText(resultFragment.getActivity(), "Please install facebook or twitter", 0).show();
                    }
                    // Every path in mode 1 returns before the default label, so mode 1 never falls
                    // through to it.
                    return;
                }
            // Runs for modes other than 0 and 1. host must be a HomeActivity, or the cast throws
            // ClassCastException.
            default:
                ((HomeActivity) resultFragment.host).openScreen("learnfive");
                return;
        }
    }

    public ShareClickListener(AdvanceResultFragment advanceResultFragment, int i) {
        this.mode = i;
        this.resultFragment = advanceResultFragment;
    }
}
