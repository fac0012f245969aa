/*
 * A Runnable that keeps re-posting a check every 500 ms while the listening quiz's MediaPlayer is
 * playing, and then resets a view's background once playback stops. Action 0 polls through
 * timeoutHandler with the fragment's blinker task and resets questionImage; any other action polls
 * through blinkHandler with answerTask and resets selectedView.
 */
package app.screens;

import android.os.Handler;

import com.root.moko.R;

public final class ListeningTask implements Runnable {
    public final int action;
    public final ListeningQuizFragment fragment;

    public ListeningTask(ListeningQuizFragment listeningQuizFragment, int i) {
        this.action = i;
        this.fragment = listeningQuizFragment;
    }

    @Override
    public final void run() {
        int i = this.action;
        ListeningQuizFragment listeningQuizFragment = this.fragment;
        switch (i) {
            case 0:
                // fragment.player must be non-null when this runs, since isPlaying() is called on
                // it without a check.
                boolean isPlaying = listeningQuizFragment.player.isPlaying();
                Handler handler = listeningQuizFragment.timeoutHandler;
                ListeningTask playbackBlinkRunnable = listeningQuizFragment.blinker;
                if (!isPlaying) {
                    listeningQuizFragment.questionImage.setBackgroundResource(R.drawable.background_rounded_white);
                    handler.removeCallbacks(playbackBlinkRunnable);
                    // the sound is over: the poll ends
                    return;
                }
                // While sound is still playing, blinker is scheduled again in 500 ms, so the check
                // repeats until isPlaying() turns false.
                handler.postDelayed(playbackBlinkRunnable, 500);
                return;
            default:
                // Any action other than 0 takes this branch and uses the answer-side handler, task
                // and view instead.
                boolean isPlaying2 = listeningQuizFragment.player.isPlaying();
                Handler handler2 = listeningQuizFragment.blinkHandler;
                ListeningTask playbackBlinkRunnable2 = listeningQuizFragment.answerTask;
                if (!isPlaying2) {
                    listeningQuizFragment.selectedView.setBackgroundResource(R.drawable.background_rounded_white);
                    // Removing pending posts stops any further checks once the highlight has been
                    // reset.
                    handler2.removeCallbacks(playbackBlinkRunnable2);
                    return;
                }
                handler2.postDelayed(playbackBlinkRunnable2, 500);
                return;
        }
    }
}
