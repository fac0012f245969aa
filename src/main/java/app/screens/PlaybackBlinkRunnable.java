package app.screens;

import android.os.Handler;

public final class PlaybackBlinkRunnable implements Runnable {
    public final int action;
    public final ListeningQuizFragment fragment;

    public PlaybackBlinkRunnable(ListeningQuizFragment listeningQuizFragment, int i) {
        this.action = i;
        this.fragment = listeningQuizFragment;
    }

    @Override
    public final void run() {
        int i = this.action;
        ListeningQuizFragment listeningQuizFragment = this.fragment;
        switch (i) {
            case 0:
                boolean isPlaying = listeningQuizFragment.player.isPlaying();
                Handler handler = listeningQuizFragment.delayHandler;
                PlaybackBlinkRunnable playbackBlinkRunnable = listeningQuizFragment.timeoutTask;
                if (!isPlaying) {
                    listeningQuizFragment.questionImage.setBackgroundResource(2131231864);
                    handler.removeCallbacks(playbackBlinkRunnable);
                }
                handler.postDelayed(playbackBlinkRunnable, 500);
                return;
            default:
                boolean isPlaying2 = listeningQuizFragment.player.isPlaying();
                Handler handler2 = listeningQuizFragment.uiHandler;
                PlaybackBlinkRunnable playbackBlinkRunnable2 = listeningQuizFragment.advanceTask;
                if (!isPlaying2) {
                    listeningQuizFragment.pendingView.setBackgroundResource(2131231864);
                    handler2.removeCallbacks(playbackBlinkRunnable2);
                }
                handler2.postDelayed(playbackBlinkRunnable2, 500);
                return;
        }
    }
}
