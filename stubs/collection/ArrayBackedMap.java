/* Stand-in: androidx's ArrayMap under the name SharedStateHolder's SDK branches use. */
package collection;

import androidx.collection.ArrayMap;

public class ArrayBackedMap extends ArrayMap {
}
