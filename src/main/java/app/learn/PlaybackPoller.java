package app.learn;

public final class PlaybackPoller implements Runnable {
    public final int index;
    public final LessonPagerAdapter fragment;

    public PlaybackPoller(LessonPagerAdapter fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    // Re-enables the choice view once playback has stopped, polling every 600 ms.
    @Override
    public void run() {
        switch (index) {
            case 0:
                if (!fragment.tonePlayer.isPlaying()) {
                    fragment.choiceViewOne.setEnabled(true);
                    fragment.mainHandler.removeCallbacks(fragment.listenerOne);
                    break;
                }
                fragment.mainHandler.postDelayed(fragment.listenerOne, 600);
                break;
            case 1:
                if (!fragment.tonePlayer.isPlaying()) {
                    fragment.choiceViewTwo.setEnabled(true);
                    fragment.delayHandler.removeCallbacks(fragment.listenerTwo);
                    break;
                }
                fragment.delayHandler.postDelayed(fragment.listenerTwo, 600);
                break;
            case 2:
                if (!fragment.tonePlayer.isPlaying()) {
                    fragment.choiceViewThree.setEnabled(true);
                    fragment.hideHandler.removeCallbacks(fragment.listenerThree);
                    break;
                }
                fragment.hideHandler.postDelayed(fragment.listenerThree, 600);
                break;
            default:
                if (!fragment.tonePlayer.isPlaying()) {
                    fragment.choiceViewFour.setEnabled(true);
                    fragment.resetHandler.removeCallbacks(fragment.listenerFour);
                    break;
                }
                fragment.resetHandler.postDelayed(fragment.listenerFour, 600);
                break;
        }
    }
}
