/*
 * Stand-in for the in-app billing helper types (pay.billing.google.api.Inventory): the purchases the
 * user owns.
 */
package pay.billing.google.api;

import java.util.ArrayList;
import java.util.List;

public class Inventory<P extends Purchase> {

    private final List<P> purchases = new ArrayList<>();

    public void addPurchase(P purchase) {
        purchases.add(purchase);
    }

    public List<P> getAllPurchases() {
        return new ArrayList<>(purchases);
    }
}
