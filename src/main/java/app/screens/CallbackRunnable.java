/*
 * Runnable that calls back into a QuickReferenceCardFragment: mode 0 runs playSound, and every
 * other mode value runs postSoundDone.
 */
package app.screens;

public final class CallbackRunnable implements Runnable {
    public final int mode;
    public final QuickReferenceCardFragment owner;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                owner.playSound();
                return;
            default:
                owner.postSoundDone();
                return;
        }
    }

    public CallbackRunnable(QuickReferenceCardFragment quickReferenceFragment, int i) {
        this.mode = i;
        this.owner = quickReferenceFragment;
    }
}
