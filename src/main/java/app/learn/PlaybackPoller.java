/*
 * Polls the lesson's shared tonePlayer and, once it has stopped, re-enables the choice view tied
 * to this poller's index. Indices 0, 1 and 2 use the first three choice views, listeners and
 * handlers, and any other index uses the fourth. TabClickListener assigns tonePlayer and the
 * choice view before posting, so run needs both to be non-null.
 */
package app.learn;

public final class PlaybackPoller implements Runnable {
    public final int index;
    public final LessonPagerAdapter lesson;

    public PlaybackPoller(LessonPagerAdapter lesson, int index) {
        this.index = index;
        this.lesson = lesson;
    }

    // Re-enables the choice view once playback has stopped, polling every 600 ms.
    @Override
    public void run() {
        // Because tonePlayer is shared, a clip started from another tab replaces the one being
        // watched, and the wait then follows the new clip.
        switch (index) {
            case 0:
                if (!lesson.tonePlayer.isPlaying()) {
                    lesson.choiceViewOne.setEnabled(true);
                    // Removing pending posts ends the chain once the view is enabled.
                    lesson.mainHandler.removeCallbacks(lesson.listenerOne);
                    break;
                }
                // Still playing, so it checks again in 600 ms.
                lesson.mainHandler.postDelayed(lesson.listenerOne, 600);
                break;
            case 1:
                if (!lesson.tonePlayer.isPlaying()) {
                    lesson.choiceViewTwo.setEnabled(true);
                    lesson.delayHandler.removeCallbacks(lesson.listenerTwo);
                    break;
                }
                lesson.delayHandler.postDelayed(lesson.listenerTwo, 600);
                break;
            case 2:
                if (!lesson.tonePlayer.isPlaying()) {
                    lesson.choiceViewThree.setEnabled(true);
                    lesson.hideHandler.removeCallbacks(lesson.listenerThree);
                    break;
                }
                lesson.hideHandler.postDelayed(lesson.listenerThree, 600);
                break;
            default:
                if (!lesson.tonePlayer.isPlaying()) {
                    lesson.choiceViewFour.setEnabled(true);
                    lesson.resetHandler.removeCallbacks(lesson.listenerFour);
                    break;
                }
                lesson.resetHandler.postDelayed(lesson.listenerFour, 600);
                break;
        }
    }
}
