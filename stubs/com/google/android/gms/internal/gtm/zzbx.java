/* Stand-in for Google Analytics' internal dispatcher (outside service): dispatching local hits does nothing. */
package com.google.android.gms.internal.gtm;

import android.content.Context;

public final class zzbx {
    private static final zzbx INSTANCE = new zzbx();
    public final Object e = this;

    public static zzbx zzg(Context context) {
        return INSTANCE;
    }

    public zzbx zzc() {
        return this;
    }

    public zzbx zzf() {
        return this;
    }
}
