/*
 * Stand-in for the in-app billing helper types (pay.google.iab.model.SkuDetailListener): the same listener as
 * pay.billing.google.api.OnSkuDetailsFinishedListener, under the name the billing service uses.
 */
package pay.google.iab.model;

import pay.billing.google.api.OnSkuDetailsFinishedListener;

public interface SkuDetailListener extends OnSkuDetailsFinishedListener {
}
