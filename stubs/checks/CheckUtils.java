/* Stand-in: checks SharedStateHolder's SDK branches call (Play services preconditions, measurement values). */
package checks;

import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.n_2;

public final class CheckUtils {
    public static String checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static n_2 toValue(d3_2 statement) {
        return n_2.a_3;
    }
}
