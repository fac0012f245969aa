/* Stand-in: a measurement source SharedStateHolder's SDK branches listen to. */
package com.google.android.gms.internal.measurement;

import state.ChangeListener;

public class i3_2 {
    public i3_2(Object owner, int kind) {
    }

    public void h(ChangeListener listener) {
    }
}
