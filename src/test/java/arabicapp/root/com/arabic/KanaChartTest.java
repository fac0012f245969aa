/*
 * Tests the kana chart screens reached from a kana section's menu, using the navigation and
 * settings helpers from KanaLearnTest. audioChart and quickReference open a section, take its
 * Chart row and then a row of the chart menu. card moves the quick-reference pager to a card, and
 * tap presses one cell of an audio chart row and reports which raw sound the chart's player
 * loaded. Purchases and sound options are switched through settings() before a section is opened.
 */
package arabicapp.root.com.arabic;

import static arabicapp.root.com.arabic.KanaLearnTest.clickRow;
import static arabicapp.root.com.arabic.KanaLearnTest.kanaMenu;
import static arabicapp.root.com.arabic.KanaLearnTest.section;
import static arabicapp.root.com.arabic.KanaLearnTest.settings;
import static arabicapp.root.com.arabic.KanaLearnTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.AppTestBase;
import app.alphabet.ContactItem;
import app.screens.AudioChartFragment;
import app.screens.ChartMenuFragment;
import app.screens.HiraganaMainFragment;
import app.screens.QuickReferenceCardFragment;
import app.screens.QuickReferencePagerFragment;

import com.root.moko.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The kana charts behind the purchase of their kana: the chart menu and the audio chart. */
@RunWith(RobolectricTestRunner.class)
public class KanaChartTest extends AppTestBase {

    @Before
    public void sounds() {
        // Every MediaPlayer source reports 1000 ms with no preparation delay, so the players the
        // charts create can prepare.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** A kana section's Chart row, then the chart menu's Audio Chart row */
    static AudioChartFragment audioChart(int sectionId) {
        HomeActivity activity = section(sectionId);
        // Row 2 of a kana menu is its Chart row. In the chart menu, row 0 is Quick Reference and
        // row 1 is Audio Chart.
        ChartMenuFragment menu = (ChartMenuFragment) clickRow(activity, kanaMenu(activity).listView, 2);
        return (AudioChartFragment) clickRow(activity, menu.listView, 1);
    }

    /** A kana section's Chart row, then the chart menu's Quick Reference row */
    static QuickReferencePagerFragment quickReference(int sectionId) {
        HomeActivity activity = section(sectionId);
        ChartMenuFragment menu = (ChartMenuFragment) clickRow(activity, kanaMenu(activity).listView, 2);
        return (QuickReferencePagerFragment) clickRow(activity, menu.listView, 0);
    }

    static QuickReferenceCardFragment card(QuickReferencePagerFragment pager, int position) {
        // Jumps without smooth scrolling and idles the main looper, so the page's fragment exists
        // before the adapter's fragments list is read at that position.
        pager.viewPager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        return (QuickReferenceCardFragment) pager.pagerAdapter.fragments.get(position);
    }

    /** Taps the kana cell (1 to 3) of a chart row and gives the sound it played */
    static int tap(AudioChartFragment chart, int row, int cell) {
        ListView list = chart.chartList;
        View rowView = list.getAdapter().getView(row, null, list);
        // Cells 1 to 3 map to their ids. Slot 0 holds no id and is never passed, since the first
        // column is the row's label.
        rowView.findViewById(new int[] {0, R.id.chart_numeric_text_1, R.id.chart_numeric_text_2, R.id.chart_numeric_text_3}[cell]).performClick();
        // If the chart has no player, nothing played and 0 is returned; otherwise the shadow gives
        // the raw resource the player was loaded with.
        return chart.adapter.mediaPlayer == null ? 0 : shadowOf(chart.adapter.mediaPlayer).getSourceResId();
    }

    static String cell(AudioChartFragment chart, int row, int id) {
        ListView list = chart.chartList;
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void theChartRowOpensTheChartMenuOnlyWithThePurchaseOfItsKana() {
        // Only katakana is bought, so hiragana's Chart row leaves the hiragana menu on screen,
        // while katakana's opens its chart menu with two rows.
        settings().fullKatakanaPurchased = true;
        HomeActivity hiragana = section(R.id.section_hiragana);
        assertTrue(clickRow(hiragana, kanaMenu(hiragana).listView, 2) instanceof HiraganaMainFragment);

        HomeActivity katakana = section(R.id.section_katakana);
        ChartMenuFragment menu = (ChartMenuFragment) clickRow(katakana, kanaMenu(katakana).listView, 2);
        assertEquals("Chart Katakana", title(katakana));
        assertEquals("Quick Reference", ((ContactItem) menu.listView.getAdapter().getItem(0)).value);
        assertEquals("Audio Chart", ((ContactItem) menu.listView.getAdapter().getItem(1)).value);
    }

    @Test
    public void theQuickReferencePagerShowsAKanasCard() {
        settings().fullHiraganaPurchased = true;
        QuickReferencePagerFragment pager = quickReference(R.id.section_hiragana);
        assertEquals("Quick Reference", title((HomeActivity) pager.getActivity()));
        // The pager has 46 cards; the one at position 5 is か, and its replay plays that kana's raw
        // sound.
        assertEquals(46, pager.pagerAdapter.getCount());
        QuickReferenceCardFragment ka = card(pager, 5);
        assertEquals("か is read ka", ka.titleText.getText().toString());
        ka.replayImage.performClick();
        assertEquals(R.raw.hiragana_ka, shadowOf(ka.player).getSourceResId());
    }

    @Test
    public void aCardPlaysDrMokusVoiceOrNothingWhenMutedAndTogglesItsWritingGif() {
        settings().fullKatakanaPurchased = true;
        // With the mascot voice on, the card plays the mascot's recording of the kana; once all
        // sound is muted, a replay leaves the card without a player.
        settings().playMascotSound = true;
        QuickReferenceCardFragment u = card(quickReference(R.id.section_katakana), 2);
        u.replayImage.performClick();
        assertEquals(R.raw.moku_katakana_u, shadowOf(u.player).getSourceResId());
        settings().muteAllSound = true;
        u.replayImage.performClick();
        assertNull(u.player);

        // Back shows the writing progress view and hides the play image; next hides the progress
        // view again.
        u.backImage.performClick();
        assertEquals(View.VISIBLE, u.progressView.getVisibility());
        assertEquals(View.INVISIBLE, u.playImage.getVisibility());
        u.nextImage.performClick();
        assertEquals(View.INVISIBLE, u.progressView.getVisibility());
    }

    @Test
    public void theAudioChartPlaysTheTappedKana() {
        settings().fullKatakanaPurchased = true;
        AudioChartFragment chart = audioChart(R.id.section_katakana);
        HomeActivity activity = (HomeActivity) chart.getActivity();
        assertEquals("Audio Chart", title(activity));
        // The katakana chart runs in mode 1, and its row 1 pairs the KY label with キャ.
        assertEquals(1, chart.mode);
        assertEquals("KY", cell(chart, 1, R.id.chart_numeric_text_0));
        assertEquals("キャ", cell(chart, 1, R.id.chart_numeric_text_1));
        assertEquals(R.raw.yoon_kya, tap(chart, 1, 1));
        assertEquals(R.raw.yoon_jo, tap(chart, 9, 3));
    }

    @Test
    public void theHiraganaChartShowsHiraganaAndItsHeaderRowPlaysNothing() {
        settings().fullHiraganaPurchased = true;
        AudioChartFragment chart = audioChart(R.id.section_hiragana);
        assertEquals("U", cell(chart, 0, R.id.chart_numeric_text_2));
        assertEquals("しゅ", cell(chart, 2, R.id.chart_numeric_text_2));
        // Row 0 is a header holding vowel labels such as U. Tapping it creates no player, so tap
        // returns 0.
        assertEquals(0, tap(chart, 0, 2));
        assertNull(chart.adapter.mediaPlayer);
        assertEquals(R.raw.yoon_shu, tap(chart, 2, 2));
    }
}
