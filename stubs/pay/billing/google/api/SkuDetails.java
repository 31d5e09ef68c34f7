/*
 * Stand-in for the in-app billing helper types (pay.billing.google.api.SkuDetails): a product as Google
 * Play describes it (one DETAILS_LIST JSON entry).
 */
package pay.billing.google.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {

    private final String json;

    public SkuDetails(String json) throws JSONException {
        new JSONObject(json);
        this.json = json;
    }

    @Override
    public String toString() {
        return "SkuDetails:" + json;
    }
}
