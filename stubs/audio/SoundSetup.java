/* Stand-in for the Twitter kit start-up (outside service): nothing to start. */
package audio;

import android.content.Context;

public final class SoundSetup {
    public static void initialize(Context context) {
    }
}
