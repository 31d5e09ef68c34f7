/*
 * Stand-in for the in-app billing helper types (pay.billing.google.api.OnQueryInventoryFinishedListener).
 */
package pay.billing.google.api;

public interface OnQueryInventoryFinishedListener {
    void onQueryInventoryFinished(PayResult result, Inventory<?> inventory);
}
