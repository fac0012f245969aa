/*
 * Polls a media player every 500 ms while a sound plays and resets a view's background once
 * playback ends. Index 0 works on the question image through handler and advanceRunnable. Any
 * other index works on the replay view through delayHandler and stopRunnable.
 */
package app.screens;

import com.root.moko.R;

public final class PlaybackTicker implements Runnable {

  public final int tickerIndex;
  public final AdvanceListeningFragment owner;


  @Override
  public final void run() {
    switch (tickerIndex) {
      case 0:
        if (!owner.mediaPlayer.isPlaying()) {
          owner.questionImage.setBackgroundResource(R.drawable.background_rounded_white);
          owner.handler.removeCallbacks(owner.advanceRunnable);
          // the sound is over: the poll ends
          break;
        }
        owner.handler.postDelayed(owner.advanceRunnable, 500);
        break;
      // Every index other than 0 lands here, not only 1.
      default:
        if (!owner.mediaPlayer.isPlaying()) {
          owner.replayView.setBackgroundResource(R.drawable.background_rounded_white);
          owner.delayHandler.removeCallbacks(owner.stopRunnable);
          break;
        }
        owner.delayHandler.postDelayed(owner.stopRunnable, 500);
        break;
    }
  }

  public PlaybackTicker(AdvanceListeningFragment owner, int tickerIndex) {
    this.tickerIndex = tickerIndex;
    this.owner = owner;
  }
}
