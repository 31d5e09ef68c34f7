/*
 * Base screen for finishing sign-up after authentication. onCreate copies the AuthUser passed
 * under the "user" extra into fields, subclasses let the user edit them, and signUp sends them
 * through AuthApi tagged with the page name. signUp picks one of six API calls from two facts:
 * mobile or social login, and whether the avatar is absent, an in-memory bitmap or a path. Each
 * result callback ignores responses from other senders, runs the shared SMS or social handler, and
 * clears the loading state whatever the sender. On success the avatar bitmap is recycled and
 * AuthManager starts login.
 */
package base.sys.activity.auth;

import android.graphics.Bitmap;
import android.os.Bundle;

import base.auth.library.mobile.PhoneAuthEvent;
import base.auth.model.AuthUser;
import base.auth.model.LoginType;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.sys.activity.BaseCommonToolbarActivity;
import base.sys.analytics.LoginTracker;
import base.sys.auth.AuthManager;

import butterknife.ButterKnife;

import com.lanvalix.common.image.BitmapHelper;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.api.AuthApi;
import com.lanvalix.net.handler.AuthSignUpSmsHandler;
import com.lanvalix.net.handler.AuthSignUpSmsWithFidHandler;
import com.lanvalix.net.handler.AuthSignUpSocialHandler;
import com.lanvalix.net.handler.AuthSignUpSocialWithFidHandler;
import com.lanvalix.net.utils.ErrorMessages;

import java.text.SimpleDateFormat;

public abstract class BaseAuthCompleteActivity extends BaseCommonToolbarActivity {

    /**
     * signUp parses birthdayText back with this same format, so both directions must share it.
     */
    protected SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    protected String userName;
    protected Bitmap avatarBitmap;
    protected String avatarPath;
    protected Gendar gender = Gendar.UNKNOWN;
    protected LoginType loginType = LoginType.Unknown;
    protected String userAvatar;

    protected String userEmail;
    protected String accountPwd;

    /**
     * Empty means no birthday; signUp then leaves the birthday unset.
     */
    protected String birthdayText = "";
    protected long uid;

    protected String oid;
    protected String prefix;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without the user extra the screen finishes at once and every field keeps its default.
        AuthUser authUser = (AuthUser) getIntent().getSerializableExtra("user");
        if (CheckUtils.isNull(authUser)) {
            finish();
        } else {
            uid = authUser.getUid();
            loginType = authUser.getLoginType();
            gender = authUser.getUserGender();

            oid = authUser.getOid();
            userName = authUser.getUserName();
            userEmail = authUser.getUserEmail();
            accountPwd = authUser.getAccountPwd();
            // A zero timestamp becomes "", which signUp treats as no birthday.
            birthdayText = AuthBirthdayUtils.formatBirthday(authUser, dateFormat);
            userAvatar = authUser.getUserAvatar();

            prefix = authUser.getPrefix();
        }
    }

    @Override
    public void setContentView(int resId) {
        super.setContentView(resId);
        ButterKnife.bind(this);
    }

    @Override
    protected void reLogin(long appId) {

    }

    protected abstract void setLoading(boolean loading);

    // 完成创建
    protected void signUp() {
        try {
            // Loading is switched on before the request; the matching off call is made in the
            // result callbacks.
            setLoading(true);

            UserInfo userInfo = new UserInfo();

            if (CheckUtils.isNotBlank(birthdayText)) {
                try {
                    // A birthday that fails to parse is logged and left out, and sign-up still
                    // proceeds.
                    userInfo.setBirthday(dateFormat.parse(birthdayText).getTime());
                } catch (Throwable e) {
                    TagLogger.logThrowable(e);
                }
            }

            userInfo.setDisplayName(userName);
            // UNKNOWN gender is left unset rather than sent.
            if (Gendar.UNKNOWN != gender) {
                userInfo.setGendar(gender);
            }

            // Avatar priority: no bitmap and a blank path send no image; otherwise a bitmap wins
            // over a path, so with both set the bitmap is uploaded and the path is used only when
            // the bitmap is null.
            if (CheckUtils.isNull(avatarBitmap) && CheckUtils.isBlank(avatarPath)) {
                if (LoginType.MOBILE == loginType) {
                    AuthApi.signUpWithSmsNoImage(getPageName(), oid, prefix, userInfo, accountPwd);
                } else {
                    AuthApi.signUpWithSocialNoImage(getPageName(), oid, loginType, userInfo, true, userEmail, uid);
                }
            } else if (CheckUtils.isNotNull(avatarBitmap)) {
                if (LoginType.MOBILE == loginType) {
                    // The bitmap is encoded to bytes for upload; the Fid variants below send the
                    // path instead.
                    AuthApi.signUpWithSms(getPageName(), BitmapHelper.bitmap2Bytes(avatarBitmap), oid, prefix, userInfo, accountPwd);
                } else {
                    AuthApi.signUpWithSocial(getPageName(), oid, loginType, BitmapHelper.bitmap2Bytes(avatarBitmap), userInfo, false, userEmail, uid);
                }
            } else {
                if (LoginType.MOBILE == loginType) {
                    AuthApi.signUpWithSmsFid(getPageName(), avatarPath, oid, prefix, userInfo, accountPwd);
                } else {
                    AuthApi.signUpWithSocialFid(getPageName(), oid, loginType, avatarPath, userInfo, false, userEmail, uid);
                }
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    protected void onSignUpSmsWithFid(AuthSignUpSmsWithFidHandler.Result result) {
        // Responses tagged with another page's name are ignored, but loading is cleared either
        // way.
        if (result.isSenderEqualTo(getPageName())) {
            handleSignUpSmsResult(result.flag, result.user, result.errorCode);
        }
        setLoading(false);
    }

    protected void onSignUpSms(AuthSignUpSmsHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            handleSignUpSmsResult(result.flag, result.user, result.errorCode);
        }
        setLoading(false);
    }

    /**
     * A true flag with a null user still counts as failure: the error toast is shown and the
     * failed event is tracked with the code.
     */
    private void handleSignUpSmsResult(boolean flag, UserInfo user, int errorCode) {
        if (flag) {
            LoginTracker.trackEvent("a_login_profile_confirm_c_success_sign");
            // Recycled once sign-up succeeds and then nulled, so a later signUp would take the
            // no-bitmap or path branch.
            if (!CheckUtils.isNull(avatarBitmap) && !avatarBitmap.isRecycled()) {
                avatarBitmap.recycle();
                avatarBitmap = null;
            }

            if (!CheckUtils.isNull(user)) {
                PhoneAuthEvent.postPhoneAuthEvent(2);
                AuthManager.onUserInfoUpdated(user);
                AuthManager.startLogin(this);
            } else {
                ErrorMessages.showErrorToast(errorCode);
                LoginTracker.trackEventWithResult("a_login_profile_confirm_c_failed_sign", errorCode + "");
            }
        } else {
            LoginTracker.trackEventWithResult("a_login_profile_confirm_c_failed_sign", "" + errorCode);
            ErrorMessages.showSignUpError(errorCode);
        }
    }

    protected void onSignUpSocialWithFid(AuthSignUpSocialWithFidHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            handleSignUpSocialResult(result.flag, result.user, result.errorCode);
        }
        setLoading(false);
    }

    protected void onSignUpSocial(AuthSignUpSocialHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            handleSignUpSocialResult(result.flag, result.user, result.errorCode);
        }
        setLoading(false);
    }

    /**
     * Here the flag alone decides the outcome: on success the user is passed on as received, and
     * on failure the sign-up error for the code is shown.
     */
    private void handleSignUpSocialResult(boolean flag, UserInfo user, int errorCode) {
        if (flag) {
            if (!CheckUtils.isNull(avatarBitmap) && !avatarBitmap.isRecycled()) {
                avatarBitmap.recycle();
                avatarBitmap = null;
            }
            LoginTracker.trackProfileConfirm(true, loginType);
            AuthManager.onUserInfoUpdated(user);
            AuthManager.startLogin(this);
        } else {
            LoginTracker.trackProfileConfirm(false, loginType);
            ErrorMessages.showSignUpError(errorCode);
        }
    }
}
