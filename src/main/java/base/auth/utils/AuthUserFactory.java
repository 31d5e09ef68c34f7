/*
 * Builds AuthUser objects for login results: the mobile user carries only the token and type,
 * while the Facebook user also copies profile fields from a UserInfo.
 */
package base.auth.utils;

import base.auth.model.AuthUser;
import base.auth.model.LoginType;

import com.lanvalix.model.vo.user.UserInfo;

public class AuthUserFactory {

    public static AuthUser createMobileUser(String accessToken) {
        return new AuthUser(accessToken, LoginType.MOBILE);
    }

    public static AuthUser createFacebookUser(String accessToken, UserInfo facebookUser) {
        // Name, avatar, birthday, gender and uid are copied from facebookUser, which is
        // dereferenced and so must not be null.
        AuthUser authUser = new AuthUser(accessToken, LoginType.Facebook);
        authUser.setUserName(facebookUser.getDisplayName());
        authUser.setUserAvatar(facebookUser.getAvatar());
        authUser.setUserBirthday(facebookUser.getBirthday());
        authUser.setUserGender(facebookUser.getGendar());
        authUser.setUid(facebookUser.getUid());
        return authUser;
    }
}
