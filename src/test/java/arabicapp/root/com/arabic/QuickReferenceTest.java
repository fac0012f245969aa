/*
 * Checks the quick reference section: the three vowel charts, the fatha chart and the numbers
 * list, and the sounds their taps play. Before each test, Robolectric's media hooks are set so
 * that every data source given to a MediaPlayer is appended to played and reports a length of 1000
 * ms. Asset file descriptors are turned into strings keyed by their offset in the apk, so asset()
 * builds a DataSource equal to the one the app set. The tutorial flag is stored before start, so
 * each test begins on the reference screen.
 */
package arabicapp.root.com.arabic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.AppTestBase;
import app.screens.AlphabetGridFragment;
import app.screens.NumbersListFragment;
import app.screens.QuickReferenceFragment;

import com.root.moko.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class QuickReferenceTest extends AppTestBase {
    /** The sounds handed to a MediaPlayer, in order */
    final List<DataSource> played = new ArrayList<>();

    @Before
    public void openTheReferenceSection() {
        // assets share the resource apk: an asset is known by its offset in it
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
        // The provider runs once for each data source a player is given, which is how played keeps
        // the order of sounds. The 1000 ms length with no preparation delay lets a 2 s idle reach
        // the end of a sound.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            played.add(ds);
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        // Storing "onetime" in the "result" file before the activity starts skips the first-run
        // tutorial.
        RuntimeEnvironment.getApplication().getSharedPreferences("result", 0).edit().putString("onetime", "true").commit();
        activity = HomeActivityTest.start();
        activity.findViewById(R.id.section_reference).performClick();
    }

    /**
     * Builds the same DataSource the app's own openFd call would give. With the transform above,
     * equality depends on the asset's start offset.
     */
    static DataSource asset(String name) throws Exception {
        AssetFileDescriptor afd = RuntimeEnvironment.getApplication().getAssets().openFd(name);
        return DataSource.toDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
    }

    QuickReferenceFragment reference() {
        return (QuickReferenceFragment) HomeActivityTest.screen(activity);
    }

    /**
     * Taps a reference option and returns the chart it opened. The cast fails if the option led
     * elsewhere.
     */
    AlphabetGridFragment chart(View option) {
        option.performClick();
        return (AlphabetGridFragment) HomeActivityTest.screen(activity);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void fathaChartPlaysTheTappedLetter() throws Exception {
        // The fatha chart has 28 cells. The text of cell 1 and the sound it plays are checked
        // together.
        AlphabetGridFragment chart = chart(reference().fathaOption);
        assertEquals("Fatha Alphabet", text(chart.rootView, R.id.basicarabicalphabet));
        assertEquals(28, chart.gridView.getAdapter().getCount());
        View cell = chart.gridView.getAdapter().getView(1, null, chart.gridView);
        assertEquals("بَ", text(cell, R.id.chart_text));

        // An item click at position 1 sets that cell's asset on the chart's own player and starts
        // it.
        chart.gridView.performItemClick(cell, 1, 1);
        assertEquals(asset("ba_fatha.mp3"), shadowOf(chart.player).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(chart.player).getState());
    }

    @Test
    public void numbersChartPlaysTheTappedRow() throws Exception {
        reference().chartNumberOption.performClick();
        NumbersListFragment numbers = (NumbersListFragment) HomeActivityTest.screen(activity);
        ListView list = numbers.listView;
        assertEquals(11, list.getAdapter().getCount());
        View row = list.getAdapter().getView(3, null, list);
        assertEquals("3", text(row, R.id.chart_numeric_text));
        assertEquals("ثَلَاثَة", text(row, R.id.chart_arabic_text));
        assertEquals("٣", text(row, R.id.chart_arabic_text_symbole));

        List<MediaPlayer> players = new ArrayList<>();
        // Captures every player created from here on, so the one the row builds can be checked
        // after it finishes.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        row.findViewById(R.id.chart_number_layout).performClick();
        assertEquals(List.of(asset("thalatha.mp3")), played);
        // the player goes when its sound has ended
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
    }

    @Test
    public void eachVowelOptionOpensItsOwnChart() {
        String[][] charts = {{"Basic Alphabet", "ا", "alif_basic.mp3"}, {"Kasra Alphabet", "إِ", "alif_kasra.mp3"},
                {"Damma Alphabet", "أُ", "alif_damma.mp3"}};
        // Each pass opens one chart from the reference screen now showing. It checks the title,
        // the first cell, the first sound name and the count of 28 sounds, then goes back.
        for (int i = 0; i < charts.length; i++) {
            // Back shows a new reference screen: its options are the ones on screen
            View[] options = {reference().basicOption, reference().kasraOption, reference().dammaOption};
            AlphabetGridFragment chart = chart(options[i]);
            assertEquals(charts[i][0], text(chart.rootView, R.id.basicarabicalphabet));
            assertEquals(charts[i][1], text(chart.gridView.getAdapter().getView(0, null, chart.gridView), R.id.chart_text));
            assertEquals(charts[i][2], chart.sounds.get(0));
            assertEquals(28, chart.sounds.size());
            activity.onBackPressed();
            assertTrue(HomeActivityTest.screen(activity) instanceof QuickReferenceFragment);
        }
    }

    @Test
    public void aRecycledNumberRowShowsAndPlaysItsOwnNumber() throws Exception {
        reference().chartNumberOption.performClick();
        ListView list = ((NumbersListFragment) HomeActivityTest.screen(activity)).listView;
        // The row built for position 2 is passed back as convertView for position 7. The adapter
        // must rebind every field, so no text from row 2 stays.
        View row = list.getAdapter().getView(7, list.getAdapter().getView(2, null, list), list);
        assertEquals("7", text(row, R.id.chart_numeric_text));
        assertEquals("٧", text(row, R.id.chart_arabic_text_symbole));

        // Building row 9 afterwards must not change what the reused row plays. Its click still
        // plays the sound for 7.
        list.getAdapter().getView(9, null, list);
        row.findViewById(R.id.chart_number_layout).performClick();
        assertEquals(List.of(asset("saba.mp3")), played);
    }
}
