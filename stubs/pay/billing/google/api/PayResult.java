/*
 * Stand-in for the in-app billing helper types (pay.billing.google.api.PayResult; no registry serves
 * this package): whether a billing step succeeded, with its billing response code.
 */
package pay.billing.google.api;

public class PayResult {

    private final boolean success;
    private final int response;

    public PayResult(boolean success, int response) {
        this.success = success;
        this.response = response;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getResponse() {
        return response;
    }

    @Override
    public String toString() {
        return "PayResult{success=" + success + ", response=" + response + "}";
    }
}
