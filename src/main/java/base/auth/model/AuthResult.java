/*
 * Outcome of an auth attempt (login type, authenticated user and result kind) carried on top of
 * BaseResult.
 */
package base.auth.model;

import com.lanvalix.net.utils.BaseResult;

public class AuthResult extends BaseResult {
    public LoginType loginType;
    public AuthUser authUser;
    public AuthResultType authResultType;

    public AuthResult(Object tag, boolean flag, LoginType loginType, AuthUser authUser, AuthResultType authResultType) {
        // The third BaseResult argument is always 0 in this constructor.
        super(tag, flag, 0);
        this.loginType = loginType;
        this.authUser = authUser;
        this.authResultType = authResultType;
    }
}
