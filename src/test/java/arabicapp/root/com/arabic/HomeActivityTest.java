/*
 * Checks HomeActivity's start-up path and how it keeps state. Covered are the first-run tutorial
 * and its ways to the ABC list, the ABC list's rows with and without the purchase, and whether
 * each screen is rebuilt when Android recreates the activity. Tests build the activity through
 * start(); the list tests first write "onetime" to the "result" preferences so the tutorial is
 * skipped. The recreation test repeats one check after opening section keys, option screens and
 * each kind of result screen.
 */
package arabicapp.root.com.arabic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import android.os.Bundle;

import app.screens.AdvanceResultFragment;
import app.screens.AlphabetOptionsFragment;
import app.screens.HowToUseFragment;
import app.screens.LearnAlphabetFragment;
import app.screens.ListeningOptionsFragment;
import app.screens.LevelResultFragment;
import app.screens.ReadingResultFragment;
import app.screens.ResultFragment;
import app.screens.WritingSetResultFragment;

import com.root.moko.R;

import app.AppTestBase;
import app.ShadowMovie;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest extends AppTestBase {

    /**
     * Runs Robolectric's full setup lifecycle on a new activity, so two calls in one test share
     * only persisted state such as preferences.
     */
    static HomeActivity start() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void firstRunShowsTheTutorialThenStartOpensTheAbcList() {
        HomeActivity activity = start();
        HowToUseFragment howToUse = (HowToUseFragment) screen(activity);
        assertEquals("How to Use", howToUse.titleView.getText().toString());
        ViewPager pager = howToUse.pager;
        // The tutorial pager has three pages. Idling the main looper delivers each page change
        // before the indicator colour is read: white on the second page and black on the last.
        assertEquals(3, pager.getAdapter().getCount());

        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.WHITE, howToUse.pageIndicator.getFillColor());
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.BLACK, howToUse.pageIndicator.getFillColor());

        // Start opens the ABC list, and a second activity opens straight on it, so finishing the
        // tutorial is remembered across launches.
        howToUse.startButton.performClick();
        assertTrue(screen(activity) instanceof LearnAlphabetFragment);

        HomeActivity second = start();
        assertTrue(screen(second) instanceof LearnAlphabetFragment);
    }

    @Test
    public void backFromTheTutorialGoesToTheAbcList() {
        HomeActivity activity = start();
        activity.onBackPressed();
        assertTrue(screen(activity) instanceof LearnAlphabetFragment);
    }

    static ListView abcList() {
        // Mode 0 is MODE_PRIVATE. The flag has to be written before the activity is built, since
        // the first screen is chosen when the activity starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("result", 0).edit().putString("onetime", "true").commit();
        HomeActivity activity = start();
        LearnAlphabetFragment abc = (LearnAlphabetFragment) screen(activity);
        return abc.listView;
    }

    static String rowText(ListView list, int position, int id) {
        // Builds a new row view for the position with no view to recycle, then reads one text from
        // it.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void abcListShowsEveryLetterWithItsSymbol() {
        ListView list = abcList();
        // Thirty rows: an introduction first, the 28 letters at positions 1 to 28, and an upgrade
        // row last.
        assertEquals(30, list.getAdapter().getCount());
        assertEquals("How Arabic Works", rowText(list, 0, R.id.text_arabic));
        assertEquals("Alif", rowText(list, 1, R.id.text_arabic));
        assertEquals("أَ", rowText(list, 1, R.id.text_symbol));
        assertEquals("Ya", rowText(list, 28, R.id.text_arabic));
        assertEquals("ي", rowText(list, 28, R.id.text_symbol));
        assertEquals("Why Upgrade?", rowText(list, 29, R.id.text_arabic));
    }

    @Test
    public void purchasedAbcListOffersOtherAppsInsteadOfTheUpgrade() {
        // The purchase flag is written before abcList builds the activity, so the last row is
        // built with the flag already set.
        RuntimeEnvironment.getApplication().getSharedPreferences("result", 0).edit().putBoolean("itempurchased", true).commit();
        assertEquals("Our Other Apps", rowText(abcList(), 29, R.id.text_arabic));
    }

    @Test
    @Config(shadows = ShadowMovie.class)
    public void aScreenComesBackWhenAndroidRecreatesTheActivity() {
        // Screens on this path may prepare sounds, so each data source reports a 1000 ms duration.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        activity = controller.get();
        // Records the screen's class, then recreates through the controller. The field is replaced
        // with the new activity, which must show the same class.
        Runnable recreated = () -> {
            Class<?> before = screen().getClass();
            controller.recreate();
            activity = controller.get();
            assertEquals(before, screen().getClass());
        };
        recreated.run();
        // Section screens opened by key, each followed by a recreation.
        for (String key : new String[] {"abc", "whyupgradefree", "more", "learnfive", "writingfinalback", "adavncereadingresult"}) {
            activity.openScreen(key);
            recreated.run();
        }
        for (Fragment screen : new Fragment[] {new AlphabetOptionsFragment(activity), new ListeningOptionsFragment(activity)}) {
            activity.showFragment(screen, false);
            recreated.run();
        }
        result(new AdvanceResultFragment(activity), "25", "advance_easy_alphabet_level", 20, "alphabet");
        recreated.run();
        result(new ResultFragment(activity), "15", "easylisteninglevel", 7, "listening");
        recreated.run();
        result(new LevelResultFragment(activity), "15", "easyreadinglevel", 7, "reading");
        recreated.run();
        result(new ReadingResultFragment(activity), "15", "easyreadinglevel", 7, "reading");
        recreated.run();
        // Unlike the other result screens, the writing result is given a "mode" argument before it
        // is shown.
        WritingSetResultFragment writing = new WritingSetResultFragment(activity);
        Bundle mode = new Bundle();
        mode.putString("mode", "isolated");
        writing.setArguments(mode);
        activity.showFragment(writing, false);
        recreated.run();

        // a section other than the ABC list stays the one that Back leaves the app from
        activity.openScreen("more");
        recreated.run();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
