/*
 * Stand-in for the in-app billing helper types (pay.google.iab.model.SkuDetails): the same product
 * details as pay.billing.google.api.SkuDetails, under the name the billing service uses.
 */
package pay.google.iab.model;

import org.json.JSONException;

public class SkuDetails extends pay.billing.google.api.SkuDetails {

    public SkuDetails(String json) throws JSONException {
        super(json);
    }
}
