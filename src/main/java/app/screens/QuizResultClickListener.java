/*
 * Handles the buttons on a quiz result screen, with `action` choosing the branch. Actions 0 and 1
 * post an `ActionEvent` on the default `EventBus` for other code to handle. Action 2 builds a
 * score message and hands it to a share dialog controller, which picks the first share method able
 * to show the content and launches its intent from a fragment. Any other action builds the same
 * message as plain text and opens a specific app's send screen if one resolves, or a web URL
 * otherwise.
 */
package app.screens;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.facebook.FacebookException;
import com.root.moko.R;
import org.greenrobot.eventbus.EventBus;
import common.ShareLauncher;
import encoding.UrlEncoder;
import errors.ShareErrorLogger;
import app.alphabet.ActionEvent;
import app.quiz.FragmentTransactionBuilder;
import share.ShareCandidate;
import share.ShareResult;
import sharecontent.ShareContent;
import sharecontent.ShareContentBuilder;
import sharedialog.ShareDialogController;
import sharedialog.ShareMethodCandidate;
import text.TextBuilders;

import java.util.ArrayList;

/**
 * Reads `score`, `total`, `quizType` and `shareController` from the fragment at click time, so
 * their current values are used, not those at construction.
 */
public final class QuizResultClickListener implements View.OnClickListener {
    /**
     * 0 and 1 post events, 2 shares through the dialog controller, and any other value shares
     * through an intent.
     */
    public final int action;
    public final QuizResultFragment fragment;

    public QuizResultClickListener(QuizResultFragment quizResultFragment, int i) {
        this.action = i;
        this.fragment = quizResultFragment;
    }

    @Override
    public final void onClick(View view) {
        QuizResultFragment quizResultFragment = this.fragment;
        Intent intent = null;
        ShareResult shareResult = null;
        switch (this.action) {
            // The event name is the localized resource lowercased with each space replaced by an
            // underscore. For example, a resource text "Try Again" yields "try_again", paired with
            // `quizType`.
            case 0: {
                EventBus eventBus = EventBus.getDefault();
                int quizType = quizResultFragment.quizType;
                String actionName = quizResultFragment.getString(R.string.practice).toLowerCase().replaceAll(" ", "_");
                eventBus.post(new ActionEvent(actionName, quizType));
                return;
            }
            case 1: {
                EventBus eventBus = EventBus.getDefault();
                int quizType = quizResultFragment.quizType;
                String actionName = quizResultFragment.getString(R.string.upgrade).toLowerCase().replaceAll(" ", "_");
                eventBus.post(new ActionEvent(actionName, quizType));
                return;
            }
            case 2: {
                String message = "I just scored " + quizResultFragment.score + "/" + quizResultFragment.total;
                if (quizResultFragment.quizType == 1) {
                    message = TextBuilders.newBuilder(message).append(" on QuizPal's Katakana quiz!").toString();
                } else {
                    message = TextBuilders.newBuilder(message).append(" on QuizPal's Hiragana quiz!").toString();
                }
                // If neither availability check passes, the click does nothing.
                if (ShareDialogController.isAvailable(ShareContent.class) || ShareDialogController.isAvailableInApp(ShareContent.class)) {
                    ShareContentBuilder contentBuilder = new ShareContentBuilder();
                    contentBuilder.contentUrl = Uri.parse("http://quizpal.example");
                    contentBuilder.quote = message;
                    ShareContent shareContent = new ShareContent(contentBuilder);
                    ShareDialogController controller = quizResultFragment.shareController;
                    // The candidate list is built once and cached on the controller, so later
                    // clicks reuse it; the order 2, 1, 4, 0, 3 sets which method is tried first.
                    if (controller.candidates == null) {
                        ArrayList arrayList = new ArrayList();
                        arrayList.add(new ShareMethodCandidate(controller, 2, 0));
                        arrayList.add(new ShareMethodCandidate(controller, 1, 0));
                        arrayList.add(new ShareMethodCandidate(controller, 4, 0));
                        arrayList.add(new ShareMethodCandidate(controller, 0, 0));
                        arrayList.add(new ShareMethodCandidate(controller, 3, 0));
                        controller.candidates = arrayList;
                    }
                    // Use the first share method that can show the content.
                    for (ShareCandidate candidate : (ArrayList<ShareCandidate>) controller.candidates) {
                        ShareMethodCandidate shareMethodCandidate = (ShareMethodCandidate) candidate;
                        boolean canShowContent;
                        // Every branch makes the same call, so the candidate's type does not
                        // change this result.
                        switch (shareMethodCandidate.type) {
                            case 0:
                                canShowContent = shareMethodCandidate.canShowContent(shareContent);
                                break;
                            case 1:
                                canShowContent = shareMethodCandidate.canShowContent(shareContent);
                                break;
                            case 2:
                                canShowContent = shareMethodCandidate.canShowContent(shareContent);
                                break;
                            case 3:
                                canShowContent = shareMethodCandidate.canShowContent(shareContent);
                                break;
                            default:
                                canShowContent = shareMethodCandidate.canShowContent(shareContent);
                                break;
                        }
                        if (!canShowContent) {
                            continue;
                        }
                        // Only the first candidate that can show the content is used; the `break`
                        // below ends the loop after it, whether or not creation threw.
                        try {
                            ShareMethodCandidate chosenCandidate = (ShareMethodCandidate) candidate;
                            switch (chosenCandidate.type) {
                                case 0:
                                    shareResult = chosenCandidate.createResult(shareContent);
                                    break;
                                case 1:
                                    shareResult = chosenCandidate.createResult(shareContent);
                                    break;
                                case 2:
                                    shareResult = chosenCandidate.createResult(shareContent);
                                    break;
                                case 3:
                                    shareResult = chosenCandidate.createResult(shareContent);
                                    break;
                                default:
                                    shareResult = chosenCandidate.createResult(shareContent);
                                    break;
                            }
                        } catch (FacebookException exception) {
                            // On failure a controller-level result is used instead, and the
                            // exception is logged against it, so `shareResult` is still non-null.
                            shareResult = controller.createResult();
                            ShareErrorLogger.log(shareResult, exception);
                        }
                        break;
                    }
                    // No candidate could show the content, so the controller's own result is
                    // launched with an explanatory exception logged.
                    if (shareResult == null) {
                        shareResult = controller.createResult();
                        ShareErrorLogger.log(shareResult, new FacebookException("Unable to show the provided content via the web or the installed version of the Facebook app. Some dialogs are only supported starting API 14."));
                    }
                    ShareLauncher launcher = controller.launcher;
                    Intent shareIntent = (Intent) shareResult.intent;
                    int requestCode = shareResult.requestCode;
                    // Launches through the support fragment when set, otherwise through the native
                    // fragment, so the result comes back with `requestCode`.
                    androidx.fragment.app.Fragment supportFragment = (androidx.fragment.app.Fragment) launcher.supportFragment;
                    if (supportFragment != null) {
                        supportFragment.startActivityForResult(shareIntent, requestCode);
                    } else {
                        ((Fragment) launcher.nativeFragment).startActivityForResult(shareIntent, requestCode);
                    }
                    synchronized (ShareResult.class) {
                        return;
                    }
                } else {
                    return;
                }
            }
            default: {
                // Builds the same message as case 2.
                String message = "I just scored " + quizResultFragment.score + "/" + quizResultFragment.total;
                if (quizResultFragment.quizType == 1) {
                    message = TextBuilders.newBuilder(message).append(" on QuizPal's Katakana quiz!").toString();
                } else {
                    message = TextBuilders.newBuilder(message).append(" on QuizPal's Hiragana quiz!").toString();
                }
                Context context = quizResultFragment.getActivity();
                // A detached fragment has no activity, so this branch fails fast instead of
                // crashing later on the package manager.
                if (context == null) {
                    throw new IllegalArgumentException("Context must not be null.");
                }
                String shareText = FragmentTransactionBuilder.concat(message, "\nhttp://quizpal.example");
                if (shareText == null) {
                    throw new IllegalArgumentException("text must not be null.");
                }
                Intent sendIntent = new Intent("android.intent.action.SEND");
                StringBuilder sb = new StringBuilder();
                // With empty text the extra is still set, but as an empty string.
                if (!TextUtils.isEmpty(shareText)) {
                    sb.append(shareText);
                }
                sendIntent.putExtra("android.intent.extra.TEXT", sb.toString());
                sendIntent.setType("text/plain");
                // `MATCH_DEFAULT_ONLY` limits the matches to activities that accept the default
                // category. The first whose package name starts with the prefix is made the
                // explicit target, and the loop stops there.
                for (ResolveInfo resolveInfo : context.getPackageManager().queryIntentActivities(sendIntent, PackageManager.MATCH_DEFAULT_ONLY)) {
                    if (resolveInfo.activityInfo.packageName.startsWith("com.twitter.android")) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        sendIntent.setClassName(activityInfo.packageName, activityInfo.name);
                        intent = sendIntent;
                        break;
                    }
                }
                // Fall back to the web intent when the Twitter app is not installed.
                if (intent == null) {
                    String url = "";
                    // Both query values are URL-encoded; the `url` parameter is empty because the
                    // link is already in the text.
                    intent = new Intent("android.intent.action.VIEW", Uri.parse(String.format("https://twitter.com/intent/tweet?text=%s&url=%s", new Object[]{UrlEncoder.encode(shareText), UrlEncoder.encode(url)})));
                }
                // Called with no check that an activity can handle the intent.
                context.startActivity(intent);
                return;
            }
        }
    }
}
