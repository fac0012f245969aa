/* Stand-in: emoji2's metadata trie node as SharedStateHolder's SDK branches fill it. */
package androidx.emoji2.text;

public final class v_2 {
    public v_2(int size) {
    }

    public void a(q_2 metadata, int start, int end) {
    }
}
