/*
 * Stand-in for the in-app billing helper types (pay.google.iab.model.Inventory): the same inventory as
 * pay.billing.google.api.Inventory, holding the purchases under the name the billing service uses.
 */
package pay.google.iab.model;

public class Inventory extends pay.billing.google.api.Inventory<Purchase> {
}
