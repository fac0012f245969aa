/* Stand-in: androidx's LongSparseArray under the name SharedStateHolder's SDK branches use. */
package collection;

import androidx.collection.LongSparseArray;

public class LongKeyMap extends LongSparseArray {
}
