/*
 * Stand-in for the in-app billing helper types (pay.billing.google.api.Purchase): a purchase as Google
 * Play describes it (INAPP_PURCHASE_DATA JSON) with its signature.
 */
package pay.billing.google.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {

    private final String originalJson;
    private final String signature;
    private final String token;

    public Purchase(String purchaseJson, String signature) throws JSONException {
        JSONObject json = new JSONObject(purchaseJson);
        this.originalJson = purchaseJson;
        this.signature = signature;
        this.token = json.optString("token", json.optString("purchaseToken"));
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "Purchase:" + originalJson;
    }
}
