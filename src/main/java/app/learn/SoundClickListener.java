package app.learn;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

public final class SoundClickListener implements View.OnClickListener {
    public final int column;
    public final ChartAdapter host;
    public final int index;
    public SoundClickListener(ChartAdapter host, int index, int column) {
        this.column = column;
        this.host = host;
        this.index = index;
    }
    // Row 0 holds the column headers and plays nothing.
    @Override
    public final void onClick(android.view.View v) {
        switch (this.column) {
            case 0:
                if (index != 0) {
                    ChartAdapter.selectSound(host, index, host.secondColumn);
                    if (host.mediaPlayer != null) {
                        host.mediaPlayer.stop();
                        host.mediaPlayer.reset();
                        host.mediaPlayer.release();
                        host.mediaPlayer = null;
                    }
                    Context context = host.context;
                    MediaPlayer mp = MediaPlayer.create(context, context.getResources().getIdentifier(host.currentSound.audio, "raw", context.getPackageName()));
                    host.mediaPlayer = mp;
                    if (mp != null) {
                        host.mediaPlayer.setOnCompletionListener(host);
                        System.out.println("play sound");
                        host.mediaPlayer.start();
                    }
                }
                break;
            case 1:
                if (index != 0) {
                    ChartAdapter.selectSound(host, index, host.thirdColumn);
                    if (host.mediaPlayer != null) {
                        host.mediaPlayer.stop();
                        host.mediaPlayer.reset();
                        host.mediaPlayer.release();
                        host.mediaPlayer = null;
                    }
                    Context context = host.context;
                    MediaPlayer mp = MediaPlayer.create(context, context.getResources().getIdentifier(host.currentSound.audio, "raw", context.getPackageName()));
                    host.mediaPlayer = mp;
                    if (mp != null) {
                        host.mediaPlayer.setOnCompletionListener(host);
                        System.out.println("play sound");
                        host.mediaPlayer.start();
                    }
                }
                break;
            default:
                if (index != 0) {
                    ChartAdapter.selectSound(host, index, host.fourthColumn);
                    if (host.mediaPlayer != null) {
                        host.mediaPlayer.stop();
                        host.mediaPlayer.reset();
                        host.mediaPlayer.release();
                        host.mediaPlayer = null;
                    }
                    Context context = host.context;
                    MediaPlayer mp = MediaPlayer.create(context, context.getResources().getIdentifier(host.currentSound.audio, "raw", context.getPackageName()));
                    host.mediaPlayer = mp;
                    if (mp != null) {
                        host.mediaPlayer.setOnCompletionListener(host);
                        System.out.println("play sound");
                        host.mediaPlayer.start();
                    }
                }
                break;
        }
    }
}
