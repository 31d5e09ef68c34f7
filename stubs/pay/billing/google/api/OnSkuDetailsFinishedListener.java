/*
 * Stand-in for the in-app billing helper types (pay.billing.google.api.OnSkuDetailsFinishedListener):
 * gets the product details, or null when they could not be had.
 */
package pay.billing.google.api;

import java.util.List;

public interface OnSkuDetailsFinishedListener {
    void onSkuDetailsFinished(List<? extends SkuDetails> skus);
}
