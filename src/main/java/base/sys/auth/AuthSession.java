package base.sys.auth;

/**
 * What the base layer needs from the running app's session: whether a user is signed in, loading
 * the signed-in user's profile, the send-failure notification and system messages to a user.
 * The app implements it in com.lanvalix.sys.bridge.SessionBridge, which AuthManager.setSession
 * installs at application start.
 */
public interface AuthSession {

    boolean isLoggedIn();

    void loadMyProfile();

    void showSendFailNotification();

    void sendSysMessage(long uid);
}
