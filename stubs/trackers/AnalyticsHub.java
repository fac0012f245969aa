/* Stand-in for the Google Analytics instance (outside service): holds the app's one tracker; nothing is sent. */
package trackers;

import android.content.Context;

import tracking.AnalyticsTracker;

public final class AnalyticsHub {
    public static AnalyticsHub instance;
    public final AnalyticsTracker tracker = new AnalyticsTracker();

    public AnalyticsHub(Context context) {
    }

    public static AnalyticsHub getInstance() {
        return instance;
    }

    public AnalyticsTracker getTracker() {
        return tracker;
    }
}
