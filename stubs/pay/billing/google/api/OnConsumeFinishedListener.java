/*
 * Stand-in for the in-app billing helper types (pay.billing.google.api.OnConsumeFinishedListener).
 */
package pay.billing.google.api;

public interface OnConsumeFinishedListener {
    void onConsumeFinished(PayResult result, Purchase purchase);
}
