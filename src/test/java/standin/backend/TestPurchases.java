package standin.backend;

/**
 * Test code only: credits coins to a user of the backend stand-in, as the payment side would once it
 * had verified a purchase (the user hears of his new balance). The billing stand-in itself always
 * answers unpaid.
 */
public final class TestPurchases {

    private TestPurchases() {
    }

    public static void creditCoins(Backend backend, long uid, long coins) {
        synchronized (backend.lock) {
            backend.addCoins(backend.accounts.user(uid), coins);
        }
    }
}
