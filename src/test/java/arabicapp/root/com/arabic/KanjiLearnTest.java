/*
 * Walks the kanji section under Robolectric: a two-row menu, a ten-row kanji list, a pager of
 * detail pages and a closing page that links to the free kanji app in the store. The static
 * helpers are meant to be called in a set order. kanjiList taps the menu's first row while the
 * menu is on screen. open then scrolls the list and runs the main looper so the row exists before
 * it is clicked. storeOpened checks the next Intent the activity started. A row's position in the
 * list is also its page position in the pager.
 */
package arabicapp.root.com.arabic;

import static arabicapp.root.com.arabic.KanaLearnTest.clickRow;
import static arabicapp.root.com.arabic.KanaLearnTest.section;
import static arabicapp.root.com.arabic.KanaLearnTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.AppTestBase;
import app.alphabet.MenuEntry;
import app.screens.FinishKanjiLearnFragment;
import app.screens.KanjiDetailFragment;
import app.screens.KanjiListFragment;
import app.screens.KanjiLearningFragment;
import app.screens.MenuFragment3;

import com.root.moko.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The kanji section: its menu, the kanji list, the kanji pages and the finish page. */
@RunWith(RobolectricTestRunner.class)
public class KanjiLearnTest extends AppTestBase {

    /**
     * Expects the kanji menu to be the current screen; row 0 opens the list.
     */
    static KanjiListFragment kanjiList(HomeActivity activity) {
        MenuFragment3 menu = (MenuFragment3) screen(activity);
        return (KanjiListFragment) clickRow(activity, menu.listView, 0);
    }

    /**
     * Scrolling alone does not bind the row. The RecyclerView lays it out only when the main
     * looper runs, and findViewHolderForAdapterPosition returns null for a position that is not
     * laid out.
     */
    static KanjiLearningFragment open(HomeActivity activity, KanjiListFragment list, int position) {
        list.kanjiList.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.kanjiList.findViewHolderForAdapterPosition(position).itemView.performClick();
        return (KanjiLearningFragment) screen(activity);
    }

    /**
     * Takes the next started Intent, so each call uses up one. It must be a plain ACTION_VIEW of
     * the app-url string resource.
     */
    static void storeOpened(HomeActivity activity) {
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(activity.getString(R.string.free_kanji_app_url), store.getDataString());
    }

    /**
     * Throws ClassCastException if the id is not a TextView.
     */
    static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void theKanjiSectionTeachesEachKanjiThenLinksToTheKanjiApp() {
        HomeActivity activity = section(R.id.section_kanji);
        assertEquals("Kanji", title(activity));
        MenuFragment3 menu = (MenuFragment3) screen(activity);
        // The menu has two rows: Learn at 0, and at 1 the store link checked in the second test.
        assertEquals(2, menu.listView.getAdapter().getCount());
        assertEquals("Learn", ((MenuEntry) menu.listView.getAdapter().getItem(0)).title);

        KanjiListFragment list = kanjiList(activity);
        assertEquals("Learn Kanji", title(activity));
        assertEquals(10, list.kanjiList.getAdapter().getItemCount());
        assertEquals("木", text(list.kanjiList.findViewHolderForAdapterPosition(2).itemView, R.id.kanji_row_kanji));

        // Opening row 2 lands the pager on page 2, and the toolbar title becomes that kanji.
        KanjiLearningFragment learning = open(activity, list, 2);
        assertEquals(2, learning.viewPager.getCurrentItem());
        assertEquals("木", title(activity));
        View tree = ((KanjiDetailFragment) learning.pagerAdapter.fragments.get(2)).getView();
        assertEquals("Tree", text(tree, R.id.tv_english_meaning));
        assertEquals("ボク, モク (boku, moku)", text(tree, R.id.tv_on_reading));
        assertEquals("き, こ (ki, ko)", text(tree, R.id.tv_kun_reading));
        assertTrue(text(tree, R.id.tv_explanation).startsWith("木曜日 (mokuyoubi) Thursday"));

        // There are 11 pages: the 10 kanji plus the finish page at index 10. Its title is set only
        // after the looper has run the page change, which is why idle() runs before the title
        // check.
        assertEquals(11, learning.pagerAdapter.getCount());
        learning.viewPager.setCurrentItem(10, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("That's All!", title(activity));
        FinishKanjiLearnFragment finish = (FinishKanjiLearnFragment) learning.pagerAdapter.fragments.get(10);
        // The image on the finish page opens the same store link as menu row 1.
        finish.rootView.findViewById(R.id.image_kanji_out).performClick();
        storeOpened(activity);
    }

    @Test
    public void theMenuLinksToTheKanjiAppAndMorePicturesShowOnlyWhereAKanjiHasThem() {
        HomeActivity activity = section(R.id.section_kanji);
        clickRow(activity, ((MenuFragment3) screen(activity)).listView, 1);
        storeOpened(activity);

        // Opens row 8. Page 7 is read from the same pager because it sits next to the current
        // page, so its view already exists.
        KanjiLearningFragment learning = open(activity, kanjiList(activity), 8);
        View mouth = ((KanjiDetailFragment) learning.pagerAdapter.fragments.get(8)).getView();
        assertEquals("Mouth", text(mouth, R.id.tv_english_meaning));
        // The more-images marker is GONE for a kanji with one picture and VISIBLE for a kanji with
        // several.
        assertEquals(View.GONE, mouth.findViewById(R.id.iv_more_images).getVisibility());
        View person = ((KanjiDetailFragment) learning.pagerAdapter.fragments.get(7)).getView();
        assertEquals(View.VISIBLE, person.findViewById(R.id.iv_more_images).getVisibility());

        // a tap on the picture steps through the kanji's other pictures and back to its own
        ImageView mouthPicture = mouth.findViewById(R.id.iv_hero_image);
        // For a kanji with a single picture, a tap keeps showing its own picture.
        mouthPicture.performClick();
        assertEquals(R.drawable.kanji_lite_mouth, image(mouthPicture));
        learning.viewPager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        ImageView sun = ((KanjiDetailFragment) learning.pagerAdapter.fragments.get(0)).getView().findViewById(R.id.iv_hero_image);
        // Kanji 0 has two extra pictures, so three taps cycle more_1, then more_2, then back to
        // its own picture.
        int[] pictures = {R.drawable.kanji_lite_sun_more_1, R.drawable.kanji_lite_sun_more_2, R.drawable.kanji_lite_sun};
        for (int picture : pictures) {
            sun.performClick();
            assertEquals(picture, image(sun));
        }
    }
}
