/* Stand-in: the measurement script engine SharedStateHolder's SDK branches name; it evaluates nothing. */
package engine;

import app.support.SharedStateHolder;

import com.google.android.gms.internal.measurement.n_2;

public final class AnalyticsHub {
    public AnalyticsHub(int size) {
    }

    public n_2 evaluate(SharedStateHolder scope, n_2 value) {
        return value;
    }
}
