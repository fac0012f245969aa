/* Stand-in: the measurement prefs store SharedStateHolder's SDK branches read (not app/screens' ResultClickListener). */
package metrics;

import android.content.SharedPreferences;

public class ResultClickListener {
    public MetricsRuntime runtime;
    public SharedPreferences preferences;

    public SharedPreferences getPreferences() {
        return preferences;
    }
}
