/*
 * Exercises the listening quiz on a Robolectric-built HomeActivity: each question's sound source,
 * the marking of a pick, the counters, the result screen, the stored status per level and the menu
 * badges read back from it. Media sources from the app's assets are mapped to comparable
 * DataSource keys by their offset, so a test can check which asset a player was given; the mapping
 * is set before each test and reset after it. A helper finds the first option that is, or is not,
 * the answer. The last test follows the speaker's playing state and its polling callbacks until
 * the one-second sound ends, on both the basic and the advanced quiz.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import arabicapp.root.com.arabic.HomeActivity;

import app.AppTestBase;
import app.ShadowMovie;

import billing.PlayBilling;

import com.root.moko.R;

import java.io.IOException;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMovie.class)
public class ListeningQuizTest extends AppTestBase {


    @Before
    public void start() {
        // assets share the resource apk: an asset is known by its offset in it
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
        // Every source reports a 1000 ms duration with no preparation delay, which soundEnds
        // relies on to let the sound finish.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        prefs().edit().putString("onetime", "true").commit();
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @After
    public void resetDataSources() {
        // The descriptor transform is static in DataSource, so it is reset here to keep it out of
        // other test classes.
        DataSource.reset();
    }


    static DataSource asset(String name) throws IOException {
        // Builds the DataSource the same way the player gets it from an AssetFileDescriptor, so
        // both go through the same transform and compare equal.
        AssetFileDescriptor afd = RuntimeEnvironment.getApplication().getAssets().openFd(name);
        return DataSource.toDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
    }


    /** Quiz section, listening: the level menu */
    ListeningOptionsFragment levels() {
        // Each step casts the screen that the previous click must have shown.
        activity.findViewById(R.id.section_quiz).performClick();
        ((QuizSelectFragment) screen()).listening_layout.performClick();
        return (ListeningOptionsFragment) screen();
    }

    /** The first option whose text is (or, if right is false, is not) the answer */
    static int option(TextView[] texts, String answer, boolean right) {
        int i = 0;
        // If no option fits, the index runs past the array and the test fails with an exception.
        while (text(texts[i]).equals(answer) != right) {
            i++;
        }
        return i;
    }

    @Test
    public void basicListeningQuizPlaysEachQuestionCountsThePicksAndKeepsTheResult() throws IOException {
        levels().basicEasyButtonLayout.performClick();
        ListeningQuizFragment quiz = (ListeningQuizFragment) screen();
        TextView[] texts = {quiz.firstOptionImage, quiz.secondOptionImage, quiz.thirdOptionImage, quiz.fourthOptionImage};
        View[] layouts = {quiz.firstOptionLayout, quiz.secondOptionLayout, quiz.thirdOptionLayout, quiz.fourthOptionLayout};
        assertEquals("1 of 15", text(quiz.totalCounter));

        for (int question = 0; question < 15; question++) {
            // Each question plays the asset that its keyques names.
            assertEquals(asset(quiz.question.keyques), shadowOf(quiz.player).getDataSource());
            // Only the second question gets a wrong pick, leaving 14 right out of 15.
            boolean right = question != 1;
            int picked = option(texts, quiz.question.answer, right);
            layouts[picked].performClick();
            assertEquals(View.VISIBLE, quiz.nextLayout.getVisibility());
            // The marks are checked only on the first two questions, one right pick and one wrong
            // pick.
            if (question < 2) {
                // the pick is marked right or wrong, a wrong pick shows the right option, the others take no click
                assertEquals(right ? R.drawable.listening_right_answer : R.drawable.listening_wrong_answer, drawable(layouts[picked]));
                if (!right) {
                    assertEquals(R.drawable.listening_right_answer, drawable(layouts[option(texts, quiz.question.answer, true)]));
                }
                // (picked + 1) % 4 is some option other than the pick, e.g. a pick at index 3
                // checks index 0; options lock once a pick is made.
                assertFalse(layouts[(picked + 1) % 4].isClickable());
            }
            quiz.nextLayout.performClick();
            if (question < 2) {
                // After question 0 the counter reads "2 of 15" and the right count is 1; the wrong
                // pick on question 1 leaves it at 1.
                assertEquals(question + 2 + " of 15", text(quiz.totalCounter));
                assertEquals("1", text(quiz.trueAnswerCounter));
                assertEquals(R.drawable.listening_option_background, drawable(layouts[picked]));
                // Next unlocks the options again and hides itself until the next pick.
                assertTrue(layouts[(picked + 1) % 4].isClickable());
                assertEquals(View.GONE, quiz.nextLayout.getVisibility());
            }
        }

        LevelResultFragment result = (LevelResultFragment) screen();
        // The result screen finds the quiz's player already released.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(quiz.player).getState());
        assertEquals("14", text(result.scoreText));
        assertEquals("15 of 15", text(result.totalCounter));
        assertEquals("NICE", text(result.statusText));
        assertEquals("easylisteninglevel", prefs().getString("easylisteninglevel", ""));
        // The easy listening level stores its status under readinglevel7.
        assertEquals("NICE", prefs().getString("readinglevel7", ""));
        assertEquals(R.drawable.badge_nice, image(levels().easyRadio));
    }

    @Test
    public void advancedListeningQuizStaysBehindThePurchaseThenRunsToItsResult() throws IOException {
        ListeningOptionsFragment levels = levels();
        assertEquals(View.GONE, levels.advanceEasyLayout.getVisibility());
        levels.advanceTashkeelLayout.performClick();
        // Without a connected billing client a tap on the locked section only shows this toast.
        assertEquals("Billing not initialized.", ShadowToast.getTextOfLatestToast());
        levels.unlockProIcon.performClick();
        assertTrue(screen() == levels);
        assertEquals(View.GONE, levels.advanceHardLayout.getVisibility());
        assertFalse(prefs().getBoolean("itempurchased", false));

        // the store completes the purchase: the menu comes back with the advanced levels
        PlayBilling.recordPurchase(BillingHelper.PRO_PRODUCT);
        // With the purchase recorded, the same tap rebuilds the menu with the three advanced
        // levels and hides the basic ones.
        levels.advanceTashkeelLayout.performClick();
        levels = (ListeningOptionsFragment) screen();
        assertEquals(View.VISIBLE, levels.advanceEasyLayout.getVisibility());
        assertEquals(View.VISIBLE, levels.advanceMediumLayout.getVisibility());
        assertEquals(View.VISIBLE, levels.advanceHardLayout.getVisibility());
        assertEquals(View.GONE, levels.basicLayout.getVisibility());
        levels.advanceEasyLayout.performClick();

        AdvanceListeningFragment quiz = (AdvanceListeningFragment) screen();
        TextView[] texts = {quiz.firstOptionImage, quiz.secondOptionImage, quiz.thirdOptionImage, quiz.fourthOptionImage};
        View[] layouts = {quiz.firstOptionLayout, quiz.secondOptionLayout, quiz.thirdOptionLayout, quiz.fourthOptionLayout};
        for (int question = 0; question < 15; question++) {
            assertEquals(asset(quiz.question.keyques), shadowOf(quiz.mediaPlayer).getDataSource());
            // Only the first question is right, so the score is 1 of 15 and the status NOT BAD.
            boolean right = question == 0;
            int picked = option(texts, quiz.question.answer, right);
            layouts[picked].performClick();
            if (question < 2) {
                assertEquals(right ? R.drawable.listening_right_answer : R.drawable.listening_wrong_answer, drawable(layouts[picked]));
            }
            quiz.nextButtonLayout.performClick();
            if (question < 2) {
                assertEquals(question + 2 + " of 15", text(quiz.totalCounter));
                assertEquals("1", text(quiz.trueAnswerCounter));
            }
        }

        ResultFragment result = (ResultFragment) screen();
        // no question's sound plays over the result
        assertFalse(quiz.mediaPlayer.isPlaying());
        assertEquals("1", text(result.scoreText));
        assertEquals("NOT BAD", text(result.statusText));
        assertEquals("advance_listening_easy_level", prefs().getString("advance_listening_easy_level", ""));
        assertEquals("NOT BAD", prefs().getString("advance_listening_easy_status", ""));

        ResolveInfo facebook = new ResolveInfo();
        facebook.activityInfo = new ActivityInfo();
        facebook.activityInfo.packageName = "com.facebook.katana";
        facebook.activityInfo.name = "com.facebook.composer.ShareActivity";
        // Registers one resolvable text/plain share target, so the share tap starts a chooser; its
        // wrapped intent carries the text.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), facebook);
        result.shareButton.performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The advanced listening share text reads "1 of 15", not "1 out of 15".
        assertEquals("I just scored 1 of 15 on my Arabic quiz! #learnarabic languagequiz.example", share.getStringExtra(Intent.EXTRA_TEXT));

        assertEquals(View.VISIBLE, result.changeQuizImage.getVisibility());
        result.changeQuizImage.performClick();
        assertTrue(screen() instanceof QuizSelectFragment);
    }

    @Test
    public void listeningResultsKeepTheirStatusPerLevelForTheMenuBadges() {
        // Each row holds the level size, the level key, a score, the expected status and the
        // preference key the menu reads for that level's badge.
        Object[][] cases = {
            {"15", "easylisteninglevel", 15, "ALL CORRECT", "readinglevel7"},
            {"30", "mediumlisteninglevel", 15, "NOT BAD", "readinglevel8"},
            {"55", "hardlisteninglevel", 28, "NICE", "readinglevel9"},
            {"15", "advanceeasylisteninglevel", 7, "NOT BAD", "advance_listening_easy_status"},
            {"30", "advancemediumlisteninglevel", 16, "NICE", "advance_listening_medium_status"},
            {"55", "advancehardlisteninglevel", 55, "ALL CORRECT", "advance_listening_hard_status"},
        };
        for (Object[] c : cases) {
            // Keys beginning with "advance" go to ResultFragment and the others to
            // LevelResultFragment, the two result screens of the listening quiz.
            Fragment screen = result(((String) c[1]).startsWith("advance") ? new ResultFragment(activity) : new LevelResultFragment(activity), (String) c[0], (String) c[1], (Integer) c[2], "listen");
            TextView status = screen instanceof ResultFragment ? ((ResultFragment) screen).statusText : ((LevelResultFragment) screen).statusText;
            assertEquals(c[3], text(status));
            assertEquals(c[3], prefs().getString((String) c[4], ""));
        }
        ((ResultFragment) screen()).whyUpgradeImage.performClick();
        assertTrue(screen() instanceof WhyUpgradeFragment);

        // The advanced badges are shown only once the purchase flag is set.
        prefs().edit().putBoolean("itempurchased", true).commit();
        ListeningOptionsFragment levels = levels();
        assertEquals(R.drawable.badge_all_correct, image(levels.easyRadio));
        assertEquals(R.drawable.badge_not_bad, image(levels.mediumRadio));
        assertEquals(R.drawable.badge_nice, image(levels.hardRadio));
        assertEquals(R.drawable.badge_not_bad, image(levels.advanceEasyBadge));
        assertEquals(R.drawable.badge_nice, image(levels.advanceMediumBadge));
        assertEquals(R.drawable.badge_all_correct, image(levels.advanceHardBadge));
    }

    /** Lets the question's one-second sound end */
    static void soundEnds() {
        // Three seconds of main-looper time outlast the 1000 ms sound that start sets for every
        // source.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void theSpeakerShowsPlayingUntilTheSoundEndsThenItsPollStops() throws IOException {
        levels().basicMediumLayout.performClick();
        ListeningQuizFragment quiz = (ListeningQuizFragment) screen();
        assertEquals(R.drawable.advance_listening_question_zero_side, drawable(quiz.questionImage));
        // While the sound plays, the blinker callback stays posted and the speaker shows its
        // playing image.
        assertTrue(quiz.timeoutHandler.hasCallbacks(quiz.blinker));
        soundEnds();
        assertEquals(R.drawable.background_rounded_white, drawable(quiz.questionImage));
        // Once the sound ends the speaker returns to its plain image and the blinker is no longer
        // posted.
        assertFalse(quiz.timeoutHandler.hasCallbacks(quiz.blinker));
        // a tap on the speaker plays the question again, on a player in place of the last one
        MediaPlayer first = quiz.player;
        quiz.questionImage.performClick();
        // The replay tap releases the earlier player before a new one plays the same asset.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertEquals(asset(quiz.question.keyques), shadowOf(quiz.player).getDataSource());
        assertEquals(R.drawable.advance_listening_question_zero_side, drawable(quiz.questionImage));
        soundEnds();
        assertEquals(R.drawable.background_rounded_white, drawable(quiz.questionImage));
        // No answer task is left pending after the replayed sound ends.
        assertFalse(quiz.blinkHandler.hasCallbacks(quiz.answerTask));

        prefs().edit().putBoolean("itempurchased", true).commit();
        levels().advanceHardLayout.performClick();
        AdvanceListeningFragment advanced = (AdvanceListeningFragment) screen();
        assertEquals("1 of 55", text(advanced.totalCounter));
        // The advanced quiz polls with its own handler and runnable, which stop the same way when
        // the sound ends.
        assertTrue(advanced.handler.hasCallbacks(advanced.advanceRunnable));
        soundEnds();
        assertEquals(R.drawable.background_rounded_white, drawable(advanced.questionImage));
        assertFalse(advanced.handler.hasCallbacks(advanced.advanceRunnable));
        advanced.questionImage.performClick();
        assertEquals(asset(advanced.question.keyques), shadowOf(advanced.mediaPlayer).getDataSource());
        soundEnds();
        assertEquals(R.drawable.background_rounded_white, drawable(advanced.questionImage));
        // After a replay on the advanced quiz no stop callback is left pending either.
        assertFalse(advanced.delayHandler.hasCallbacks(advanced.stopRunnable));
    }
}
