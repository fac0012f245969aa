/*
 * Handles the three ResultFragment buttons by action number: 0 shares the score, while 1 and any
 * other value ask the host HomeActivity to open a screen by name. Sharing picks a message tail
 * from the fragment's level and score, using the same bands as ResultFragment. It builds a
 * text/plain SEND intent for each matching installed app and offers them all in one chooser. level
 * and score are read when the click happens, so onCreateView must have set them.
 */
package app.screens;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.util.ShareIntents;

import arabicapp.root.com.arabic.HomeActivity;

import java.util.ArrayList;
import java.util.List;

public final class ResultShareListener implements View.OnClickListener {
    public final int action;
    public final ResultFragment fragment;

    public ResultShareListener(ResultFragment resultFragment, int i) {
        this.action = i;
        this.fragment = resultFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ResultFragment resultFragment = this.fragment;
        switch (i) {
            case 0: {
                // the shared text depends on how well the quiz went
                String message;
                // A level other than "15", "30" or "55", or a score outside that level's bands,
                // returns without sharing; e.g. level "30" with score 31 reaches the final else
                // and returns.
                if (resultFragment.level.equals("15")) {
                    int score = resultFragment.score;
                    if (score >= 0 && score <= 7) {
                        message = "on my Arabic quiz! #learnarabic languagequiz.example";
                    } else if (score > 7 && score < 15) {
                        message = "on my Arabic quiz! Getting better! #learnarabic languagequiz.example";
                    } else if (score == 15) {
                        message = "on my Arabic quiz! Beat that! #learnarabic languagequiz.example";
                    } else {
                        return;
                    }
                } else if (resultFragment.level.equals("30")) {
                    int score = resultFragment.score;
                    if (score >= 0 && score <= 15) {
                        message = "on my Arabic quiz! #learnarabic languagequiz.example";
                    } else if (score > 15 && score < 30) {
                        message = "on my Arabic quiz! Getting better! #learnarabic languagequiz.example";
                    } else if (score == 30) {
                        message = "on my Arabic quiz! Beat that! #learnarabic languagequiz.example";
                    } else {
                        return;
                    }
                } else if (resultFragment.level.equals("55")) {
                    int score = resultFragment.score;
                    if (score >= 0 && score <= 27) {
                        message = "on my Arabic quiz! #learnarabic languagequiz.example";
                    } else if (score > 27 && score < 55) {
                        message = "on my Arabic quiz! Getting better! #learnarabic languagequiz.example";
                    } else if (score == 55) {
                        message = "on my Arabic quiz! Beat that! #learnarabic languagequiz.example";
                    } else {
                        return;
                    }
                } else {
                    return;
                }
                // the text's parts are joined with spaces
                message = " " + message;
                ArrayList intents = new ArrayList();
                // This intent only serves to ask which activities accept a text/plain SEND; the
                // intents actually started are built per app below.
                Intent shareIntent = ShareIntents.create("android.intent.action.SEND", "text/plain");
                // Flags of 0 return every matching activity, not only those in the default
                // category.
                List<ResolveInfo> queryIntentActivities = resultFragment.getActivity().getPackageManager().queryIntentActivities(shareIntent, 0);
                if (!queryIntentActivities.isEmpty()) {
                    System.out.println("Have package");
                    for (ResolveInfo resolveInfo : queryIntentActivities) {
                        String packageName = resolveInfo.activityInfo.packageName;
                        Log.i("Package Name", packageName);
                        // Only activities whose package name contains one of the two listed
                        // identifiers are kept; the rest are skipped without notice.
                        if (packageName.contains("com.twitter.android") || packageName.contains("com.facebook.katana")) {
                            Intent intent = new Intent();
                            // Each intent targets that exact activity through its ComponentName.
                            // The score and " of " are appended to the builder from
                            // setupShareIntent, and putShareText receives it with level and the
                            // message; e.g. score 12 at level "15" puts "12 of " before the level.
                            StringBuilder sb = ShareIntents.setupShareIntent(intent, new ComponentName(packageName, resolveInfo.activityInfo.name), "android.intent.action.SEND", "text/plain", "I just scored");
                            sb.append(" ");
                            sb.append(resultFragment.score);
                            sb.append(" of ");
                            ShareIntents.putShareText(sb, resultFragment.level, message, intent, "android.intent.extra.TEXT");
                            intent.setPackage(packageName);
                            intents.add(intent);
                        }
                    }
                    if (!intents.isEmpty()) {
                        System.out.println("Have Intent");
                        // The first intent becomes the chooser's main target and the rest go in as
                        // EXTRA_INITIAL_INTENTS; removing it first keeps it from being listed
                        // twice, so with two apps found both appear once.
                        Intent createChooser = Intent.createChooser((Intent) intents.remove(0), "Choose app to share");
                        createChooser.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) intents.toArray(new Parcelable[0]));
                        resultFragment.startActivity(createChooser);
                        return;
                    }
                    System.out.println("Do not Have Intent");
                    // Reached when some apps accept the share but none pass the package filter;
                    // the 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(resultFragment.getActivity(), "Please install facebook or twitter", 0).show();
                    return;
                }
                // When no activity handles a text/plain SEND at all, the click does nothing.
                return;
            }
            case 1:
                ((HomeActivity) resultFragment.host).openScreen("learnfive");
                return;
            default:
                ((HomeActivity) resultFragment.host).openScreen("whyupgradefree");
                return;
        }
    }
}
