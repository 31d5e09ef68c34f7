/*
 * Stand-in for the in-app billing helper types (pay.billing.google.api.OnPurchaseFinishedListener).
 */
package pay.billing.google.api;

public interface OnPurchaseFinishedListener {
    void onPurchaseFinished(PayResult result, Purchase purchase);
}
