/* Stand-in: AndroidAnnotations' OnViewChangedNotifier under its obfuscated name. */
package o6;

import java.util.LinkedHashSet;
import java.util.Set;

import z9.a_2;
import z9.b_2;

public final class d_2 {
    public static d_2 q;
    public final Set<b_2> listeners = new LinkedHashSet<>();

    public d_2(int kind) {
    }

    public static void f(b_2 listener) {
        if (q != null) {
            q.listeners.add(listener);
        }
    }

    public final void d(a_2 views) {
        for (b_2 listener : listeners) {
            listener.b(views);
        }
    }
}
