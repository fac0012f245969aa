/*
 * Runs the practice menu's writing and reading rows end to end. For writing, a stroke is drawn on
 * the pad with WritingPracticeTest.drawStroke, check opens the result screen, and its next, retry
 * and reset controls move through the ten free kana and back to the menu. For reading, the row
 * opens a list filled from a plist asset for each kana, read back through the recycler view's
 * rows. Native graphics mode makes the drawn bitmap hold real pixels, which the pixel checks
 * depend on.
 */
package arabicapp.root.com.arabic;

import static arabicapp.root.com.arabic.KanaLearnTest.clickRow;
import static arabicapp.root.com.arabic.KanaLearnTest.section;
import static arabicapp.root.com.arabic.KanaLearnTest.settings;
import static arabicapp.root.com.arabic.KanaLearnTest.title;
import static arabicapp.root.com.arabic.KanaQuizTest.idle;
import static arabicapp.root.com.arabic.KanaQuizTest.practice;
import static app.screens.WritingPracticeTest.drawStroke;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.AppTestBase;
import app.plist.PListException;
import app.plist.PListParser;
import app.screens.MenuFragment;
import app.screens.ReadingQuizFragment;
import app.screens.WritingQuizFragment;
import app.screens.WritingResultFragment;

import com.root.moko.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The kana practice menu's writing and reading rows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KanaPracticeTest extends AppTestBase {

    static Bitmap drawing(WritingResultFragment result) {
        // The result screen shows the drawing as a bitmap drawable, so its pixels can be read
        // directly.
        return ((BitmapDrawable) result.drawingImage.getDrawable()).getBitmap();
    }

    /** Checks the drawing (once the pad is laid out): the result screen */
    static WritingResultFragment check(HomeActivity activity, WritingQuizFragment writing) {
        // Idling 100 ms lets the pad be laid out before the check; the result screen that follows
        // is returned.
        idle(100);
        writing.checkText.performClick();
        return (WritingResultFragment) screen(activity);
    }

    static String row(RecyclerView list, int position, int id) {
        // Only rows the recycler view has laid out have a view holder, so the position must be on
        // screen.
        return text(list.findViewHolderForAdapterPosition(position).itemView.findViewById(id));
    }

    @Test
    public void writingPracticeChecksEachKanaThenReturnsToTheMenu() {
        HomeActivity activity = section(R.id.section_hiragana);
        MenuFragment menu = practice(activity);
        // Row 2 of the practice menu is writing.
        WritingQuizFragment writing = (WritingQuizFragment) clickRow(activity, menu.listView, 2);
        assertEquals("Write A", text(writing.letterText));
        assertEquals("Writing Practice", title(activity));

        drawStroke(writing.signature);
        WritingResultFragment result = check(activity, writing);
        assertEquals("A", text(result.promptText));
        // The stroke leaves pixel (60, 60) black in the result's copy of the drawing.
        assertEquals(Color.BLACK, drawing(result).getPixel(60, 60));
        assertEquals(R.drawable.learn_hiragana_a, shadowOf(result.referenceImage.getDrawable()).getCreatedFromResId());

        // Next returns to the same writing fragment, moved on to the next kana.
        result.nextText.performClick();
        assertSame(writing, screen(activity));
        assertEquals("Write I", text(writing.letterText));
        // on through the ten kana of the free set: the last one's next goes back to the menu
        for (int kana = 1; kana < 9; kana++) {
            check(activity, writing).nextText.performClick();
        }
        assertEquals("Write KO", text(writing.letterText));
        result = check(activity, writing);
        // On the last kana the result is flagged to go home directly, so next pops to the menu
        // rather than the writing screen.
        assertTrue(result.goHomeDirectly);
        result.nextText.performClick();
        assertSame(menu, screen(activity));
    }

    @Test
    public void readingPracticeListsThePlistsWords() {
        // Reading is locked without the purchase, so the flag is set before opening.
        settings().fullHiraganaPurchased = true;
        HomeActivity activity = section(R.id.section_hiragana);
        ReadingQuizFragment reading = (ReadingQuizFragment) clickRow(activity, practice(activity).listView, 3);
        assertEquals("Reading Practice", title(activity));
        // Six words are listed; row 0 shows the first word's kana, romaji and English.
        assertEquals(6, reading.recyclerView.getAdapter().getItemCount());
        assertEquals("いぬ", row(reading.recyclerView, 0, R.id.reading_row_kana));
        assertEquals("inu", row(reading.recyclerView, 0, R.id.reading_row_romaji));
        assertEquals("dog", row(reading.recyclerView, 0, R.id.reading_row_english));
    }

    @Test
    public void writingRetriesResetsAndStartsAgainAtTheFirstKana() {
        HomeActivity activity = section(R.id.section_hiragana);
        MenuFragment menu = practice(activity);
        WritingQuizFragment writing = (WritingQuizFragment) clickRow(activity, menu.listView, 2);
        // Moves to the second kana first, so the retry below can be seen to stay on it.
        check(activity, writing).nextText.performClick();
        // try again: the same kana
        check(activity, writing).retryButton.performClick();
        assertSame(writing, screen(activity));
        assertEquals("Write I", text(writing.letterText));
        // reset wipes the pad
        drawStroke(writing.signature);
        writing.resetText.performClick();
        // After reset, the checked drawing shows the quiz_row colour at (60, 60) instead of the
        // stroke's black.
        assertEquals(activity.getColor(R.color.quiz_row), drawing(check(activity, writing)).getPixel(60, 60));
        // the menu opens the practice at the first kana again
        activity.onBackPressed();
        // Two presses leave the result screen and then the writing screen.
        activity.onBackPressed();
        assertSame(menu, screen(activity));
        writing = (WritingQuizFragment) clickRow(activity, menu.listView, 2);
        // Reopening starts over at A, not where the last session stopped.
        assertEquals("Write A", text(writing.letterText));
    }

    @Test
    public void readingIsLockedWithoutThePurchaseAndEachKanaReadsItsOwnList() throws Exception {
        HomeActivity activity = section(R.id.section_hiragana);
        MenuFragment menu = practice(activity);
        assertFalse(menu.listView.getAdapter().isEnabled(3));
        // The disabled row does nothing: the click returns the same menu.
        assertSame(menu, clickRow(activity, menu.listView, 3));

        settings().fullKatakanaPurchased = true;
        activity = section(R.id.section_katakana);
        ReadingQuizFragment reading = (ReadingQuizFragment) clickRow(activity, practice(activity).listView, 3);
        // Katakana's reading list comes from its own asset, starting with カメラ.
        assertEquals("カメラ", row(reading.recyclerView, 0, R.id.reading_row_kana));
        // an asset that cannot be opened gives the reader no stream
        assertThrows(PListException.class, () -> PListParser.parse(null));
    }
}
