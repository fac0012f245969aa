/* Stand-in: emoji2's emoji metadata as SharedStateHolder's SDK branches read it. */
package androidx.emoji2.text;

import flatbuffer.FlatTable;

public final class q_2 {
    public q_2(Object repo, int index) {
    }

    public FlatTable c() {
        return new FlatTable();
    }

    public int b() {
        return 0;
    }
}
