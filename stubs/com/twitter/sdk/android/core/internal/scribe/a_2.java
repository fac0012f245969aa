/* Stand-in: the Twitter scribe client SharedStateHolder's SDK branches create. */
package com.twitter.sdk.android.core.internal.scribe;

import android.content.Context;

import twitter.GuestSessionSource;
import twitter.SessionStore;

public final class a_2 {
    public a_2(Context context, SessionStore sessions, GuestSessionSource guests, Object idManager, k_2 config) {
    }

    public static k_2 c(String kitName) {
        return new k_2();
    }
}
