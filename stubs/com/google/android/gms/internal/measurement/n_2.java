/* Stand-in: a measurement script value as SharedStateHolder's SDK branches use it. */
package com.google.android.gms.internal.measurement;

public interface n_2 {
    n_2 a_3 = new n_2() {
    };
}
