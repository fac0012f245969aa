/* Stand-in: a measurement script number SharedStateHolder's SDK branches create. */
package com.google.android.gms.internal.measurement;

public class g_2 implements n_2 {
    public g_2(double value) {
    }
}
