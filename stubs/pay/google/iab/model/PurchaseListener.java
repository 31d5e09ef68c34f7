/*
 * Stand-in for the in-app billing helper types (pay.google.iab.model.PurchaseListener): the same listener as
 * pay.billing.google.api.OnPurchaseFinishedListener, under the name the billing service uses.
 */
package pay.google.iab.model;

import pay.billing.google.api.OnPurchaseFinishedListener;

public interface PurchaseListener extends OnPurchaseFinishedListener {
}
