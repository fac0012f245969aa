/*
 * Handles clicks on the four tabs of a lesson. Each click recolors the tabs, plays the word file
 * at this listener's index from the WordSet, and starts a poll that re-enables the clicked view
 * after playback. The lesson's tonePlayer is shared by all tabs, so a new click releases whatever
 * clip is still loaded before starting its own. The clicked view, along with the matching handler
 * and listener, is stored on the lesson, where PlaybackPoller reads it. Indices 0 to 2 use their
 * own slot and any other index uses the fourth.
 */
package app.learn;

import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;

import com.root.moko.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import model.WordSet;
import views.DrMokouTextView;

public final class TabClickListener implements View.OnClickListener {
    /**
     * Selects both the word file and which lesson slot this click uses.
     */
    public final int index;
    public final LessonPagerAdapter lesson;
    public final DrMokouTextView tab1, tab2, tab3, tab4;
    /**
     * wordFiles must hold at least index + 1 entries, or four for the default branch; otherwise
     * the list lookup throws an unchecked exception that the IOException catch does not handle.
     */
    public final WordSet sounds;

    public TabClickListener(LessonPagerAdapter lesson, DrMokouTextView tab1, DrMokouTextView tab2, DrMokouTextView tab3, DrMokouTextView tab4, WordSet sounds, int index) {
        this.index = index;
        this.lesson = lesson;
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.tab3 = tab3;
        this.tab4 = tab4;
        this.sounds = sounds;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0:
                // In every branch tab1 gets the primary-dark background with white text, and tabs
                // 2 to 4 get white backgrounds with #398DE3 text.
                tab1.setBackgroundColor(lesson.activity.getResources().getColor(R.color.colorPrimaryDark));
                tab2.setBackgroundColor(lesson.activity.getResources().getColor(R.color.text_color_white));
                tab3.setBackgroundColor(lesson.activity.getResources().getColor(R.color.text_color_white));
                tab4.setBackgroundColor(lesson.activity.getResources().getColor(R.color.text_color_white));
                tab1.setTextColor(Color.parseColor("#ffffff"));
                tab3.setTextColor(Color.parseColor("#398DE3"));
                tab4.setTextColor(Color.parseColor("#398DE3"));
                tab2.setTextColor(Color.parseColor("#398DE3"));
                try {
                    String currentSoundName;
                    ArrayList<String> wordList = new ArrayList<>();
                    // The copy into a list only serves the lookup by index; index 0 reads
                    // wordFiles[0].
                    wordList.addAll(Arrays.asList(this.sounds.wordFiles));
                    currentSoundName = wordList.get(0);
                    // tab1 is disabled before the asset is opened, so if openFd throws, tab1 stays
                    // disabled and no poll is posted.
                    tab1.setEnabled(false);
                    AssetFileDescriptor descriptor = lesson.activity.getAssets().openFd(currentSoundName);
                    // Releasing the earlier player stops any clip still playing, so only one word
                    // sounds at a time.
                    if (lesson.tonePlayer != null) {
                        lesson.tonePlayer.release();
                    }
                    lesson.tonePlayer = new MediaPlayer();
                    lesson.tonePlayer.setDataSource(descriptor.getFileDescriptor(),
                            descriptor.getStartOffset(), descriptor.getLength());
                    // Once setDataSource returns, the player no longer needs the descriptor, so it
                    // is closed here.
                    descriptor.close();
                    // prepare blocks until the clip is ready, which is why start can follow
                    // immediately.
                    lesson.tonePlayer.prepare();
                    lesson.tonePlayer.start();
                    // PlaybackPoller index 0 re-enables choiceViewOne when tonePlayer stops.
                    lesson.choiceViewOne = v;
                    // Clearing any pending post first keeps repeated clicks from running two poll
                    // chains, and the first check comes 600 ms after the click.
                    lesson.mainHandler.removeCallbacks(lesson.listenerOne);
                    lesson.mainHandler.postDelayed(lesson.listenerOne, 600);
                } catch (IOException e) {
                }
                break;
            // Follows the same steps as case 0, using wordFiles[1], choiceViewTwo, delayHandler
            // and listenerTwo.
            case 1:
                tab1.setTextColor(Color.parseColor("#ffffff"));
                tab2.setTextColor(Color.parseColor("#398DE3"));
                tab3.setTextColor(Color.parseColor("#398DE3"));
                tab4.setTextColor(Color.parseColor("#398DE3"));
                tab4.setBackgroundColor(lesson.activity.getResources().getColor(R.color.text_color_white));
                tab1.setBackgroundColor(lesson.activity.getResources().getColor(R.color.colorPrimaryDark));
                tab2.setBackgroundColor(lesson.activity.getResources().getColor(R.color.text_color_white));
                tab3.setBackgroundColor(lesson.activity.getResources().getColor(R.color.text_color_white));
                try {
                    String currentSoundName;
                    ArrayList<String> wordList = new ArrayList<>();
                    wordList.addAll(Arrays.asList(this.sounds.wordFiles));

                    // tab1 is disabled before the lookup, so a WordSet with only one entry throws
                    // here and leaves tab1 disabled.
                    tab1.setEnabled(false);
                    currentSoundName = wordList.get(1);
                    AssetFileDescriptor descriptor = lesson.activity.getAssets().openFd(currentSoundName);
                    if (lesson.tonePlayer != null) {
                        lesson.tonePlayer.release();
                    }
                    lesson.tonePlayer = new MediaPlayer();
                    lesson.tonePlayer.setDataSource(descriptor.getFileDescriptor(),
                            descriptor.getStartOffset(), descriptor.getLength());
                    descriptor.close();
                    lesson.tonePlayer.prepare();
                    lesson.tonePlayer.start();
                    // Read by PlaybackPoller index 1 once tonePlayer stops.
                    lesson.choiceViewTwo = v;
                    // Uses the same cancel-then-post pattern as case 0, here on delayHandler, so a
                    // repeated click restarts the 600 ms wait.
                    lesson.delayHandler.removeCallbacks(lesson.listenerTwo);
                    lesson.delayHandler.postDelayed(lesson.listenerTwo, 600);
                } catch (IOException e) {
                }
                break;

            // Uses wordFiles[2] and the third slot: choiceViewThree, hideHandler and
            // listenerThree.
            case 2:
                tab1.setTextColor(Color.parseColor("#ffffff"));
                tab2.setTextColor(Color.parseColor("#398DE3"));
                tab3.setTextColor(Color.parseColor("#398DE3"));
                tab4.setTextColor(Color.parseColor("#398DE3"));
                tab4.setBackgroundColor(lesson.activity.getResources().getColor(R.color.text_color_white));
                tab2.setBackgroundColor(lesson.activity.getResources().getColor(R.color.text_color_white));
                tab1.setBackgroundColor(lesson.activity.getResources().getColor(R.color.colorPrimaryDark));
                tab3.setBackgroundColor(lesson.activity.getResources().getColor(R.color.text_color_white));
                try {
                    String currentSoundName;
                    ArrayList<String> wordList = new ArrayList<>();
                    wordList.addAll(Arrays.asList(this.sounds.wordFiles));

                    // Index 2 reads wordFiles[2], so the WordSet needs at least three entries.
                    currentSoundName = wordList.get(2);
                    tab1.setEnabled(false);
                    AssetFileDescriptor descriptor = lesson.activity.getAssets().openFd(currentSoundName);
                    if (lesson.tonePlayer != null) {
                        lesson.tonePlayer.release();
                    }
                    lesson.tonePlayer = new MediaPlayer();
                    lesson.tonePlayer.setDataSource(descriptor.getFileDescriptor(),
                            descriptor.getStartOffset(), descriptor.getLength());
                    descriptor.close();
                    lesson.tonePlayer.prepare();
                    lesson.tonePlayer.start();
                    // Read by PlaybackPoller index 2.
                    lesson.choiceViewThree = v;
                    lesson.hideHandler.removeCallbacks(lesson.listenerThree);
                    // A repeated click cancels the earlier hideHandler post before scheduling a
                    // new one.
                    lesson.hideHandler.postDelayed(lesson.listenerThree, 600);
                } catch (IOException e) {
                }
                break;
            // Any index other than 0 to 2, negative ones included, uses wordFiles[3] and the
            // fourth slot.
            default:
                tab1.setTextColor(Color.parseColor("#ffffff"));
                tab2.setTextColor(Color.parseColor("#398DE3"));
                tab3.setTextColor(Color.parseColor("#398DE3"));
                tab4.setTextColor(Color.parseColor("#398DE3"));
                tab4.setBackgroundColor(lesson.activity.getResources().getColor(R.color.text_color_white));
                tab3.setBackgroundColor(lesson.activity.getResources().getColor(R.color.text_color_white));
                tab2.setBackgroundColor(lesson.activity.getResources().getColor(R.color.text_color_white));
                tab1.setBackgroundColor(lesson.activity.getResources().getColor(R.color.colorPrimaryDark));
                try {
                    String currentSoundName;
                    ArrayList<String> wordList = new ArrayList<>();
                    wordList.addAll(Arrays.asList(this.sounds.wordFiles));

                    // Reads the fourth entry, so the WordSet needs at least four entries for this
                    // branch.
                    currentSoundName = wordList.get(3);
                    tab1.setEnabled(false);
                    AssetFileDescriptor descriptor = lesson.activity.getAssets().openFd(currentSoundName);
                    if (lesson.tonePlayer != null) {
                        lesson.tonePlayer.release();
                    }
                    lesson.tonePlayer = new MediaPlayer();
                    lesson.tonePlayer.setDataSource(descriptor.getFileDescriptor(),
                            descriptor.getStartOffset(), descriptor.getLength());
                    descriptor.close();
                    lesson.tonePlayer.prepare();
                    lesson.tonePlayer.start();
                    // Read by the default branch of PlaybackPoller.
                    lesson.choiceViewFour = v;
                    lesson.resetHandler.removeCallbacks(lesson.listenerFour);
                    // The poll on resetHandler restarts 600 ms after each click, because earlier
                    // posts are removed first.
                    lesson.resetHandler.postDelayed(lesson.listenerFour, 600);
                } catch (IOException e) {
                }
                break;
        }
    }
}
