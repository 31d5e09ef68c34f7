package base.sys.utils;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.net.api.UserProfileApi;

import java.util.HashMap;
import java.util.Map;

/**
 * Fetches a user's profile from the server when the local store lacks it or it may be stale.
 * The reply is parsed and stored by the profile handler. Repeated requests for the same uid are
 * held back for a while so that a list of messages from one user sends one request.
 */
public class UserInfoSync {

    /**
     * The tag UserProfileHandler posts a UserInfoEvent for, which the chat screens wait on.
     */
    private static final String TAG = "TAG_PROFILE_GET";
    /**
     * A missing user is asked for at most once in this time.
     */
    private static final long REQUEST_INTERVAL_MS = 10 * 1000L;
    /**
     * A stored user is refreshed at most once in this time.
     */
    private static final long REFRESH_INTERVAL_MS = 5 * 60 * 1000L;

    private static final Map<Long, Long> lastRequestTimes = new HashMap<>();

    /**
     * For a user that is not stored yet.
     */
    public static void requestUserInfo(long uid) {
        sync(uid, REQUEST_INTERVAL_MS);
    }

    /**
     * For a stored user whose profile may have changed.
     */
    public static void refreshUserInfo(long uid) {
        sync(uid, REFRESH_INTERVAL_MS);
    }

    private static void sync(long uid, long interval) {
        if (CheckUtils.isZero(uid)) {
            return;
        }
        long now = System.currentTimeMillis();
        synchronized (lastRequestTimes) {
            Long last = lastRequestTimes.get(uid);
            if (CheckUtils.isNotNull(last) && now - last < interval) {
                return;
            }
            lastRequestTimes.put(uid, now);
        }
        TagLogger.logDebug("UserInfoSync getUserProfile:" + uid);
        UserProfileApi.getUserProfile(TAG, uid);
    }
}
