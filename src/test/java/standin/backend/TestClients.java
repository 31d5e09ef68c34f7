package standin.backend;

/**
 * Test code only: records that a user of the backend stand-in last signed in from another client
 * (the os and version headers a sign-in carries), as an older build on his device would, or when
 * his device last reported its place.
 */
public final class TestClients {

    private TestClients() {
    }

    public static void signedInWith(Backend backend, long uid, String os, String version) {
        synchronized (backend.lock) {
            User user = backend.accounts.user(uid);
            user.os = os;
            user.version = version;
        }
    }

    public static void locatedAt(Backend backend, long uid, long time) {
        synchronized (backend.lock) {
            backend.accounts.user(uid).locationTime = time;
        }
    }
}
