package app.screens;

public final class CallbackRunnable implements Runnable {
    public final int mode;
    public final QuickReferenceFragment2 owner;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                int i = QuickReferenceFragment2.DEFAULT_INDEX;
                owner.playSound();
                return;
            default:
                int i2 = QuickReferenceFragment2.DEFAULT_INDEX;
                owner.postSoundDone();
                return;
        }
    }

    public CallbackRunnable(QuickReferenceFragment2 quickReferenceFragment, int i) {
        this.mode = i;
        this.owner = quickReferenceFragment;
    }
}
