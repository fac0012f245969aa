/*
 * Exercises the writing practice reached from the quiz hub: the purchase gate on its row, the set
 * menu, the four letter-form writing screens and their result badges, plus the stroke GIFs on the
 * alphabet lessons. Native graphics mode lets the tests read real pixels from the drawn bitmap.
 * drawStroke feeds a touch gesture to a drawing pad. The done tap then swaps the pad for the
 * drawing and the letter's stroke GIF, whose raw resource stroke reads and strokeGif resolves by
 * name. Each writing screen keeps its letter position in a static field, so the @After method
 * resets all four.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adaptor.GIFView;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.AppTestBase;
import app.ShadowMovie;

import arabicapp.root.com.arabic.HomeActivity;

import billing.PlayBilling;

import com.root.moko.R;

import model.AppState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import GetSet.SignatureClass;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMovie.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WritingPracticeTest extends AppTestBase {

    /**
     * Every MediaPlayer source reports 1000 ms with no preparation delay, and the "onetime" flag
     * written before the build opens the app on the ABC list.
     */
    @Before
    public void start() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        prefs().edit().putString("onetime", "true").commit();
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** The letter each writing set is at lives in static fields, as a new process has them */
    @After
    public void firstLetters() {
        // Without this reset, a later test that opens a set would begin at the letter an earlier
        // test left it on.
        IsolatedWritingFragment.currentIndex = 0;
        InitialWritingFragment.currentIndex = 0;
        MedialWritingFragment.currentIndex = 0;
        FinalWritingFragment.currentIndex = 0;
    }



    /** Quiz section, then its writing row */
    Fragment writingRow() {
        // Without the purchase, the writing tap raises the billing toast and stays on the hub, so
        // callers get whichever screen results.
        activity.findViewById(R.id.section_quiz).performClick();
        ((QuizSelectFragment) screen()).writing_layout.performClick();
        return screen();
    }

    WritingMenuFragment sets() {
        // The flag is written first so that the writing row opens the set menu instead of raising
        // the billing toast.
        prefs().edit().putBoolean("itempurchased", true).commit();
        return (WritingMenuFragment) writingRow();
    }

    /** A stroke drawn with the finger from (20,20) to (120,120) */
    public static void drawStroke(SignatureClass pad) {
        // All four events share one timestamp and lie on the diagonal, so the line passes through
        // (60,60) and a point such as (200,20) stays blank. The events go straight to the pad's
        // dispatchTouchEvent rather than through the window.
        long time = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        int[] points = {20, 60, 120, 120};
        for (int i = 0; i < actions.length; i++) {
            pad.dispatchTouchEvent(MotionEvent.obtain(time, time, actions[i], points[i], points[i], 0));
        }
    }

    static int stroke(GIFView view) {
        return view.gifResource;
    }

    /** The raw stroke GIF of a letter form (1 = Alif) */
    static int strokeGif(String form, int letter) {
        // Resolves the resource by name, so ("initial", 2) gives stroke_initial_2; a name with no
        // matching resource gives 0.
        return RuntimeEnvironment.getApplication().getResources().getIdentifier("stroke_" + form + "_" + letter, "raw", "com.root.moko");
    }

    @Test
    public void aSetIsWrittenLetterByLetterOverItsStrokesToItsBadge() {
        sets().basicCard.performClick();
        IsolatedWritingFragment writing = (IsolatedWritingFragment) screen();
        assertEquals("Write Alif", text(writing.questionText));
        // The stroke GIF stays hidden until the letter is marked done.
        assertEquals(View.GONE, writing.strokeImage.getVisibility());

        drawStroke(writing.signatureView);
        writing.charImage.performClick();
        // done: the drawing and the letter's stroke GIF replace the pad
        Bitmap drawing = ((BitmapDrawable) writing.writingImage.getDrawable()).getBitmap();
        // The drawing shown is the very bitmap the AppState singleton holds. It is black where the
        // stroke ran and transparent away from it.
        assertSame(AppState.getInstance().bitmap, drawing);
        assertEquals(Color.BLACK, drawing.getPixel(60, 60));
        assertEquals(Color.TRANSPARENT, drawing.getPixel(200, 20));
        assertEquals(View.VISIBLE, writing.imageLayout.getVisibility());
        assertEquals(View.GONE, writing.drawLayout.getVisibility());
        assertEquals(View.VISIBLE, writing.strokeImage.getVisibility());
        assertEquals(R.raw.stroke_isolated_1, stroke(writing.strokeImage));
        assertTrue(writing.strokeImage.playing);

        writing.nextImage.performClick();
        assertEquals("Write Ba", text(writing.questionText));
        assertEquals(View.VISIBLE, writing.drawLayout.getVisibility());
        assertEquals(View.GONE, writing.strokeImage.getVisibility());
        writing.charImage.performClick();
        assertEquals(R.raw.stroke_isolated_2, stroke(writing.strokeImage));
        // These 26 passes each move to the next letter and mark it done, so the screen ends on
        // letter 28, Ya.
        for (int letter = 2; letter < 28; letter++) {
            writing.nextImage.performClick();
            writing.charImage.performClick();
        }
        assertEquals("Write Ya", text(writing.questionText));
        // The next tap after the 28th letter opens the set's result.
        writing.nextImage.performClick();

        WritingSetResultFragment result = (WritingSetResultFragment) screen();
        assertEquals("NICE", text(result.statusText));
        assertEquals(View.VISIBLE, result.niceGif.getVisibility());
        // The isolated set saves its badge under "badge" as the form name followed by the status.
        // The share button returns to the set menu, where only the basic card shows a badge.
        assertEquals("isolatednice", prefs().getString("badge", ""));
        result.shareButton.performClick();
        WritingMenuFragment sets = (WritingMenuFragment) screen();
        assertEquals(R.drawable.writing_nice_badge, image(sets.basicBadge));
        assertNull(sets.initialBadge.getDrawable());
    }

    @Test
    public void eachSetShowsItsOwnFormsAndStrokesAndEarnsItsOwnBadge() {
        WritingMenuFragment sets = sets();
        String[] forms = {"initial", "medial", "final"};
        String[] firstLetters = {"Write Initial Alif", "Write Medial Alif", "Write Final Alif"};
        String[] badges = {"badge1", "badge2", "badge3"};
        View[] cards = {sets.initialCard, sets.medialCard, sets.finalCard};
        for (int set = 0; set < 3; set++) {
            cards[set].performClick();
            Fragment writing = screen();
            View root = writing.getView();
            // The three set screens are different classes, so their views are found by id, and the
            // drawing pad is the first child of the pattern container.
            View done = root.findViewById(R.id.char_image_for_write);
            View next = root.findViewById(R.id.char_image_for_write_next);
            GIFView strokes = (GIFView) root.findViewById(new int[] {R.id.stroke_image_show_initial, R.id.stroke_image_show_medial, R.id.stroke_image_show_final}[set]);
            assertEquals(firstLetters[set], text(root.findViewById(R.id.question_writing)));
            for (int letter = 1; letter <= 28; letter++) {
                drawStroke((SignatureClass) ((ViewGroup) root.findViewById(R.id.draq_pttern)).getChildAt(0));
                done.performClick();
                // Each of the 28 letters shows its own stroke GIF for the set's form.
                assertEquals(strokeGif(forms[set], letter), stroke(strokes));
                next.performClick();
            }
            assertTrue(screen() instanceof WritingSetResultFragment);
            // Each set saves its form name followed by "nice" under its own badge key.
            assertEquals(forms[set] + "nice", prefs().getString(badges[set], ""));
            ((WritingSetResultFragment) screen()).shareButton.performClick();
            // The menu is a new screen after each result, so its cards are read again from it.
            sets = (WritingMenuFragment) screen();
            cards = new View[] {sets.initialCard, sets.medialCard, sets.finalCard};
        }
        assertEquals(R.drawable.writing_nice_badge, image(sets.initialBadge));
        assertEquals(R.drawable.writing_nice_badge, image(sets.medialBadge));
        assertEquals(R.drawable.writing_nice_badge, image(sets.finalBadge));
        // The basic set, which this test never writes, has no badge.
        assertNull(sets.basicBadge.getDrawable());
    }

    @Test
    public void resetWipesThePadAndAfterTheAbcButtonTheSetStartsAgainAtItsFirstLetter() {
        sets().medialCard.performClick();
        MedialWritingFragment writing = (MedialWritingFragment) screen();
        drawStroke(writing.signatureView);
        // Reset after drawing wipes the pad, so the bitmap marked done has no ink at (60,60).
        writing.resetQuestion.performClick();
        writing.charImage.performClick();
        assertEquals(Color.TRANSPARENT, writing.bitmap.getPixel(60, 60));

        // 28 pairs of done and next finish the medial set; the first done repeats letter 1's.
        for (int letter = 1; letter <= 28; letter++) {
            writing.charImage.performClick();
            writing.nextCharImage.performClick();
        }
        ((WritingSetResultFragment) screen()).upgradeButton.performClick();
        // Leaving the result through the upgrade button lands on the alphabet list. The medial set
        // then starts again at its first letter.
        assertTrue(screen() instanceof LearnAlphabetFragment);

        ((WritingMenuFragment) writingRow()).medialCard.performClick();
        assertEquals("Write Medial Alif", text(((MedialWritingFragment) screen()).questionText));
    }

    @Test
    public void theWritingRowAsksTheStoreAndOnceBoughtOpensTheSets() {
        writingRow();
        assertEquals("Billing not initialized.", ShadowToast.getTextOfLatestToast());
        assertTrue(screen() instanceof QuizSelectFragment);

        // Recording the pro product makes the next row tap open the set menu and write the
        // purchase flag to preferences.
        PlayBilling.recordPurchase(BillingHelper.PRO_PRODUCT);
        ((QuizSelectFragment) screen()).writing_layout.performClick();
        assertTrue(screen() instanceof WritingMenuFragment);
        assertTrue(prefs().getBoolean("itempurchased", false));
    }

    @Test
    public void theLessonsFormTabsPlayTheStrokesOfTheLetterShown() {
        ListView list = ((LearnAlphabetFragment) screen()).listView;
        // Position 2 is Ba, after the introduction row and Alif; idling the main looper lets the
        // pager lay out its pages.
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        // the page shown is Ba's: each form tab plays Ba's strokes in that form
        int[] tabs = {R.id.lesson_form_initial, R.id.lesson_form_medial, R.id.lesson_form_final};
        int[] gifs = {R.id.lesson_gif_initial, R.id.lesson_gif_medial, R.id.lesson_gif_final};
        String[] forms = {"initial", "medial", "final"};
        View page = null;
        // The pager keeps several pages as children, so Ba's page is found by its title instead of
        // by child index.
        for (int i = 0; i < AlphabetContent.pager.getChildCount(); i++) {
            View child = AlphabetContent.pager.getChildAt(i);
            if (text(child.findViewById(R.id.lesson_title)).equals("Ba")) {
                page = child;
            }
        }
        for (int i = 0; i < 3; i++) {
            page.findViewById(tabs[i]).performClick();
            assertEquals(strokeGif(forms[i], 2), stroke(page.findViewById(gifs[i])));
        }
        // The isolated GIF shows Ba's isolated strokes with no tab tapped.
        assertEquals(strokeGif("isolated", 2), stroke(page.findViewById(R.id.lesson_gif_isolated)));
    }
}
