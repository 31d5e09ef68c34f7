/*
 * Stand-in for the in-app billing helper types (pay.google.iab.model.ConsumeListener): the same listener as
 * pay.billing.google.api.OnConsumeFinishedListener, under the name the billing service uses.
 */
package pay.google.iab.model;

import pay.billing.google.api.OnConsumeFinishedListener;

public interface ConsumeListener extends OnConsumeFinishedListener {
}
