package standin.backend;

import com.lanvalix.model.vo.thirdpartypay.TransactionStatus;

/**
 * Test code only: credits coins to a user of the backend stand-in, as the payment side would once it
 * had verified a purchase (the user hears of his new balance), or sends him a successful web
 * payment. The billing stand-in itself always answers unpaid.
 */
public final class TestPurchases {

    private TestPurchases() {
    }

    public static void creditCoins(Backend backend, long uid, long coins) {
        synchronized (backend.lock) {
            backend.addCoins(backend.accounts.user(uid), coins);
        }
    }

    /** Sends the user a successful web payment (AllSuccess), as the payment side would. */
    public static void paySucceeded(Backend backend, long uid) {
        synchronized (backend.lock) {
            backend.pushPayResult(uid, TransactionStatus.AllSuccess.value);
        }
    }
}
