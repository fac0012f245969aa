/* Stand-in: the measurement module table SharedStateHolder's SDK branches fill (named into androidx.lifecycle by the renamer). */
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public final class w {
    public final Map<String, Object> a = new HashMap<>();
}
