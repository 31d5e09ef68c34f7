/*
 * A read-only result that pairs a login type with the auth token it produced, tagged with the
 * request tag so listeners can match it.
 */
package base.auth.model;

import com.lanvalix.net.utils.BaseResult;

public class AuthTokenResult extends BaseResult {

    private LoginType loginType;
    private String authToken;

    public AuthTokenResult(String mAuthTag, boolean result, LoginType loginType, String authToken) {
        // The tag and success flag go to BaseResult with a third argument of 0, the same as in
        // AuthResult.
        super(mAuthTag, result, 0);
        this.loginType = loginType;
        this.authToken = authToken;
    }

    public LoginType getLoginType() {
        return loginType;
    }

    public String getAuthToken() {
        return authToken;
    }
}
