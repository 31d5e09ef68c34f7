/*
 * Stand-in for the in-app billing helper types (pay.google.iab.model.SetupListener): the same listener as
 * pay.billing.google.api.OnSetupFinishedListener, under the name the billing service uses.
 */
package pay.google.iab.model;

import pay.billing.google.api.OnSetupFinishedListener;

public interface SetupListener extends OnSetupFinishedListener {
}
