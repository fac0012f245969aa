/*
 * Drives the alphabet quiz through the real screens of a Robolectric-built HomeActivity, from the
 * quiz section menu to the result screen and back to the level badges. Helpers navigate to the
 * level menu, read each question's expected answer from the quiz's own SQLite database, and play a
 * quiz to its end while a predicate decides which questions get a right pick. The tests then check
 * the score, the status word, the stored preferences, the share text and the badge that the level
 * menu shows on a later visit. The advanced levels are first checked behind the purchase gate, and
 * the result screen's status rules are checked for each advanced level.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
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

import java.util.function.IntPredicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMovie.class)
public class AlphabetQuizTest extends AppTestBase {


    @Before
    public void start() {
        // Every media source reports a 1000 ms duration with no preparation delay, so the question
        // sounds play and end on the shadow looper without real files.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Written before the activity is built, so HomeActivity already sees this flag in its
        // startup path.
        prefs().edit().putString("onetime", "true").commit();
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }



    /** Quiz section, reading, alphabet quiz: the level menu */
    AlphabetOptionsFragment options() {
        // Each step casts the current screen to the fragment that the previous click must have
        // shown; a wrong screen fails here with a ClassCastException.
        activity.findViewById(R.id.section_quiz).performClick();
        ((QuizSelectFragment) screen()).reading_layout.performClick();
        ((QuizFragment2) screen()).alphabetQuizLayout.performClick();
        return (AlphabetOptionsFragment) screen();
    }

    /** The answer the quiz's own database holds for the question shown (and, if given, its first options) */
    String answerOf(String database, String query, String... args) {
        // Reads the database file that the app copied into its own database path, opened read-only
        // so the lookup cannot change the quiz's data.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath(database).getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor cursor = db.rawQuery(query, args)) {
            // A question with no matching row fails the test here, before any option is picked.
            assertTrue(cursor.moveToFirst());
            return cursor.getString(0);
        } finally {
            db.close();
        }
    }

    String visualAnswer(QuizFragment quiz) {
        // The question text carries a "Select : " prefix; only the remainder is the key in
        // visualtable.
        return answerOf("Lokesh", "SELECT visualanswer FROM visualtable WHERE visualVisualQuiz = ?", text(quiz.questionText).substring("Select : ".length()));
    }

    String advanceAnswer(AdvanceEasyAlphabetFragment quiz) {
        // The row is matched on the question and the first three option texts, so the answer comes
        // from the row whose options are actually on screen.
        return answerOf("advance_visual_quiz", "SELECT advancevisualanswer FROM advancevisualtable"
                + " WHERE advanceVisualQuizQuestion = ? AND advancevisualopta = ? AND advancevisualoptb = ? AND advancevisualoptc = ?",
                text(quiz.questionText).substring("Select : ".length()), text(quiz.firstOptionImage), text(quiz.secondOptionImage), text(quiz.thirdOptionImage));
    }

    /**
     * Picks the right option (or a wrong one), checks that the pick is marked right or wrong and that a wrong pick
     * shows the right option, then taps Next, which clears the marks
     */
    static void answer(TextView[] texts, View[] layouts, View next, String answer, boolean right, int rightMark, int wrongMark, int plain) {
        // Takes the first option whose equality with the answer matches right; if no option fits,
        // the index runs past the array and the test fails with an exception.
        int picked = 0;
        while (text(texts[picked]).equals(answer) != right) {
            picked++;
        }
        layouts[picked].performClick();
        // Next appears only once a pick is made.
        assertEquals(View.VISIBLE, next.getVisibility());
        assertEquals(right ? rightMark : wrongMark, drawable(layouts[picked]));
        // The quiz always shows four options; every option other than the pick is either the right
        // one, marked right, or left plain.
        for (int i = 0; i < 4; i++) {
            if (i != picked) {
                assertEquals(text(texts[i]).equals(answer) ? rightMark : plain, drawable(layouts[i]));
            }
        }
        // Next is tapped after the checks so the marks are read before the next question clears
        // them.
        next.performClick();
        // After Next the picked layout is back to the plain background, whether the next question
        // is shown or the result screen has replaced the quiz.
        assertEquals(plain, drawable(layouts[picked]));
    }

    /** Answers the basic visual quiz to its end, right where right says; returns how many questions it asked */
    int play(QuizFragment quiz, IntPredicate right) {
        TextView[] texts = {quiz.firstOptionImage, quiz.secondOptionImage, quiz.thirdOptionImage, quiz.fourthOptionImage};
        View[] layouts = {quiz.firstOptionLayout, quiz.secondOptionLayout, quiz.thirdOptionLayout, quiz.fourthOptionLayout};
        int asked = 0;
        // The loop ends when the last Next replaces the quiz with its result screen, so the count
        // comes from the quiz itself and not from the test.
        while (screen() == quiz) {
            // The counter is one-based against the level's size, e.g. the third question on the
            // easy level reads "3 of 15".
            assertEquals(asked + 1 + " of " + quiz.level, text(quiz.progressText));
            // The predicate gets the zero-based question index, so asked -> asked != 1 misses only
            // the second question.
            answer(texts, layouts, quiz.nextLayout, visualAnswer(quiz), right.test(asked), R.drawable.correct_answer, R.drawable.check, R.drawable.option_container);
            asked++;
        }
        return asked;
    }

    /** Answers the advanced quiz to its end, right where right says; returns how many questions it asked */
    int play(AdvanceEasyAlphabetFragment quiz, IntPredicate right) {
        TextView[] texts = {quiz.firstOptionImage, quiz.secondOptionImage, quiz.thirdOptionImage, quiz.fourthOptionImage};
        View[] layouts = {quiz.firstOptionLayout, quiz.secondOptionLayout, quiz.thirdOptionLayout, quiz.fourthOptionLayout};
        int asked = 0;
        while (screen() == quiz) {
            // The advanced quiz keeps its progress in visualCounter, in the same "n of level"
            // form.
            assertEquals(asked + 1 + " of " + quiz.level, text(quiz.visualCounter));
            // The advanced quiz uses its own right, wrong and plain drawables for the same marks.
            answer(texts, layouts, quiz.nextLayout, advanceAnswer(quiz), right.test(asked), R.drawable.advance_alphabet_right, R.drawable.advance_alphabet_wrong, R.drawable.advance_alphabet_option);
            asked++;
        }
        return asked;
    }

    @Test
    public void alphabetQuizRunsFromTheQuizSectionToItsResultAndBadge() {
        options().visualEasyLayout.performClick();
        QuizFragment quiz = (QuizFragment) screen();
        assertTrue(text(quiz.questionText).startsWith("Select : "));

        // right but for the second question; the right answers are counted as they come
        assertEquals(15, play(quiz, asked -> asked != 1));
        // Fifteen questions with one wrong pick leave 14 right; the quiz's score text still holds
        // that count after the result screen is shown.
        assertEquals("14", text(quiz.scoreText));

        LevelResultFragment result = (LevelResultFragment) screen();
        assertEquals("14", text(result.scoreText));
        assertEquals("15 of 15", text(result.totalCounter));
        assertEquals("NICE", text(result.statusText));
        assertEquals(View.VISIBLE, result.niceGif.getVisibility());
        // The level's preference is stored with its own key as the value, marking the level as
        // played.
        assertEquals("easyalphabetlevel", prefs().getString("easyalphabetlevel", ""));
        // The easy alphabet level keeps its status under readinglevel4, the key the menu reads
        // back for its badge.
        assertEquals("NICE", prefs().getString("readinglevel4", ""));
        assertEquals("I just scored 14 out of 15 on my Arabic quiz! Getting better! #learnarabic langquiz.example", sharedText(result.shareButton));

        // A fresh trip to the level menu shows the badge matching the stored NICE status.
        assertEquals(R.drawable.badge_nice, image(options().easyRadioButton));
    }

    @Test
    public void advancedAlphabetQuizOpensOncePurchasedAndRunsToItsResult() {
        AlphabetOptionsFragment options = options();
        // Before any purchase the advanced levels are hidden and the unlock prompt and pro icon
        // are shown.
        assertEquals(View.GONE, options.advanceEasyWordLayout.getVisibility());
        assertEquals(View.VISIBLE, options.unlockContentLayout.getVisibility());
        assertEquals(View.VISIBLE, options.proIcon.getVisibility());
        options.advanceWordLayout.performClick();
        // Without a connected billing client a tap on the locked level only shows this toast.
        assertEquals("Billing not initialized.", ShadowToast.getTextOfLatestToast());
        options.alphabetImagePro.performClick();
        // The unlock tap leaves the menu in place while nothing is purchased.
        assertTrue(screen() == options);
        assertEquals(View.GONE, options.advanceHardWordLayout.getVisibility());
        assertFalse(prefs().getBoolean("itempurchased", false));

        // the store completes the purchase: the advance levels show in place
        PlayBilling.recordPurchase("pro");
        options.alphabetImagePro.performClick();
        assertTrue(prefs().getBoolean("itempurchased", false));
        assertEquals(View.VISIBLE, options.advanceEasyWordLayout.getVisibility());
        assertEquals(View.VISIBLE, options.advanceMediumWordLayout.getVisibility());
        assertEquals(View.VISIBLE, options.advanceHardWordLayout.getVisibility());
        assertEquals(View.GONE, options.unlockContentLayout.getVisibility());
        assertEquals(View.GONE, options.proIcon.getVisibility());
        // Tapping the advanced row again rebuilds the menu, so the fragment is fetched anew and
        // checked for the same state.
        options.advanceWordLayout.performClick();
        options = (AlphabetOptionsFragment) screen();
        assertEquals(View.VISIBLE, options.advanceEasyWordLayout.getVisibility());

        options.advanceEasyWordLayout.performClick();
        AdvanceEasyAlphabetFragment quiz = (AdvanceEasyAlphabetFragment) screen();
        // Right for the first three of 25 questions gives a score of 3, which the result screen
        // rates NOT BAD.
        assertEquals(25, play(quiz, asked -> asked < 3));
        assertEquals("3", text(quiz.totalCorrectCounter));

        AdvanceResultFragment result = (AdvanceResultFragment) screen();
        assertEquals("3", text(result.scoreText));
        assertEquals("25 of 25", text(result.totalCounter));
        assertEquals("NOT BAD", text(result.statusText));
        assertEquals(View.VISIBLE, result.notBadGif.getVisibility());
        assertEquals("advance_easy_alphabet_level", prefs().getString("advance_easy_alphabet_level", ""));
        assertEquals("NOT BAD", prefs().getString("advance_easy_alphabet_status", ""));
        assertEquals("I just scored 3 out of 25 on my Arabic quiz! #learnarabic languagequiz.example", sharedText(result.shareButton));
        result.otherAppsImage.performClick();
        // The other-apps image opens a Play store developer page through a VIEW intent.
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Developer", shadowOf(activity).getNextStartedActivity().getDataString());
        result.changeQuizImage.performClick();
        assertTrue(screen() instanceof QuizSelectFragment);

        assertEquals(R.drawable.badge_not_bad, image(options().advanceEasyRadioButton));
    }

    @Test
    public void everyLevelAsksItsCountAndKeepsItsOwnResult() {
        // Both the billing record and the itempurchased flag are set so the advanced rows are
        // visible on first showing.
        PlayBilling.recordPurchase("pro");
        prefs().edit().putBoolean("itempurchased", true).commit();
        AlphabetOptionsFragment options = options();
        options.visualMediumLayout.performClick();
        // Each level asks its own count: 30, 55, 50 and 83 questions, with scores of 30, 27, 40
        // and 83 giving ALL CORRECT, NOT BAD, NICE and ALL CORRECT.
        assertEquals(30, play((QuizFragment) screen(), asked -> true));
        options().visualHardLayout.performClick();
        assertEquals(55, play((QuizFragment) screen(), asked -> asked < 27));
        options().advanceMediumWordLayout.performClick();
        assertEquals(50, play((AdvanceEasyAlphabetFragment) screen(), asked -> asked < 40));
        options().advanceHardWordLayout.performClick();
        assertEquals(83, play((AdvanceEasyAlphabetFragment) screen(), asked -> asked < 83));

        // The medium and hard basic levels store their statuses under readinglevel5 and
        // readinglevel6.
        assertEquals("ALL CORRECT", prefs().getString("readinglevel5", ""));
        assertEquals("NOT BAD", prefs().getString("readinglevel6", ""));
        assertEquals("NICE", prefs().getString("advance_medium_alphabet_status", ""));
        assertEquals("ALL CORRECT", prefs().getString("advance_hard_alphabet_status", ""));
        options = options();
        assertEquals(R.drawable.badge_all_correct, image(options.mediumRadioButton));
        assertEquals(R.drawable.badge_not_bad, image(options.hardRadioButton));
        assertEquals(R.drawable.badge_nice, image(options.advanceMediumRadioButton));
        assertEquals(R.drawable.badge_all_correct, image(options.advanceHardRadioButton));
        // the easy levels were never played: no badge
        assertNull(options.easyRadioButton.getDrawable());
        assertNull(options.advanceEasyRadioButton.getDrawable());
    }

    /** Shows the advanced result screen as the quiz's last Next does */
    AdvanceResultFragment result(String level, int score) {
        Bundle bundle = new Bundle();
        bundle.putInt("score", score);
        bundle.putString("level", level);
        bundle.putString("readinglevel", "advance_easy_alphabet_level");
        bundle.putString("back", "advance_alphabet");
        AdvanceResultFragment screen = new AdvanceResultFragment(activity);
        screen.setArguments(bundle);
        // Shows the fragment directly, skipping the quiz, and returns whatever screen is current
        // so a failed show fails the cast.
        activity.showFragment(screen, false);
        return (AdvanceResultFragment) screen();
    }

    @Test
    public void advancedResultStatusFollowsTheScoreAtEachLevelAndEveryStatusShares() {
        // Each row holds the level size, a score, the expected status and the phrase added to the
        // share text; the rows sit on the tested boundaries, e.g. on 25 questions 12 is NOT BAD
        // and 13 is NICE, on 50 questions 25 and 26.
        Object[][] cases = {
            {"25", 12, "NOT BAD", ""},
            {"25", 13, "NICE", " Getting better!"},
            {"25", 25, "ALL CORRECT", " Beat that!"},
            {"50", 25, "NOT BAD", ""},
            {"50", 26, "NICE", " Getting better!"},
            {"50", 50, "ALL CORRECT", " Beat that!"},
            {"83", 37, "NOT BAD", ""},
            {"83", 82, "NICE", " Getting better!"},
            {"83", 83, "ALL CORRECT", " Beat that!"},
        };
        for (Object[] c : cases) {
            AdvanceResultFragment screen = result((String) c[0], (Integer) c[1]);
            assertEquals(c[2], text(screen.statusText));
            assertEquals(c[0] + " of " + c[0], text(screen.totalCounter));
            // Exactly one of the three status animations is visible, the one matching the status.
            assertEquals(c[2].equals("NOT BAD"), screen.notBadGif.getVisibility() == View.VISIBLE);
            assertEquals(c[2].equals("NICE"), screen.niceGif.getVisibility() == View.VISIBLE);
            assertEquals(c[2].equals("ALL CORRECT"), screen.allCorrectGif.getVisibility() == View.VISIBLE);
            // change quiz after a poor score, the review image after a good one
            assertEquals(c[2].equals("NOT BAD"), screen.changeQuizImage.getVisibility() == View.VISIBLE);
            assertEquals(!c[2].equals("NOT BAD"), screen.reviewImage.getVisibility() == View.VISIBLE);
            assertEquals(c[2], prefs().getString("advance_easy_alphabet_status", ""));
            assertEquals("I just scored " + c[1] + " out of " + c[0] + " on my Arabic quiz!" + c[3] + " #learnarabic languagequiz.example", sharedText(screen.shareButton));
            // The result screen stays current after sharing, ready for the next case to replace
            // it.
            assertTrue(screen() == screen);
        }
    }
}
