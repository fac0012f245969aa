/*
 * Robolectric tests of the alphabet lesson pager opened from rows of the ABC list. Each test
 * starts a new HomeActivity past the tutorial through openRow, taps views, then checks page texts,
 * played sounds and the screen shown. Sounds are compared as DataSources: the setup names each
 * asset by its offset, and asset builds the expected source the same way from the packaged file.
 * Pages and the adapter are reached through the static AlphabetContent.pager, so the helpers see
 * only the pages the pager has created around its current item.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

import app.AppTestBase;
import app.learn.LessonPagerAdapter;

import arabicapp.root.com.arabic.HomeActivity;

import com.root.moko.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AlphabetLessonTest extends AppTestBase {

    @Before
    public void playableAssets() {
        // Every sound lasts 1000 ms and prepares with no delay, so a tab's end is reached just by
        // advancing the looper clock.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // an asset is told apart by its offset in the package
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
    }

    @After
    public void resetDataSources() {
        // Clears the transform and media info set above so they don't carry into other tests.
        DataSource.reset();
    }

    /**
     * Builds the DataSource a player set from this asset's descriptor would get; through the
     * transform it reduces to the asset's start offset, so two sources are equal only when their
     * offsets are.
     */
    static DataSource asset(String name) throws IOException {
        AssetFileDescriptor descriptor = RuntimeEnvironment.getApplication().getAssets().openFd(name);
        return DataSource.toDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
    }

    static DataSource played() {
        // The adapter's current tone player, which each tab replaces, so this reads the source of
        // the latest sound.
        return shadowOf(lesson().tonePlayer).getDataSource();
    }


    /** Starts the app past the tutorial and taps a row of the ABC list */
    Fragment openRow(int row) {
        // The "onetime" flag skips the tutorial so the first screen is the ABC list; commit writes
        // it before the activity reads prefs.
        RuntimeEnvironment.getApplication().getSharedPreferences("result", 0).edit().putString("onetime", "true").commit();
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ListView list = ((LearnAlphabetFragment) screen()).listView;
        // The row's view is made from the adapter, with the row index used as both position and
        // id.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        return screen();
    }

    static LessonPagerAdapter lesson() {
        // The static pager holds the lesson opened last.
        return (LessonPagerAdapter) AlphabetContent.pager.getAdapter();
    }

    /** The pager's page with this title */
    static View page(String title) {
        ViewPager pager = AlphabetContent.pager;
        // Only created children are searched, so a test moves the pager before asking for a far
        // page.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (title.equals(((TextView) child.findViewById(R.id.lesson_title)).getText().toString())) {
                return child;
            }
        }
        // Fails the test when no created page has that title.
        throw new AssertionError("no page " + title);
    }

    static TextView slot(View page, int slot) {
        // Slots are 1-based: slot 1 is the first child of lesson_texts.
        return (TextView) ((LinearLayout) page.findViewById(R.id.lesson_texts)).getChildAt(slot - 1);
    }

    static void tap(View page, int id) {
        page.findViewById(id).performClick();
        // Idling runs what the click posted, such as a screen change or a sound.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aLetterRowOpensItsPagesWhereTheVowelTabsPlayAndASwipeMovesOn() throws IOException {
        // Row n opens page n: row 0 is the notes page, so row 2 is Ba, the 2nd letter.
        assertTrue(openRow(2) instanceof AlphabetContent);
        assertEquals(2, AlphabetContent.pager.getCurrentItem());
        View ba = page("Ba");
        assertEquals("Ba (ب) is the 2nd letter of the alphabet.", text(ba.findViewById(R.id.lesson_top_text)));
        assertEquals("A flat bowl with one dot below it.", text(ba.findViewById(R.id.lesson_looks_like)));
        assertEquals("Ba is a boat with its one passenger fallen below: B for Boat.", text(ba.findViewById(R.id.lesson_mnemonic)));
        assertEquals("bajaah(Swan)", slot(ba, 1).getText().toString());
        assertEquals("بجعة", slot(ba, 2).getText().toString());
        assertEquals("بَ (ba)", slot(ba, 10).getText().toString());

        TextView fatha = ba.findViewById(R.id.lesson_tab_fatha);
        fatha.performClick();
        assertEquals(asset("ba_fatha.mp3"), played());
        // The played tab turns white while basic keeps its blue, and it stays disabled until its
        // sound ends.
        assertEquals(Color.WHITE, fatha.getCurrentTextColor());
        assertEquals(Color.parseColor("#398DE3"), ((TextView) ba.findViewById(R.id.lesson_tab_basic)).getCurrentTextColor());
        assertFalse(fatha.isEnabled());
        // the tab comes back when its sound has ended, and the polling stops
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        // 1300 ms is past the 1000 ms every sound lasts here, so the end has been seen.
        assertTrue(fatha.isEnabled());
        assertFalse(lesson().delayHandler.hasCallbacks(lesson().listenerTwo));

        // swipe from right to left
        ViewPager pager = AlphabetContent.pager;
        // A drag of 80% of the width passes half a page, so it settles on page 3, Ta.
        pager.beginFakeDrag();
        pager.fakeDragBy(-pager.getWidth() * 0.8f);
        pager.endFakeDrag();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, pager.getCurrentItem());
        assertEquals("tamr(dates)", slot(page("Ta"), 1).getText().toString());
    }

    @Test
    public void eachPageShowsItsOwnLettersEntryOfEveryListInSlotOrder() {
        openRow(0);
        assertEquals(0, AlphabetContent.pager.getCurrentItem());
        View notes = page("Important Notes");
        // The notes page hides the letter view that letter pages show.
        assertEquals(View.GONE, notes.findViewById(R.id.lesson_letter).getVisibility());
        assertTrue(text(notes.findViewById(R.id.lesson_top_text)).startsWith("Arabic is read and written from right to left.\nThe alphabet has 28 letters."));
        assertEquals("", text(notes.findViewById(R.id.lesson_looks_like)));
        assertEquals(View.VISIBLE, page("Alif").findViewById(R.id.lesson_letter).getVisibility());

        AlphabetContent.pager.setCurrentItem(28);
        shadowOf(Looper.getMainLooper()).idle();
        View ya = page("Ya");
        // slots() gives 36 lists, one per slot; page 28 (Ya) shows entry 28 of each, decoded from
        // HTML, or empty text for an empty list.
        List[] lists = lesson().slots();
        for (int slot = 1; slot <= 36; slot++) {
            String entry = lists[slot - 1].isEmpty() ? "" : Html.fromHtml((String) lists[slot - 1].get(28)).toString();
            assertEquals(entry, slot(ya, slot).getText().toString());
        }
        assertEquals("Yadd(hand)", slot(ya, 1).getText().toString());
        assertEquals("Thakeyy(Smart)", slot(ya, 34).getText().toString());
        assertEquals("يْ (y)", slot(ya, 13).getText().toString());
    }

    @Test
    public void theTabsPlayTheirLettersSoundsAndEachWordItsOwn() throws IOException {
        openRow(18);
        View ayn = page("Ayn");
        // Entry 18 of audioArrays is Ayn's tab sounds, the basic tab's first.
        assertEquals("ayn_basic.mp3", ((AlphabetContent) screen()).audioArrays.get(18)[0]);
        tap(ayn, R.id.lesson_tab_basic);
        assertEquals(asset("ayn_basic.mp3"), played());
        // a tab plays on a new player in place of the last one
        MediaPlayer last = lesson().tonePlayer;
        tap(ayn, R.id.lesson_tab_fatha);
        // The last player reaching END shows it was released when the new tab played.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(last).getState());
        assertEquals(asset("ayn_fatha_aa.mp3"), played());
        tap(ayn, R.id.lesson_tab_damma);
        assertEquals(asset("ayn_damma.mp3"), played());
        // Ghayn, page 19, is a created neighbour of Ayn, so page() finds it without moving the
        // pager.
        tap(page("Ghayn"), R.id.lesson_tab_basic);
        assertEquals(asset("ghyan_basic.mp3"), played());

        slot(ayn, 1).performClick();
        assertEquals(asset("220-Ayn_bride_arous.mp3"), played());
        slot(ayn, 35).performClick();
        assertEquals(asset("232-Ayn_Hunger_jooa.mp3"), played());
        slot(page("Ghayn"), 2).performClick();
        assertEquals(asset("233-Ghayn_gazelle_ghazal.mp3"), played());

        // the letters from Dal to Toh have no word sounds
        AlphabetContent.pager.setCurrentItem(8);
        shadowOf(Looper.getMainLooper()).idle();
        // With no listener, tapping Dal's word plays nothing.
        assertFalse(slot(page("Dal"), 1).hasOnClickListeners());
    }

    @Test
    public void theFormTabsShowTheirGifAndTheArrowsMoveOrGoBackToTheList() {
        openRow(2);
        View ba = page("Ba");
        tap(ba, R.id.lesson_form_medial);
        assertEquals(View.VISIBLE, ba.findViewById(R.id.lesson_gif_medial).getVisibility());
        assertEquals(View.GONE, ba.findViewById(R.id.lesson_gif_isolated).getVisibility());
        tap(ba, R.id.lesson_form_isolated);
        assertEquals(View.VISIBLE, ba.findViewById(R.id.lesson_gif_isolated).getVisibility());
        assertEquals(View.GONE, ba.findViewById(R.id.lesson_gif_medial).getVisibility());
        // Tapping the shown isolated gif leaves its form tab's text white.
        tap(ba, R.id.lesson_gif_isolated);
        assertEquals(Color.WHITE, ((TextView) ba.findViewById(R.id.lesson_form_isolated)).getCurrentTextColor());

        // Previous from Ba goes to Alif, Next back to Ba, and the ABC button returns to the list.
        tap(ba, R.id.lesson_previous);
        assertEquals(1, AlphabetContent.pager.getCurrentItem());
        tap(page("Alif"), R.id.lesson_next);
        assertEquals(2, AlphabetContent.pager.getCurrentItem());
        tap(ba, R.id.lesson_abc);
        assertTrue(screen() instanceof LearnAlphabetFragment);

        // openRow builds a new activity; Back from its lesson also lands on the list.
        openRow(5);
        activity.onBackPressed();
        assertTrue(screen() instanceof LearnAlphabetFragment);
    }

    @Test
    public void theLastRowOffersTheUpgradeOrOnceBoughtTheOtherApps() {
        // Row 29, after the 28 letters, opens the upgrade screen and starts no activity while
        // nothing is bought.
        assertTrue(openRow(29) instanceof WhyUpgradeFragment);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Once "itempurchased" is set, the same row starts a view intent for the store's developer
        // page instead.
        RuntimeEnvironment.getApplication().getSharedPreferences("result", 0).edit().putBoolean("itempurchased", true).commit();
        openRow(29);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio", intent.getDataString());
    }
}
