/* Stand-in: a measurement script statement SharedStateHolder's SDK branches take. */
package com.google.android.gms.internal.measurement;

public final class d3_2 {
}
