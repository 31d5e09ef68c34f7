/*
 * Stand-in for the in-app billing helper types (pay.billing.google.api.OnSetupFinishedListener).
 */
package pay.billing.google.api;

public interface OnSetupFinishedListener {
    void onSetupFinished(PayResult result);
}
