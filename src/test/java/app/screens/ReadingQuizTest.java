/*
 * Drives the quiz hub and the reading quizzes of HomeActivity under Robolectric. It taps views and
 * reads back screens, toasts, drawables and shared preferences. Each test starts from a freshly
 * built activity on the ABC list, and levels() walks from the hub to the reading level menu. The
 * quiz tests look up each question's answer in the quiz's own SQLite file through answerOf, then
 * pick a right or wrong option with option. The result tests build result screens directly and
 * check the status, GIF and preferences each score produces, which a reopened level menu then
 * shows as a bullet. Purchase state comes from the "itempurchased" preference, and with no billing
 * set up a purchase tap shows a toast.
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
import app.quiz.QuizDatabase;
import app.quiz.QuizDatabaseHelper;

import com.root.moko.R;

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
public class ReadingQuizTest extends AppTestBase {


    /**
     * Runs before each test. Every MediaPlayer data source reports a 1000 ms duration with no
     * preparation delay, so screens that play sound can prepare under Robolectric. Writing
     * "onetime" before the activity is built opens it on the ABC list instead of the first-run
     * tutorial, and the navigation helpers start from that list.
     */
    @Before
    public void start() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        prefs().edit().putString("onetime", "true").commit();
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }



    /** Quiz section, reading, word reading: the level menu */
    QuizLevelFragment levels() {
        // Each cast below fails at once if a tap did not reach the expected screen. The tests call
        // this again after changing preferences so that they read a newly opened menu.
        activity.findViewById(R.id.section_quiz).performClick();
        ((QuizSelectFragment) screen()).reading_layout.performClick();
        ((QuizFragment2) screen()).readingLayouts.performClick();
        return (QuizLevelFragment) screen();
    }

    /** The answer the quiz's own database holds for a question */
    String answerOf(String database, String query, String question) {
        // Opens the quiz's database file by its path in the activity's databases directory,
        // read-only, so the lookup cannot alter quiz data; the question text is bound to the
        // query's single placeholder.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath(database).getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor cursor = db.rawQuery(query, new String[] {question})) {
            // A question missing from the table fails the test here instead of returning null. The
            // cursor is closed by try-with-resources before finally closes the database, and both
            // happen even when the assertion fails.
            assertTrue(cursor.moveToFirst());
            return cursor.getString(0);
        } finally {
            db.close();
        }
    }

    /** The first option whose text is (or, if right is false, is not) the answer */
    static int option(TextView[] texts, String answer, boolean right) {
        // Walks from index 0 until an option's match against the answer equals right. With texts
        // a, b, c, d and answer c, right true gives 2 and right false gives 0. The array must hold
        // an option of the kind asked for, or the walk runs past its end and throws.
        int i = 0;
        while (text(texts[i]).equals(answer) != right) {
            i++;
        }
        return i;
    }

    @Test
    public void quizSectionOpensTheHubWhoseWritingAndUpgradeStayBehindThePurchase() {
        // Without the purchase the hub shows the pro icon and hides the writing arrow. The writing
        // row then only raises the billing toast, and the upgrade image leaves the purchase flag
        // false while the upgrade layout is visible.
        activity.findViewById(R.id.section_quiz).performClick();
        QuizSelectFragment hub = (QuizSelectFragment) screen();
        assertEquals(View.VISIBLE, hub.proIcon.getVisibility());
        assertEquals(View.GONE, hub.writingArrow.getVisibility());

        hub.writing_layout.performClick();
        assertEquals("Billing not initialized.", ShadowToast.getTextOfLatestToast());
        hub.upgradeImage.performClick();
        assertTrue(screen() instanceof QuizSelectFragment);
        assertFalse(prefs().getBoolean("itempurchased", false));
        assertEquals(View.VISIBLE, hub.upgradeLayout.getVisibility());

        hub.reading_layout.performClick();
        assertTrue(screen() instanceof QuizFragment2);
        // The "learnfive" screen key leads from the reading quiz menu back to the hub.
        activity.openScreen("learnfive");
        assertTrue(screen() instanceof QuizSelectFragment);
    }

    @Test
    public void easyReadingQuizCountsRightAnswersAndSavesTheResultForTheLevelMenu() {
        levels().easyLayout.performClick();
        EasyQuizFragment quiz = (EasyQuizFragment) screen();
        TextView[] texts = {quiz.firstOptionText, quiz.secondOptionText, quiz.thirdOptionText, quiz.fourthOptionText};
        View[] layouts = {quiz.firstOption, quiz.secondOption, quiz.thirdOption, quiz.fourthOption};
        assertEquals("1 of 15", text(quiz.counterView));

        // Only question index 1 is answered wrongly, so 14 of the 15 answers are right, which
        // gives the score of 14 and the NICE status checked below.
        for (int question = 0; question < 15; question++) {
            // The question view puts "Select : " before the text stored in the quest table, so the
            // prefix is cut off to form the lookup key.
            String answer = answerOf("mathsone", "SELECT answer FROM quest WHERE question = ?", text(quiz.questionText).substring("Select : ".length()));
            boolean right = question != 1;
            int picked = option(texts, answer, right);
            layouts[picked].performClick();
            // Picking an option reveals the next button; for the first two questions the picked
            // option's border is also checked.
            assertEquals(View.VISIBLE, quiz.nextButton.getVisibility());
            if (question < 2) {
                // the pick is marked right or wrong, and a wrong pick shows the right option
                assertEquals(right ? R.drawable.small_selected_right : R.drawable.small_selected_wrong, drawable(layouts[picked]));
                if (!right) {
                    assertEquals(R.drawable.small_selected_right, drawable(layouts[option(texts, answer, true)]));
                }
            }
            quiz.nextButton.performClick();
            // After question 0 (right) and question 1 (wrong) the counter shows the next
            // question's number, 2 and then 3, while the right count stays 1 both times. The
            // picked option's background is back to the unselected drawable.
            if (question < 2) {
                assertEquals(question + 2 + " of 15", text(quiz.counterView));
                assertEquals("1", text(quiz.correctCounterView));
                assertEquals(R.drawable.close_select_button, drawable(layouts[picked]));
            }
        }

        LevelResultFragment result = (LevelResultFragment) screen();
        assertEquals("14", text(result.scoreText));
        assertEquals("15 of 15", text(result.totalCounter));
        assertEquals("NICE", text(result.statusText));
        assertEquals(View.VISIBLE, result.niceGif.getVisibility());
        assertEquals(View.VISIBLE, result.purchaseButton.getVisibility());
        assertEquals(View.GONE, result.changeQuizButton.getVisibility());
        // The level key is saved with its own name as its value, and readinglevel1 keeps the easy
        // level's status. A NICE result adds its own encouraging phrase to the shared text.
        assertEquals("easyreadinglevel", prefs().getString("easyreadinglevel", ""));
        assertEquals("NICE", prefs().getString("readinglevel1", ""));
        assertEquals("I just scored 14 out of 15 on my Arabic quiz! Getting better! #learnarabic langquiz.example", sharedText(result.shareButton));

        // A reopened menu shows the easy level's NICE as the blue bullet. Across these tests NOT
        // BAD shows the checked bullet and ALL CORRECT shows the green one.
        assertEquals(R.drawable.ic_blue_bullet, image(levels().easyRadio));
    }

    @Test
    public void advancedReadingQuizIsHiddenUntilPurchasedThenRunsToItsResult() {
        QuizLevelFragment levels = levels();
        // Without the purchase the three advanced rows are hidden behind the cup layout. Tapping
        // the advanced header only raises the billing toast, and the same menu stays on screen.
        assertEquals(View.GONE, levels.advanceEasyLayout.getVisibility());
        assertEquals(View.VISIBLE, levels.cupLayout.getVisibility());
        levels.advanceLayout.performClick();
        assertEquals("Billing not initialized.", ShadowToast.getTextOfLatestToast());
        assertTrue(screen() == levels);
        assertEquals(View.GONE, levels.advanceHardLayout.getVisibility());

        // With the flag set, a newly opened menu lists all three advanced levels and hides the
        // cup. The advanced header also stops being clickable.
        prefs().edit().putBoolean("itempurchased", true).commit();
        levels = levels();
        assertEquals(View.VISIBLE, levels.advanceEasyLayout.getVisibility());
        assertEquals(View.VISIBLE, levels.advanceMediumLayout.getVisibility());
        assertEquals(View.VISIBLE, levels.advanceHardLayout.getVisibility());
        assertEquals(View.GONE, levels.cupLayout.getVisibility());
        assertFalse(levels.advanceLayout.isClickable());
        levels.advanceEasyLayout.performClick();

        AdvanceReadingFragment quiz = (AdvanceReadingFragment) screen();
        TextView[] texts = {quiz.firstOptionText, quiz.secondOptionText, quiz.thirdOptionImage, quiz.fourthOptionText};
        View[] layouts = {quiz.firstOptionLayout, quiz.secondOptionLayout, quiz.thirdOptionLayout, quiz.fourthOptionLayout};
        assertEquals("1 of 15", text(quiz.counterText));
        for (int question = 0; question < 15; question++) {
            // Advanced questions are looked up by the whole Arabic question text, because that
            // view has no prefix to strip.
            String answer = answerOf("advance_reading_table", "SELECT advance_reading_answer FROM advance_reading_quiz WHERE advance_arabic_question = ?", text(quiz.arabicQuestionText));
            // Only question 0 is answered right, so the score ends at 1 of 15, which is NOT BAD.
            boolean right = question == 0;
            int picked = option(texts, answer, right);
            layouts[picked].performClick();
            if (question < 2) {
                assertEquals(right ? R.drawable.correct_answer_border : R.drawable.wrong_answer_border, drawable(layouts[picked]));
            }
            quiz.nextLayout.performClick();
            if (question < 2) {
                assertEquals(question + 2 + " of 15", text(quiz.counterText));
                assertEquals("1", text(quiz.scoreText));
            }
        }

        ReadingResultFragment result = (ReadingResultFragment) screen();
        assertEquals("1", text(result.scoreText));
        assertEquals("NOT BAD", text(result.statusText));
        assertEquals(View.VISIBLE, result.notBadGif.getVisibility());
        // Advanced levels keep their level key and their status under two separate keys, unlike
        // readinglevelN for the standard levels.
        assertEquals("advance_easy_reading_level", prefs().getString("advance_easy_reading_level", ""));
        assertEquals("NOT BAD", prefs().getString("advance_easy_reading_status", ""));
        assertEquals("I just scored 1 out of 15 on my Arabic quiz! #learnarabic quizapp.example", sharedText(result.shareButton));

        // A NOT BAD advanced result offers the change-quiz button, which returns to the level menu
        // with the advanced easy bullet checked.
        result.changeQuizButton.performClick();
        assertEquals(R.drawable.ic_checked_bullet, image(((QuizLevelFragment) screen()).advanceEasyRadio));
    }

    @Test
    public void readingResultStatusFollowsTheScoreAndIsKeptPerLevel() {
        // Each case holds the total as a string, the level key, the score, the expected status and
        // the status key. The score pairs 7/8 of 15, 15/16 of 30 and 27/28 of 55 mark where NOT
        // BAD turns into NICE, and each full score is ALL CORRECT.
        Object[][] cases = {
            {"15", "easyreadinglevel", 15, "ALL CORRECT", "readinglevel1"},
            {"15", "easyreadinglevel", 8, "NICE", "readinglevel1"},
            {"15", "easyreadinglevel", 7, "NOT BAD", "readinglevel1"},
            {"30", "mediumreadinglevel", 15, "NOT BAD", "readinglevel2"},
            {"30", "mediumreadinglevel", 30, "ALL CORRECT", "readinglevel2"},
            {"30", "mediumreadinglevel", 16, "NICE", "readinglevel2"},
            {"55", "hardreadinglevel", 27, "NOT BAD", "readinglevel3"},
            {"55", "hardreadinglevel", 28, "NICE", "readinglevel3"},
            {"55", "hardreadinglevel", 55, "ALL CORRECT", "readinglevel3"},
        };
        for (Object[] c : cases) {
            LevelResultFragment screen = (LevelResultFragment) result(new LevelResultFragment(activity), (String) c[0], (String) c[1], (Integer) c[2], "reading");
            // The GIF matching the status is visible and the other two are not; the level key is
            // saved with its own name as its value.
            assertEquals(c[3], text(screen.statusText));
            assertEquals(c[3].equals("NOT BAD"), screen.notBadGif.getVisibility() == View.VISIBLE);
            assertEquals(c[3].equals("NICE"), screen.niceGif.getVisibility() == View.VISIBLE);
            assertEquals(c[3].equals("ALL CORRECT"), screen.allCorrectGif.getVisibility() == View.VISIBLE);
            assertEquals(c[3], prefs().getString((String) c[4], ""));
            assertEquals(c[1], prefs().getString((String) c[1], ""));
        }
        // Each level keeps its last case's status. The menu shows easy NOT BAD as the checked
        // bullet, medium NICE as the blue bullet and hard ALL CORRECT as the green bullet.
        QuizLevelFragment levels = levels();
        assertEquals(R.drawable.ic_checked_bullet, image(levels.easyRadio));
        assertEquals(R.drawable.ic_blue_bullet, image(levels.mediumRadio));
        assertEquals(R.drawable.ic_green_bullet, image(levels.hardRadio));
    }

    @Test
    public void advancedReadingResultStatusFollowsTheScoreAndTheHardLevelSharesToo() {
        // On the 58-question hard level a score of 28 is already NICE, while 27 stays NOT BAD.
        Object[][] cases = {
            {"15", "advance_easy_reading_level", 8, "NICE"},
            {"30", "advance_medium_reading_level", 30, "ALL CORRECT"},
            {"58", "advance_hard_reading_level", 28, "NICE"},
            {"58", "advance_hard_reading_level", 27, "NOT BAD"},
        };
        for (Object[] c : cases) {
            ReadingResultFragment screen = (ReadingResultFragment) result(new ReadingResultFragment(activity), (String) c[0], (String) c[1], (Integer) c[2], "reading");
            assertEquals(c[3], text(screen.statusText));
            // The total counter shows the total against itself, such as 15 of 15.
            assertEquals(c[0] + " of " + c[0], text(screen.totalCounter));
            assertEquals(c[3], prefs().getString(((String) c[1]).replace("_level", "_status"), ""));
            // Only the NOT BAD cases show the change-quiz button.
            assertEquals(c[3].equals("NOT BAD"), screen.changeQuizButton.getVisibility() == View.VISIBLE);
        }
        ReadingResultFragment hard = (ReadingResultFragment) result(new ReadingResultFragment(activity), "58", "advance_hard_reading_level", 58, "reading");
        assertEquals("ALL CORRECT", text(hard.statusText));
        // A full score is shared with the phrase reserved for ALL CORRECT.
        assertEquals("I just scored 58 out of 58 on my Arabic quiz! Beat that! #learnarabic quizapp.example", sharedText(hard.shareButton));

        prefs().edit().putBoolean("itempurchased", true).commit();
        QuizLevelFragment levels = levels();
        // Easy NICE shows the blue bullet. Medium ALL CORRECT and the hard level's last result,
        // the full 58, both show the green bullet.
        assertEquals(R.drawable.ic_blue_bullet, image(levels.advanceEasyRadio));
        assertEquals(R.drawable.ic_green_bullet, image(levels.advanceMediumRadio));
        assertEquals(R.drawable.ic_green_bullet, image(levels.advanceHardRadio));
    }

    @Test
    public void resultButtonsFollowThePurchase() {
        // An unpaid result points to the upgrade and hides other apps and change quiz. The
        // purchase tap only raises the billing toast and keeps the result screen.
        LevelResultFragment unpaid = (LevelResultFragment) result(new LevelResultFragment(activity), "15", "easyreadinglevel", 7, "reading");
        assertEquals("I just scored 7 out of 15 on my Arabic quiz! #learnarabic langquiz.example", sharedText(unpaid.shareButton));
        assertEquals(View.VISIBLE, unpaid.whyUpgradeButton.getVisibility());
        assertEquals(View.GONE, unpaid.otherAppsButton.getVisibility());
        unpaid.purchaseButton.performClick();
        assertEquals("Billing not initialized.", ShadowToast.getTextOfLatestToast());
        assertTrue(screen() == unpaid);
        assertEquals(View.GONE, unpaid.changeQuizButton.getVisibility());

        // After the purchase both upgrade buttons go. Other apps starts an activity for the
        // store's developer page, and change quiz returns to the hub.
        prefs().edit().putBoolean("itempurchased", true).commit();
        LevelResultFragment paid = (LevelResultFragment) result(new LevelResultFragment(activity), "15", "easyreadinglevel", 15, "reading");
        assertEquals(View.GONE, paid.whyUpgradeButton.getVisibility());
        assertEquals(View.GONE, paid.purchaseButton.getVisibility());
        paid.otherAppsButton.performClick();
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio", shadowOf(activity).getNextStartedActivity().getDataString());
        paid.changeQuizButton.performClick();
        assertTrue(screen() instanceof QuizSelectFragment);
    }

    static int rows(SQLiteDatabase db, String table) {
        // Counts every row of the table. The table name goes straight into the SQL text because a
        // table name cannot be a bound parameter.
        try (Cursor cursor = db.rawQuery("SELECT * FROM " + table, null)) {
            return cursor.getCount();
        }
    }

    @Test
    public void quizDatabasesHoldEveryQuestionTheirLevelsAsk() {
        // Helper 1's quest table holds 55 rows and helper 0's advanced reading table holds 59
        // rows.
        assertEquals(55, rows(new QuizDatabaseHelper(activity, 1).getReadableDatabase(), "quest"));
        assertEquals(59, rows(new QuizDatabaseHelper(activity, 0).getReadableDatabase(), "advance_reading_quiz"));
        int[] sizes = {83, 55, 55, 56, 28, 28, 28, 28};
        for (int kind = 0; kind < sizes.length; kind++) {
            QuizDatabase db = new QuizDatabase(activity, kind);
            // Each kind is read through the accessor for its content: kinds 1 and 2 as listening
            // items, kinds 0 and 3 as visual items, and kinds 4 to 7 as writing items.
            int read = kind == 1 || kind == 2 ? db.getListeningItems().size() : kind == 0 || kind == 3 ? db.getVisualItems().size() : db.getWritingItems().size();
            assertEquals(sizes[kind], read);
        }
    }
}
