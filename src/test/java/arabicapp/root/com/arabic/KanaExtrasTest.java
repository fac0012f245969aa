/*
 * Drives the learn menu's rows other than manual and auto play through the real activity, using
 * the static helpers of KanaLearnTest: section starts the app and taps a bar section, kanaMenu
 * finds the section menu, and clickRow taps a row and returns the screen it leads to. learnMenu
 * and home chain these so each test starts from a learn menu and its activity. Purchase flags on
 * the application's settings object are set before the section is opened, so the menus built
 * afterwards show the purchased state. Loaded pages, videos, images and analytics hits are read
 * back through Robolectric shadows and the application's tracker.
 */
package arabicapp.root.com.arabic;

import static arabicapp.root.com.arabic.KanaLearnTest.clickRow;
import static arabicapp.root.com.arabic.KanaLearnTest.kanaMenu;
import static arabicapp.root.com.arabic.KanaLearnTest.section;
import static arabicapp.root.com.arabic.KanaLearnTest.settings;
import static arabicapp.root.com.arabic.KanaLearnTest.swipeTo;
import static arabicapp.root.com.arabic.KanaLearnTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;

import analytics.MyApplication_;

import app.AppTestBase;
import app.alphabet.ContactItem;
import app.screens.HowItWorkFragment;
import app.screens.KanaLearningFragment;
import app.screens.StoryLearningFragment;
import app.screens.MenuFragment4;
import app.screens.MenuFragment6;
import app.screens.ModifiedKanaFragment;
import app.screens.OneStoryFragment;
import app.screens.WebPageFragment2;
import app.screens.WordFragment;

import com.root.moko.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The kana learn menu's other rows: katakana stories, how it works, modified kana, and the web pages. */
@RunWith(RobolectricTestRunner.class)
public class KanaExtrasTest extends AppTestBase {

    /** A kana section's learn menu */
    static MenuFragment6 learnMenu(int sectionId) {
        HomeActivity activity = section(sectionId);
        // Row 0 of the section menu is the Learn row, so the screen it leads to is the learn menu.
        return (MenuFragment6) clickRow(activity, kanaMenu(activity).listView, 0);
    }

    static HomeActivity home(MenuFragment6 menu) {
        // The learn menu sits in the activity that section built, so the cast back to HomeActivity
        // holds and no new activity is involved.
        return (HomeActivity) menu.getActivity();
    }

    static String loadedUrl(WebPageFragment2 page) {
        // Reads, from the WebView's Robolectric shadow, the URL the page last asked it to load.
        return shadowOf(page.webView).getLastLoadedUrl();
    }

    @Test
    public void katakanaStoriesRowListsTheStoriesAndOpensTheChosenOne() {
        // Without this flag the stories row, row 3, is disabled, as the next test shows.
        settings().fullKatakanaPurchased = true;
        MenuFragment6 learn = learnMenu(R.id.section_katakana);
        HomeActivity activity = home(learn);
        MenuFragment4 stories = (MenuFragment4) clickRow(activity, learn.listView, 3);
        assertEquals("Katakana Stories", title(activity));
        assertEquals(9, stories.listView.getAdapter().getCount());
        // Nine stories are listed; item 2 is the one for ス and ヌ, which row 2 opens below.
        assertEquals("ス, ヌ (su, nu)", ((ContactItem) stories.listView.getAdapter().getItem(2)).value);

        StoryLearningFragment story = (StoryLearningFragment) clickRow(activity, stories.listView, 2);
        // The chosen story is keyed su_nu, the same key that names its page images.
        assertEquals("su_nu", story.category);
        assertEquals(2, story.pagerAdapter.getCount());
        OneStoryFragment page = (OneStoryFragment) story.pagerAdapter.fragments.get(0);
        assertEquals(R.drawable.story_katakana_su_nu_1, page.imageRes);
        // Checks that the image view really shows the page's resource, not only that the field
        // holds it.
        assertEquals(R.drawable.story_katakana_su_nu_1,
                shadowOf(((ImageView) page.view.findViewById(R.id.iv_story_image)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theStoriesRowIsKatakanaOnlyAndLockedUntilItsPurchase() {
        ListView katakana = learnMenu(R.id.section_katakana).listView;
        assertEquals("Katakana Stories", ((ContactItem) katakana.getAdapter().getItem(3)).value);
        // No purchase flag is set in this test, and the adapter reports the stories row disabled.
        assertFalse(katakana.getAdapter().isEnabled(3));
        ListView hiragana = learnMenu(R.id.section_hiragana).listView;
        // Hiragana's learn menu has How It Works at row 3, so the stories row exists only for
        // katakana and the rows differ between the two sections.
        assertEquals("How It Works", ((ContactItem) hiragana.getAdapter().getItem(3)).value);
    }

    @Test
    public void aLettersStoryButtonOpensTheStoryWhoseKeyHoldsItAndALetterWithoutOneOpensNone() {
        settings().fullKatakanaPurchased = true;
        MenuFragment6 learn = learnMenu(R.id.section_katakana);
        HomeActivity activity = home(learn);
        KanaLearningFragment learning = (KanaLearningFragment) clickRow(activity, learn.listView, 1);
        WordFragment a = (WordFragment) learning.pagerAdapter.fragments.get(0);
        // Letter a has no story, so its button leaves the learning screen in place.
        a.storyButton.performClick();
        assertSame(learning, screen(activity));

        // swipeTo moves the pager without animation and idles the main looper, so page 7's
        // fragment is created before it is read; its button opens the story keyed ku_ke_ta.
        swipeTo(learning, 7);
        ((WordFragment) learning.pagerAdapter.fragments.get(7)).storyButton.performClick();
        assertEquals("ku_ke_ta", ((StoryLearningFragment) screen(activity)).category);
        // Back returns to the learning pager so the next swipe acts on it.
        activity.onBackPressed();

        // Page 45 exists only because the full katakana list was bought above; the free pager has
        // 11 pages.
        swipeTo(learning, 45);
        WordFragment n = (WordFragment) learning.pagerAdapter.fragments.get(45);
        assertEquals("n", n.model.letter);
        n.storyButton.performClick();
        // n opens a story whose key names several letters, shi_so_tsu_no_n, with n last.
        assertEquals("shi_so_tsu_no_n", ((StoryLearningFragment) screen(activity)).category);
    }

    @Test
    public void howItWorksPlaysItsVideo() {
        MenuFragment6 learn = learnMenu(R.id.section_hiragana);
        HowItWorkFragment video = (HowItWorkFragment) clickRow(home(learn), learn.listView, 3);
        assertEquals("How It Works", title(home(learn)));
        // The video is addressed as an android.resource URI built from the package name and the
        // raw resource id.
        assertEquals("android.resource://com.root.moko/" + R.raw.how_it_works_video,
                shadowOf(video.videoView).getVideoURIString());
        assertTrue(video.videoView.isPlaying());
        // &cd is the screen-name key of an analytics hit; the first hit recorded is this screen's.
        assertEquals("Katakana_how_it_work", MyApplication_.appInstance.getTracker().hits.get(0).get("&cd"));
        // Back leaves the video, and the title returns to the learn menu's.
        home(learn).onBackPressed();
        screen(home(learn));
        assertEquals("Learn Hiragana", title(home(learn)));
    }

    @Test
    public void modifiedKanaPagesThroughTheFourCheatSheetsWithItsPageInTheTitle() {
        MenuFragment6 learn = learnMenu(R.id.section_katakana);
        HomeActivity activity = home(learn);
        // Row 5 of the katakana learn menu is Modified Kana, whereas row 5 in hiragana opens the
        // physical cards page.
        ModifiedKanaFragment sheets = (ModifiedKanaFragment) clickRow(activity, learn.listView, 5);
        assertEquals(4, sheets.viewPager.getAdapter().getCount());
        // The title counts pages from 1, so the first sheet, index 0, reads 1 of 4.
        assertEquals("Modified Kana 1 of 4", title(activity));
        sheets.viewPager.setCurrentItem(2, false);
        // Idling lets the page change reach the title: index 2 reads 3 of 4.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Modified Kana 3 of 4", title(activity));
    }

    @Test
    public void thePhysicalCardsAndYouTubeRowsOpenTheirWebPages() {
        MenuFragment6 learn = learnMenu(R.id.section_hiragana);
        HomeActivity activity = home(learn);
        WebPageFragment2 cards = (WebPageFragment2) clickRow(activity, learn.listView, 5);
        assertEquals(activity.getString(R.string.physical_cards_url), loadedUrl(cards));
        // The web page leaves the app name as the title.
        assertEquals(activity.getString(R.string.app_name), title(activity));

        activity.onBackPressed();
        // Two presses leave the web page and then the learn menu, returning to the section menu.
        activity.onBackPressed();
        ListView sectionMenu = kanaMenu(activity).listView;
        // The YouTube row is taken as the section menu's last row, whatever the row count.
        WebPageFragment2 youtube = (WebPageFragment2) clickRow(activity, sectionMenu, sectionMenu.getCount() - 1);
        assertEquals(activity.getString(R.string.kana_youtube_url), loadedUrl(youtube));
    }
}
