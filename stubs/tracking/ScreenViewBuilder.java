/* Stand-in for the Google Analytics hit builder (outside service): builds a screen-view hit. */
package tracking;

import java.util.HashMap;
import java.util.Map;

public final class ScreenViewBuilder {
    public final Map<String, String> hit = new HashMap<>();

    public ScreenViewBuilder(int kind) {
        hit.put("&t", "screenview");
    }

    public Map<String, String> build() {
        return hit;
    }
}
