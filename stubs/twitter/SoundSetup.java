/* Stand-in: the Twitter kit singleton SharedStateHolder's SDK branches read (audio.SoundSetup is its start). */
package twitter;

import android.content.Context;

public final class SoundSetup {
    public static final SoundSetup instance = new SoundSetup();
    public Object idManager;

    public static SoundSetup getInstance() {
        return instance;
    }

    public Context getContext(String component) {
        return null;
    }
}
