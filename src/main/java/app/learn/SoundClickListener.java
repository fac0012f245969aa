/*
 * Plays the chart sound for one tapped cell. The column index picks which adapter list supplies
 * the header text, and ChartAdapter.selectSound turns row text plus header into an entry in
 * currentSound. The adapter's shared MediaPlayer is then torn down and replaced by one built from
 * that entry's raw resource. The adapter is set as the completion listener, so its onCompletion
 * frees the player when the sound ends.
 */
package app.learn;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

public final class SoundClickListener implements View.OnClickListener {
    /**
     * The values 0 and 1 select the second and third lists, and any other value selects the
     * fourth, matching the 0, 1 and 2 that getView passes for text1 to text3.
     */
    public final int column;
    public final ChartAdapter adapter;
    /**
     * Adapter position of the tapped row, also the index into firstColumn that selectSound reads.
     */
    public final int row;
    public SoundClickListener(ChartAdapter adapter, int row, int column) {
        this.column = column;
        this.adapter = adapter;
        this.row = row;
    }
    // Row 0 holds the column headers and plays nothing.
    @Override
    public final void onClick(android.view.View v) {
        switch (this.column) {
            case 0:
                if (row != 0) {
                    ChartAdapter.selectSound(adapter, row, adapter.secondColumn);
                    // Stopping, resetting and releasing the previous player first keeps at most
                    // one sound playing and frees its resources before a new player is made.
                    if (adapter.mediaPlayer != null) {
                        adapter.mediaPlayer.stop();
                        adapter.mediaPlayer.reset();
                        adapter.mediaPlayer.release();
                        adapter.mediaPlayer = null;
                    }
                    Context context = adapter.context;
                    // The audio name is looked up among the app's raw resources. It is whatever
                    // currentSound holds after selectSound, and it stays unchanged when no name
                    // matched.
                    MediaPlayer mp = MediaPlayer.create(context, context.getResources().getIdentifier(adapter.currentSound.audio, "raw", context.getPackageName()));
                    adapter.mediaPlayer = mp;
                    // MediaPlayer.create returns null when it cannot prepare the resource; then
                    // nothing plays and mediaPlayer stays null for the next tap.
                    if (mp != null) {
                        adapter.mediaPlayer.setOnCompletionListener(adapter);
                        System.out.println("play sound");
                        adapter.mediaPlayer.start();
                    }
                }
                break;
            case 1:
                if (row != 0) {
                    ChartAdapter.selectSound(adapter, row, adapter.thirdColumn);
                    if (adapter.mediaPlayer != null) {
                        adapter.mediaPlayer.stop();
                        adapter.mediaPlayer.reset();
                        adapter.mediaPlayer.release();
                        adapter.mediaPlayer = null;
                    }
                    Context context = adapter.context;
                    MediaPlayer mp = MediaPlayer.create(context, context.getResources().getIdentifier(adapter.currentSound.audio, "raw", context.getPackageName()));
                    adapter.mediaPlayer = mp;
                    if (mp != null) {
                        adapter.mediaPlayer.setOnCompletionListener(adapter);
                        System.out.println("play sound");
                        adapter.mediaPlayer.start();
                    }
                }
                break;
            default:
                if (row != 0) {
                    ChartAdapter.selectSound(adapter, row, adapter.fourthColumn);
                    if (adapter.mediaPlayer != null) {
                        adapter.mediaPlayer.stop();
                        adapter.mediaPlayer.reset();
                        adapter.mediaPlayer.release();
                        adapter.mediaPlayer = null;
                    }
                    Context context = adapter.context;
                    MediaPlayer mp = MediaPlayer.create(context, context.getResources().getIdentifier(adapter.currentSound.audio, "raw", context.getPackageName()));
                    adapter.mediaPlayer = mp;
                    if (mp != null) {
                        adapter.mediaPlayer.setOnCompletionListener(adapter);
                        System.out.println("play sound");
                        adapter.mediaPlayer.start();
                    }
                }
                break;
        }
    }
}
