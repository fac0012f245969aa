/* Stand-in: the Facebook SDK's callback manager (CallbackManagerImpl): request codes to their callbacks. */
package callback;

import java.util.HashMap;
import java.util.Map;

public final class CallbackRegistry {
    public final Map<Integer, Object> callbacks = new HashMap<>();
}
