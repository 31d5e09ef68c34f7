package base.auth.model;

import com.lanvalix.model.vo.user.Gendar;

import java.io.Serializable;

/**
 * A user who passed a third-party or phone check but has not finished signing up. It travels as
 * the "user" extra to the sign-up completion screen, so it is Serializable.
 *
 * oid is the account id at the provider: the phone number for MOBILE, the Facebook id for
 * Facebook.
 */
public class AuthUser implements Serializable {

    private final String oid;
    private final LoginType loginType;

    private long uid;
    private String userName;
    private String userEmail;
    private String userAvatar;
    /**
     * Epoch milliseconds; 0 when unknown.
     */
    private long userBirthday;
    private Gendar userGender = Gendar.UNKNOWN;
    private String accountPwd;
    /**
     * Country calling code of a phone number, without "+".
     */
    private String prefix;

    public AuthUser(String oid, LoginType loginType) {
        this.oid = oid;
        this.loginType = loginType;
    }

    public String getOid() {
        return oid;
    }

    public LoginType getLoginType() {
        return loginType;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public long getUserBirthday() {
        return userBirthday;
    }

    public void setUserBirthday(long userBirthday) {
        this.userBirthday = userBirthday;
    }

    public Gendar getUserGender() {
        return userGender;
    }

    public void setUserGender(Gendar userGender) {
        this.userGender = userGender;
    }

    public String getAccountPwd() {
        return accountPwd;
    }

    public void setAccountPwd(String accountPwd) {
        this.accountPwd = accountPwd;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public String toString() {
        return "AuthUser{oid='" + oid + '\''
                + ", loginType=" + loginType
                + ", uid=" + uid
                + ", userName='" + userName + '\''
                + ", prefix='" + prefix + '\''
                + '}';
    }
}
