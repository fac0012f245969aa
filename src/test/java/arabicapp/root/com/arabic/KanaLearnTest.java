/*
 * Covers the hiragana and katakana sections from the bar tap through their menus, the letter pager
 * in manual and auto play, the small quiz at the pager's end and the finish screens, and holds
 * static helpers the other kana test classes import. Every flow starts with section, which marks
 * the tutorial seen before building HomeActivity; clickRow and swipeTo then move through screens
 * as a user would. Tests change fields of the application's settings object directly, before
 * opening a section or between presenter calls. Sounds are checked through the resource each
 * page's player was loaded with.
 */
package arabicapp.root.com.arabic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import analytics.MyApplication_;

import app.AppTestBase;
import app.alphabet.LetterDetail;
import app.alphabet.MenuEntry;
import app.quiz.QuizProgress;
import app.screens.FinishLearnFragment;
import app.screens.FinishLearnFragment2;
import app.screens.HiraganaFragment2;
import app.screens.HiraganaMainFragment;
import app.screens.KanaLearningFragment;
import app.screens.MenuFragment;
import app.screens.MenuFragment3;
import app.screens.MenuFragment6;
import app.screens.SmallQuizFragment2;
import app.screens.WordFragment;
import app.support.SharedStateHolder;
import app.widgets.QuizSettingsHost;

import com.root.moko.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The hiragana and katakana sections: their menus, learning the letters, the small quiz and its finish screens. */
@RunWith(RobolectricTestRunner.class)
public class KanaLearnTest extends AppTestBase {

    @Before
    public void sounds() {
        // Robolectric's shadow MediaPlayer needs media info for each data source it is given; this
        // provider answers every source with a 1000 ms duration and no preparation delay, which
        // sets the timing the auto play test counts on.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** The Dr. Moku settings the application read at its start */
    static QuizProgress settings() {
        // Tests set its purchase and quiz-done fields directly, and screens built afterwards read
        // them.
        return MyApplication_.appInstance.settings;
    }

    /** Starts the app after its tutorial and taps a section of the bar */
    static HomeActivity section(int sectionId) {
        // Writes the flag the app reads as the tutorial already seen; commit rather than apply
        // stores it before the activity is built on the next line. Mode 0 is MODE_PRIVATE.
        RuntimeEnvironment.getApplication().getSharedPreferences("result", 0).edit().putString("onetime", "true").commit();
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // bar's views exist for the click.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.findViewById(sectionId).performClick();
        screen(activity);
        return activity;
    }

    static MenuFragment3 kanaMenu(HomeActivity activity) {
        // The section menu lives in its own container, so it is found by that container id rather
        // than through screen.
        return (MenuFragment3) activity.getSupportFragmentManager().findFragmentById(R.id.menu_fragment_container);
    }

    static Fragment clickRow(HomeActivity activity, ListView list, int position) {
        // performItemClick needs a row view, so the adapter builds a fresh one, and the position
        // doubles as the id. The list's listener receives the click even for a disabled row, so a
        // lock shows in where the click leads.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // Returns whatever screen follows the click: the same fragment when the row does nothing.
        return screen(activity);
    }

    static String title(HomeActivity activity) {
        return ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString();
    }

    /** Section, its menu's Learn row, then the learn menu's manual (1) or auto (2) play row */
    static KanaLearningFragment learn(int sectionId, int playRow) {
        HomeActivity activity = section(sectionId);
        MenuFragment6 learnMenu = (MenuFragment6) clickRow(activity, kanaMenu(activity).listView, 0);
        return (KanaLearningFragment) clickRow(activity, learnMenu.listView, playRow);
    }

    static WordFragment page(KanaLearningFragment learning, int position) {
        // Pages are read from the adapter's fragment list by pager position.
        return (WordFragment) learning.pagerAdapter.fragments.get(position);
    }

    static int sound(WordFragment page) {
        // The raw resource id the page's player was loaded with, which tells which sound the page
        // chose.
        return shadowOf(page.mediaPlayer).getSourceResId();
    }

    static void swipeTo(KanaLearningFragment learning, int position) {
        learning.viewPager.setCurrentItem(position, false);
        // Idling runs the work the page change posts, so the new page is set up before the test
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachKanaSectionShowsItsMenuLockedByPurchase() {
        HomeActivity hiragana = section(R.id.section_hiragana);
        assertTrue(screen(hiragana) instanceof HiraganaMainFragment);
        assertEquals("Hiragana", title(hiragana));
        ListView rows = kanaMenu(hiragana).listView;
        // Free hiragana has five rows, with the Chart row at 2 disabled and an Upgrade row at 3.
        assertEquals(5, rows.getAdapter().getCount());
        assertEquals("Chart", ((MenuEntry) rows.getAdapter().getItem(2)).title);
        assertFalse(rows.getAdapter().isEnabled(2));
        assertEquals("Upgrade", ((MenuEntry) rows.getAdapter().getItem(3)).title);

        // Set before the katakana section opens; its menu then has four rows, no Upgrade row, and
        // Chart enabled.
        settings().fullKatakanaPurchased = true;
        HomeActivity katakana = section(R.id.section_katakana);
        assertTrue(screen(katakana) instanceof HiraganaFragment2);
        assertEquals("Katakana", title(katakana));
        rows = kanaMenu(katakana).listView;
        assertEquals(4, rows.getAdapter().getCount());
        assertTrue(rows.getAdapter().isEnabled(2));
        assertEquals("YouTube", ((MenuEntry) rows.getAdapter().getItem(3)).title);

        ((HiraganaFragment2) screen(katakana)).actionButton.performClick();
        KanaLearningFragment tryItNow = (KanaLearningFragment) screen(katakana);
        assertEquals(1, tryItNow.mode);
        assertFalse(tryItNow.autoPlay);
        // The hiragana activity built first is still usable: its Practice row opens a practice
        // menu with mode 0, where katakana's shows 1 in other tests.
        assertEquals(0, ((MenuFragment) clickRow(hiragana, kanaMenu(hiragana).listView, 1)).mode);
    }

    @Test
    public void manualPlayPagesThroughTheLettersWithTheirSounds() {
        KanaLearningFragment learning = learn(R.id.section_hiragana, 1);
        assertEquals("Swipe to continue", title((HomeActivity) learning.getActivity()));
        // Eleven pages without a purchase: the ten free letters at 0 to 9 and the small quiz at
        // 10.
        assertEquals(11, learning.pagerAdapter.getCount());
        WordFragment a = page(learning, 0);
        assertEquals("a", a.model.letter);
        a.soundButton.performClick();
        assertEquals(R.raw.hiragana_a, sound(a));

        swipeTo(learning, 1);
        WordFragment i = page(learning, 1);
        // Leaving page a drops its player.
        assertNull(a.mediaPlayer);
        i.soundButton.performClick();
        assertEquals(R.raw.hiragana_i, sound(i));
        i.learnButton.performClick();
        assertEquals(View.VISIBLE, i.writeLayout.getVisibility());
    }

    @Test
    public void autoPlayAdvancesByItself() {
        KanaLearningFragment learning = learn(R.id.section_hiragana, 2);
        assertEquals("Auto Play Mode", title((HomeActivity) learning.getActivity()));
        // Auto play hides the sound button, since the sounds start by themselves.
        assertEquals(View.INVISIBLE, page(learning, 0).soundButton.getVisibility());
        // the first sound waits a moment and the next page a second after each sound, without holding up the screen
        assertNull(page(learning, 0).mediaPlayer);
        // With 1000 ms sounds: the first sound has started by 1500 ms, and the page turns a second
        // after it ends, so the pager is still at 0 at 2500 ms and on page 1, playing its sound,
        // by 3500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(R.raw.hiragana_a, sound(page(learning, 0)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, learning.viewPager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, learning.viewPager.getCurrentItem());
        assertEquals(R.raw.hiragana_i, sound(page(learning, 1)));
    }

    @Test
    public void smallQuizOkayShowsTheFinishScreenAndMarksTheQuizDone() {
        KanaLearningFragment learning = learn(R.id.section_hiragana, 1);
        HomeActivity activity = (HomeActivity) learning.getActivity();
        swipeTo(learning, 10);
        SmallQuizFragment2 quiz = (SmallQuizFragment2) learning.pagerAdapter.fragments.get(10);
        // Reaching the quiz page sets the title to Okay!.
        assertEquals("Okay!", title(activity));
        assertEquals("すしや", quiz.question1Kana.getText().toString());
        quiz.question1Row.performClick();
        quiz.question2Row.performClick();
        // After two of the three rows the okay button is still hidden; the third row also reveals
        // its English word.
        assertEquals(View.INVISIBLE, quiz.okayButton.getVisibility());
        quiz.question3Row.performClick();
        assertEquals("Pillow", quiz.question3English.getText().toString());
        // performClick fires the listener whether or not the button is visible.
        quiz.okayButton.performClick();

        FinishLearnFragment2 finish = (FinishLearnFragment2) screen(activity);
        assertEquals("Well Done!", title(activity));
        // Finishing the hiragana quiz sets firstQuizDone only; the katakana quiz sets
        // secondQuizDone, as a later test shows.
        assertTrue(settings().firstQuizDone);
        assertFalse(settings().secondQuizDone);
        assertEquals("Hiragana_Okay_screen_with_3_questions",
                MyApplication_.appInstance.getTracker().hits.get(0).get("&cd"));
        assertEquals(View.VISIBLE, finish.nextButton.getVisibility());
        // The finish screen's quiz button leads to hiragana's practice menu, mode 0.
        finish.rootView.findViewById(R.id.btn_quiz).performClick();
        assertEquals(0, ((MenuFragment) screen(activity)).mode);

        // Three presses undo the practice menu, the finish screen and the learning pager, back to
        // the learn menu.
        activity.onBackPressed();
        activity.onBackPressed();
        activity.onBackPressed();
        KanaLearningFragment again = (KanaLearningFragment) clickRow(activity, ((MenuFragment6) screen(activity)).listView, 1);
        // With firstQuizDone set, the pager's last page is now the plain finish page instead of
        // the quiz.
        assertTrue(again.pagerAdapter.fragments.get(10) instanceof FinishLearnFragment);
    }

    @Test
    public void afterTheQuizTheLastPageLeadsToPracticeAndTheKanjiApp() {
        // Marking the katakana quiz done before the section opens puts the finish page at index 10
        // at once.
        settings().secondQuizDone = true;
        KanaLearningFragment learning = learn(R.id.section_katakana, 1);
        HomeActivity activity = (HomeActivity) learning.getActivity();
        swipeTo(learning, 10);
        FinishLearnFragment finish = (FinishLearnFragment) learning.pagerAdapter.fragments.get(10);
        assertEquals("Well Done!", title(activity));

        finish.rootView.findViewById(R.id.imageView_add).performClick();
        // The add image starts an ACTION_VIEW intent for the kanji app URL; the shadow records the
        // intent instead of launching it.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(activity.getString(R.string.free_kanji_app_url), store.getDataString());
        finish.rootView.findViewById(R.id.btn_quiz).performClick();
        // Here the quiz button leads to katakana's practice menu, mode 1.
        assertEquals(1, ((MenuFragment) screen(activity)).mode);
    }

    @Test
    public void eachKanaTeachesItsOwnLettersAndWords() {
        KanaLearningFragment katakana = learn(R.id.section_katakana, 1);
        WordFragment a = page(katakana, 0);
        a.soundButton.performClick();
        assertEquals(R.raw.katakana_a, sound(a));
        // Story images sit on the letter models: item 2 has one, while letter a on page 0 holds 0.
        assertEquals(R.drawable.u_katana_link_story, ((LetterDetail) katakana.alphabets.get(2)).storyImageResId);
        assertEquals(0, a.model.storyImageResId);
        swipeTo(katakana, 10);
        assertEquals("アトム", ((SmallQuizFragment2) katakana.pagerAdapter.fragments.get(10)).question1Kana.getText().toString());

        ((SmallQuizFragment2) katakana.pagerAdapter.fragments.get(10)).okayButton.performClick();
        FinishLearnFragment2 finish = (FinishLearnFragment2) screen((HomeActivity) katakana.getActivity());
        assertTrue(settings().secondQuizDone);
        assertEquals(katakana.getString(R.string.well_done_katakana_desc), finish.messageText.getText().toString());
    }

    @Test
    public void theFullListsComeWithThePurchaseOfTheirKana() {
        settings().fullHiraganaPurchased = true;
        KanaLearningFragment learning = learn(R.id.section_hiragana, 1);
        // 47 pages with the purchase, against 11 without.
        assertEquals(47, learning.pagerAdapter.getCount());
        SharedStateHolder presenter = learning.presenter;
        // loadLearnItems takes the kana set, 0 for hiragana and 1 for katakana; 2 gives an empty
        // list.
        assertEquals("n", presenter.loadLearnItems(0).get(45).letter);
        assertEquals(10, presenter.loadLearnItems(1).size());
        assertEquals(0, presenter.loadLearnItems(2).size());

        settings().fullKatakanaPurchased = true;
        // The same presenter now returns 46 katakana letters instead of 10, so the purchase flag
        // is read on each call.
        assertEquals(46, presenter.loadLearnItems(1).size());
        assertEquals(R.drawable.n_katakana_link_story, presenter.loadLearnItems(1).get(45).storyImageResId);
        // Only some letters carry a story image: n at 45 does, and the letter at 1 holds 0.
        assertEquals(0, presenter.loadLearnItems(1).get(1).storyImageResId);

        Parcel parcel = Parcel.obtain();
        presenter.loadLearnItems(1).get(45).writeToParcel(parcel, 0);
        // Writing leaves the parcel's position at its end, so it is rewound to 0 before reading.
        parcel.setDataPosition(0);
        assertEquals("n", LetterDetail.CREATOR.createFromParcel(parcel).letter);
    }

    @Test
    public void drMokuVoiceIsTheLearnMenuSettingAndPlaysInsteadOfTheLetter() {
        settings().playMascotSound = true;
        HomeActivity activity = section(R.id.section_hiragana);
        MenuFragment6 learnMenu = (MenuFragment6) clickRow(activity, kanaMenu(activity).listView, 0);
        // Row 0 of the learn menu is the settings header; building it with getView shows the
        // switch reflecting playMascotSound.
        QuizSettingsHost header = (QuizSettingsHost) learnMenu.listView.getAdapter().getView(0, null, learnMenu.listView);
        assertEquals("Play Dr. Moku's voice", header.settingText.getText().toString());
        assertTrue(header.settingSwitch.isChecked());

        KanaLearningFragment learning = (KanaLearningFragment) clickRow(activity, learnMenu.listView, 1);
        page(learning, 0).soundButton.performClick();
        // With the voice setting on, the sound button loads the voice recording for a instead of
        // the plain letter sound.
        assertEquals(R.raw.moku_hiragana_a, sound(page(learning, 0)));
    }
}
