/* Stand-in: the Google Play Billing service, which cannot be had here. It answers unpaid: no purchase
   completes and restore finds nothing, unless a test's own call to recordPurchase says the store holds one. */
package billing;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class PlayBilling {
    /** The product ids the store holds as bought; only a test's own recordPurchase adds to it. */
    public static final Set<String> purchases = new LinkedHashSet<>();

    /** A test's own call: the store holds a completed purchase of this product. */
    public static void recordPurchase(String productId) {
        purchases.add(productId);
    }

    /** Runs the purchase flow of a product; true if the purchase completed. */
    public static boolean purchase(String productId) {
        return purchases.contains(productId);
    }

    /** Queries the user's past purchases (restore): their product ids. */
    public static List<String> restore() {
        return new ArrayList<>(purchases);
    }
}
