/* Stand-in: a measurement script block as SharedStateHolder's SDK branches read it. */
package com.google.android.gms.internal.measurement;

import java.util.Collections;
import java.util.Iterator;

public class d_2 {
    public Iterator q() {
        return Collections.emptyIterator();
    }

    public n_2 o(int index) {
        return n_2.a_3;
    }
}
