/* Stand-in: the measurement "require" function SharedStateHolder's SDK branches create. */
package com.google.android.gms.internal.measurement;

import androidx.lifecycle.w;

public class ra implements n_2 {
    public ra(w modules) {
    }
}
