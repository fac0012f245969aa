/* Stand-in: the Twitter scribe config SharedStateHolder's SDK branches create. */
package com.twitter.sdk.android.core.internal.scribe;

public final class k_2 {
}
