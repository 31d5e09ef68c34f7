/*
 * Stand-in for the in-app billing helper types (pay.google.iab.model.QueryInventoryListener): the same listener as
 * pay.billing.google.api.OnQueryInventoryFinishedListener, under the name the billing service uses.
 */
package pay.google.iab.model;

import pay.billing.google.api.OnQueryInventoryFinishedListener;

public interface QueryInventoryListener extends OnQueryInventoryFinishedListener {
}
