package app.screens;

public final class CallbackRunnable implements Runnable {
    public final int mode;
    public final QuickReferenceCardFragment owner;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                int i = QuickReferenceCardFragment.DEFAULT_INDEX;
                owner.playSound();
                return;
            default:
                int i2 = QuickReferenceCardFragment.DEFAULT_INDEX;
                owner.postSoundDone();
                return;
        }
    }

    public CallbackRunnable(QuickReferenceCardFragment quickReferenceFragment, int i) {
        this.mode = i;
        this.owner = quickReferenceFragment;
    }
}
