/*
 * Stand-in for the in-app billing helper types (pay.google.iab.model.Purchase): the same purchase as
 * pay.billing.google.api.Purchase, under the name the billing service uses.
 */
package pay.google.iab.model;

import org.json.JSONException;

public class Purchase extends pay.billing.google.api.Purchase {

    public Purchase(String purchaseJson, String signature) throws JSONException {
        super(purchaseJson, signature);
    }
}
