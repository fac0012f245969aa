/* Stand-in: a measurement script value type SharedStateHolder's SDK branches test for. */
package com.google.android.gms.internal.measurement;

public class f_2 implements n_2 {
}
