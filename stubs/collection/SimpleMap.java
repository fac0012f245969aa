/* Stand-in: androidx's SimpleArrayMap under the name SharedStateHolder's SDK branches use. */
package collection;

import androidx.collection.SimpleArrayMap;

public class SimpleMap extends SimpleArrayMap {
}
