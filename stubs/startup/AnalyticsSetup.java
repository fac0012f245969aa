/* Stand-in for the analytics SDK start-up (outside service): nothing to start. */
package startup;

import android.content.Context;

public final class AnalyticsSetup {
    public static void initialize(Context context) {
    }
}
