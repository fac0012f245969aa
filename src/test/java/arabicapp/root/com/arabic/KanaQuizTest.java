/*
 * Exercises the kana practice quizzes: visual recognition from images, listening recognition from
 * sounds, the hide-options switch and the result screen with its saved scores and buttons. Helpers
 * chain from a section through the practice menu to a quiz menu row, and finishVisualQuiz answers
 * every page with a chosen number of wrong answers first, so scores such as 7/10 or 9/10 come out
 * as planned. Scores are read back from the settings object's preferences and score list, and
 * result buttons through the intents the activity starts and the events posted on the default
 * EventBus.
 */
package arabicapp.root.com.arabic;

import static arabicapp.root.com.arabic.KanaLearnTest.clickRow;
import static arabicapp.root.com.arabic.KanaLearnTest.kanaMenu;
import static arabicapp.root.com.arabic.KanaLearnTest.section;
import static arabicapp.root.com.arabic.KanaLearnTest.settings;
import static arabicapp.root.com.arabic.KanaLearnTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import app.AppTestBase;
import app.alphabet.ActionEvent;
import app.alphabet.MenuEntry;
import app.alphabet.QuizModel;
import app.models.AnswerSheet;
import app.screens.MainMenuFragment;
import app.screens.MenuFragment;
import app.screens.MenuFragment2;
import app.screens.QuizAudioFragment;
import app.screens.QuizVisualFragment;
import app.screens.QuizMenuFragment;
import app.screens.QuizResultFragment;
import app.screens.QuizRootFragment;
import app.widgets.QuizSettingsHost;

import com.root.moko.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The hiragana and katakana quizzes: visual and listening recognition, the hide-options setting and the result. */
@RunWith(RobolectricTestRunner.class)
public class KanaQuizTest extends AppTestBase {

    @Before
    public void sounds() {
        // Same media info as the learning tests: each sound reports 1000 ms, so the listening
        // pages can load and play their sounds.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** Section, its menu's Practice row */
    static MenuFragment practice(HomeActivity activity) {
        // Row 1 of the section menu is Practice.
        return (MenuFragment) clickRow(activity, kanaMenu(activity).listView, 1);
    }

    /** Practice, visual recognition, basic (0) or modified (1) kana: the quiz menu */
    static QuizMenuFragment quizMenu(HomeActivity activity, int kanaSet) {
        // Row 0 of the practice menu is visual recognition.
        MenuFragment2 visual = (MenuFragment2) clickRow(activity, practice(activity).listView, 0);
        return (QuizMenuFragment) clickRow(activity, visual.listView, kanaSet);
    }

    /** Practice, audio recognition: the listening quiz menu */
    static ListView listeningMenu(HomeActivity activity, MenuFragment practice) {
        // Row 1 of the practice menu is audio recognition; the practice menu already shown is
        // passed in rather than opened again.
        return ((MainMenuFragment) clickRow(activity, practice.listView, 1)).listView;
    }

    static QuizRootFragment quiz(HomeActivity activity, ListView menu, int row) {
        return (QuizRootFragment) clickRow(activity, menu, row);
    }

    static void back(HomeActivity activity, int screens) {
        // Presses back once per screen, fetching the screen after each press as clickRow does
        // after a click.
        for (int i = 0; i < screens; i++) {
            activity.onBackPressed();
            screen(activity);
        }
    }

    static void idle(long millis) {
        // Advances the main looper's clock by the given time, running what was posted for that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static Button[] options(QuizVisualFragment page) {
        // The four answer buttons; each carries the value it stands for in its tag.
        return new Button[]{page.option1, page.option2, page.option3, page.option4};
    }

    static Button[] options(QuizAudioFragment page) {
        return new Button[]{page.option1, page.option2, page.option3, page.option4};
    }

    static QuizVisualFragment visualPage(QuizRootFragment quiz, int i) {
        return (QuizVisualFragment) quiz.pagerAdapter.fragments.get(i);
    }

    static QuizAudioFragment listeningPage(QuizRootFragment quiz, int i) {
        return (QuizAudioFragment) quiz.pagerAdapter.fragments.get(i);
    }

    /** Answers every page of a visual quiz: all right but the first `wrong` */
    static QuizResultFragment finishVisualQuiz(HomeActivity activity, QuizRootFragment quiz, int wrong) {
        for (int i = 0; i < quiz.pagerAdapter.getCount(); i++) {
            // Each page must be current when reached, which shows the quiz moved on by itself
            // after the previous answer.
            assertEquals(i, quiz.viewPager.getCurrentItem());
            QuizVisualFragment page = visualPage(quiz, i);
            for (Button option : options(page)) {
                // Clicks the first option whose correctness matches i >= wrong: with wrong = 3,
                // pages 0 to 2 get a wrong option and pages 3 to 9 the right one, for 7/10; wrong
                // = 0 answers all right.
                if (((int) option.getTag() == page.question.answer) == (i >= wrong)) {
                    option.performClick();
                    break;
                }
            }
            // A second of idle time lets the quiz act on the answer and turn the page.
            idle(1000);
        }
        return (QuizResultFragment) screen(activity);
    }

    @Test
    public void visualQuizAsksKanaPicturesAndSavesTheBestScore() {
        HomeActivity activity = section(R.id.section_hiragana);
        // Row 0 of the quiz menu is the settings header, so row 1 is the first quiz.
        QuizRootFragment quiz = quiz(activity, quizMenu(activity, 0).listView, 1);
        assertEquals(0, quiz.type);
        assertEquals(10, quiz.pagerAdapter.getCount());
        // The title counts questions from 1, out of 10.
        assertEquals("1/10", title(activity));
        QuizVisualFragment first = visualPage(quiz, 0);
        // The page shows the question's image resource.
        assertEquals(first.question.imageRes, shadowOf(first.kanaImage.getDrawable()).getCreatedFromResId());

        QuizResultFragment result = finishVisualQuiz(activity, quiz, 0);
        // A perfect score shows the icon and hides the layout.
        assertEquals(View.VISIBLE, result.icon.getVisibility());
        assertEquals(View.GONE, result.layout.getVisibility());
        assertEquals("Well Done!", title(activity));
        // A perfect score is saved as 2 under the quiz's key; a 7/10 saves 1 in a later test.
        assertEquals(2, settings().preferences.getInt("hiragana_quiz_1_score", 0));

        // back on the quiz menu: its title and the new badge; a later lower score keeps the perfect one
        back(activity, 1);
        assertEquals("Basic Hiragana Quiz", title(activity));
        // The quiz menu's first item now carries the star.
        assertEquals(R.drawable.star, ((MenuEntry) ((QuizMenuFragment) screen(activity)).adapter.getItem(0)).icon);
        result = finishVisualQuiz(activity, quiz(activity, ((QuizMenuFragment) screen(activity)).listView, 1), 1);
        assertEquals("You scored 9/10", result.questionText.getText().toString());
        // The second run scores 9/10, yet the stored score stays 2, as does the first entry of
        // hiraganaQuizScores: the best score is kept.
        assertEquals(2, settings().preferences.getInt("hiragana_quiz_1_score", 0));
        assertEquals(2, (int) settings().hiraganaQuizScores.get(0));
        back(activity, 2);
        QuizMenuFragment menu = (QuizMenuFragment) clickRow(activity, ((MenuFragment2) screen(activity)).listView, 0);
        // Reopening the quiz menu from the visual menu rebuilds it, and the star is still there.
        assertEquals(R.drawable.star, ((MenuEntry) menu.adapter.getItem(0)).icon);
    }

    @Test
    public void listeningQuizPlaysEachKanaAndScoresTheAnswers() {
        HomeActivity activity = section(R.id.section_katakana);
        // Katakana's first listening quiz, open without a purchase.
        QuizRootFragment quiz = quiz(activity, listeningMenu(activity, practice(activity)), 0);
        assertEquals(1, quiz.type);
        assertEquals(10, quiz.pagerAdapter.getCount());
        // Gives the first page time to load and start its sound.
        idle(1500);
        for (int i = 0; i < 10; i++) {
            QuizAudioFragment page = listeningPage(quiz, i);
            assertTrue(page.quizData.soundName.startsWith("katakana_"));
            // Each page plays the raw resource named by its soundName.
            int sound = activity.getResources().getIdentifier(page.quizData.soundName, "raw", activity.getPackageName());
            assertEquals(sound, shadowOf(page.mediaPlayer).getSourceResId());
            for (Button option : options(page)) {
                // Tags are compared with equals here: page 0 gets a wrong option and the other
                // nine the right one, for 9/10.
                if (option.getTag().equals(page.quizData.answer) == (i > 0)) {
                    option.performClick();
                    break;
                }
            }
            // Each listening page is left through its next button.
            page.nextButton.performClick();
            screen(activity);
        }
        QuizResultFragment result = (QuizResultFragment) screen(activity);
        // Result type 1 marks a listening quiz; the visual quiz above had type 0.
        assertEquals(1, result.quizType);
        assertEquals("You scored 9/10", result.questionText.getText().toString());
        // no badge of the quiz menu belongs to the listening quiz
        assertEquals(0, settings().preferences.getInt("katakana_quiz_1_score", 0));
    }

    /** Catches the result screen's requests on the bus */
    public static class Requests {
        /**
         * Events in arrival order, for the assertions to read by index.
         */
        final List<ActionEvent> events = new ArrayList<>();

        @Subscribe
        public void onActionEvent(ActionEvent event) {
            events.add(event);
        }
    }

    @Test
    public void resultButtonsPracticeUpgradeShareAndTweet() {
        HomeActivity activity = section(R.id.section_katakana);
        // Three wrong answers first: 7/10, stored as 1.
        finishVisualQuiz(activity, quiz(activity, quizMenu(activity, 0).listView, 1), 3);
        assertEquals(1, settings().preferences.getInt("katakana_quiz_1_score", 0));

        Requests requests = new Requests();
        // Registered after the quiz, so only the result buttons' events are collected.
        EventBus.getDefault().register(requests);
        activity.findViewById(R.id.btn_upgrade).performClick();
        assertEquals("upgrade", requests.events.get(0).text);
        // The upgrade button posts an event rather than opening a screen itself.
        assertEquals(1, requests.events.get(0).index);

        activity.findViewById(R.id.btn_share).performClick();
        // The share button opens a sharer link whose quote carries the score, with the slash
        // form-encoded as %2F.
        assertEquals("https://www.facebook.com/sharer/sharer.php?u=http%3A%2F%2Fquizpal.example"
                + "&quote=I+just+scored+7%2F10+on+QuizPal%27s+Katakana+quiz%21",
                shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.btn_share_twitter).performClick();
        Intent tweet = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tweet.getAction());
        // The tweet button opens an ACTION_VIEW intent with the same score text.
        assertTrue(tweet.getDataString().startsWith("https://twitter.com/intent/tweet?text=I+just+scored+7%2F10"));

        activity.findViewById(R.id.btn_quiz).performClick();
        // The quiz button leads back to katakana's practice menu, mode 1.
        assertEquals(1, ((MenuFragment) screen(activity)).mode);
    }

    @Test
    public void modifiedKanaAndTheHarderQuizzesWaitForThePurchase() {
        HomeActivity activity = section(R.id.section_hiragana);
        MenuFragment practice = practice(activity);
        // Without a purchase the harder listening quiz, row 1, is disabled.
        assertFalse(listeningMenu(activity, practice).getAdapter().isEnabled(1));
        back(activity, 1);
        ListView visual = ((MenuFragment2) clickRow(activity, practice.listView, 0)).listView;
        // Modified kana, row 1 of the visual menu, is locked too.
        assertFalse(visual.getAdapter().isEnabled(1));
        // the quiz menu: easy only (row 0 is the settings header)
        ListView quizzes = ((QuizMenuFragment) clickRow(activity, visual, 0)).listView;
        // The first quiz is enabled; rows 2 and 3 wait for the purchase.
        assertTrue(quizzes.getAdapter().isEnabled(1));
        assertFalse(quizzes.getAdapter().isEnabled(2));
        assertFalse(quizzes.getAdapter().isEnabled(3));

        // Both kana bought; leaving and reopening the visual menu rebuilds it with the new state.
        settings().fullHiraganaPurchased = settings().fullKatakanaPurchased = true;
        // Two presses leave the quiz menu and the visual menu.
        back(activity, 2);
        visual = ((MenuFragment2) clickRow(activity, practice.listView, 0)).listView;
        assertTrue(visual.getAdapter().isEnabled(1));
        QuizMenuFragment modified = (QuizMenuFragment) clickRow(activity, visual, 1);
        assertEquals("Modified Hiragana Quiz", title(activity));
        assertTrue(modified.listView.getAdapter().isEnabled(3));
        QuizRootFragment master = quiz(activity, modified.listView, 3);
        // Row 3 of the modified quiz menu holds 25 questions.
        assertEquals(25, master.pagerAdapter.getCount());
        finishVisualQuiz(activity, master, 0);
        // Its perfect score goes under the key for quiz 6.
        assertEquals(2, settings().preferences.getInt("hiragana_quiz_6_score", 0));
        // everything bought: no upgrade button
        assertEquals(View.GONE, activity.findViewById(R.id.btn_upgrade).getVisibility());
    }

    @Test
    public void questionsAreDrawnWithoutRepeatsFromTheKanaTheUserHas() {
        HomeActivity activity = section(R.id.section_hiragana);
        QuizRootFragment easy = quiz(activity, quizMenu(activity, 0).listView, 1);
        // The free kana are the first ten entries of the basic visual image array.
        TypedArray images = activity.getResources().obtainTypedArray(R.array.quiz_hira_basic_visual_image);
        HashSet<Integer> free = new HashSet<>();
        for (int i = 0; i < 10; i++) {
            free.add(images.getResourceId(i, 0));
        }
        HashSet<Integer> asked = new HashSet<>();
        for (int i = 0; i < 10; i++) {
            // Reads the question each page was created with from its arguments.
            AnswerSheet question = visualPage(easy, i).getArguments().getParcelable("model");
            asked.add(question.imageRes);
            // Four distinct options, one of them the answer.
            assertEquals(4, new HashSet<>(question.options).size());
            assertTrue(question.options.contains(question.answer));
        }
        // not bought: the ten free kana, each once
        assertEquals(free, asked);

        // Three presses leave the quiz, the quiz menu and the visual menu, back to the practice
        // menu.
        back(activity, 3);
        QuizRootFragment listening = quiz(activity, listeningMenu(activity, (MenuFragment) screen(activity)), 0);
        HashSet<String> sounds = new HashSet<>();
        for (int i = 0; i < 10; i++) {
            QuizModel model = listeningPage(listening, i).getArguments().getParcelable("model");
            sounds.add(model.soundName);
            assertEquals(4, new HashSet<Object>(model.options).size());
            assertTrue(model.options.contains(model.answer));
        }
        // Ten questions, ten different sounds: none repeats.
        assertEquals(10, sounds.size());
    }

    @Test
    public void hideOptionsLeavesOnlyTheShowAnswerButton() {
        HomeActivity activity = section(R.id.section_hiragana);
        QuizMenuFragment menu = quizMenu(activity, 0);
        ((QuizSettingsHost) menu.listView.getChildAt(0)).settingSwitch.setChecked(true);
        // Flipping the header's switch writes the hide-options preference at once.
        assertTrue(settings().preferences.getBoolean("is_hide_option_on_quiz", false));

        QuizRootFragment quiz = quiz(activity, menu.listView, 1);
        QuizVisualFragment page = visualPage(quiz, 0);
        // With options hidden, the option buttons are invisible and the next button is shown.
        assertEquals(View.INVISIBLE, page.option1.getVisibility());
        assertEquals(View.VISIBLE, page.nextButton.getVisibility());
        page.nextButton.performClick();
        // The first press of next shows the answer on the kana image and relabels the button Next.
        assertEquals(page.question.answer, shadowOf(page.kanaImage.getDrawable()).getCreatedFromResId());
        assertEquals("Next", page.nextButton.getText().toString());
        page.nextButton.performClick();
        screen(activity);
        assertEquals(1, quiz.viewPager.getCurrentItem());
        // The second press moves on; a revealed answer is not counted as correct.
        assertEquals(0, quiz.correctCount);

        // Back to the practice menu to check that the listening quiz follows the same setting.
        back(activity, 3);
        QuizRootFragment listening = quiz(activity, listeningMenu(activity, (MenuFragment) screen(activity)), 0);
        QuizAudioFragment audio = listeningPage(listening, 0);
        assertEquals(View.INVISIBLE, audio.option1.getVisibility());
        assertEquals(View.VISIBLE, audio.nextButton.getVisibility());
        audio.nextButton.performClick();
        screen(activity);
        assertEquals(1, listening.viewPager.getCurrentItem());
    }
}
