/* Stand-in: the measurement platform module SharedStateHolder's SDK branches register. */
package com.google.android.gms.internal.measurement;

public final class a8_2 {
}
