/*
 * Maps login-flow steps to fixed analytics event names and sends each one through the inherited
 * trackEvent. The social-login methods pick one name per LoginType from an if-else chain and send
 * nothing when no branch matches. The phone methods pick by an int type code from 1 to 4 and log
 * that code first. The methods share no state and need no call order.
 */
package base.sys.analytics;

import base.auth.model.LoginType;
import base.auth.utils.AuthLog;
import base.common.util.CheckUtils;

import com.lanvalix.tools.UMengEvents;

/**
 * 登陆界面事件追踪
 */
public class LoginTracker extends UMengEvents {

    /**
     * 用户触发了登陆动作
     *
     * @param loginType
     */
    public static void trackLoginStart(LoginType loginType) {
        // Stays null for a null or unlisted login type, so the blank check below drops the event.
        String eventTag = null;
        if (LoginType.Facebook == loginType) {
            eventTag = "a_login_facebook_c";
        } else if (LoginType.Google == loginType) {
            eventTag = "a_login_google_c";
        }else if (LoginType.Wechat == loginType) {
            eventTag = "a_login_auth_wechat_c";
        }else if (LoginType.WEIBO == loginType) {
            eventTag = "a_login_auth_weibo_c";
        }else if (LoginType.QQ == loginType) {
            eventTag = "a_login_auth_qq_c";
        }
        if (!CheckUtils.isBlank(eventTag)) {
            trackEvent(eventTag);
        }
    }

    /**
     * 用户登陆授权结果
     *
     * @param success
     * @param loginType
     */
    public static void trackAuthSuccess(boolean success, LoginType loginType) {
        // Only a successful authorization with a non-null type is tracked; a failure sends nothing
        // at all.
        if (success && CheckUtils.isNotNull(loginType)) {
            String eventTag = null;
            if (LoginType.Facebook == loginType) {
                eventTag = "a_login_auth_facebook_success";
            } else if (LoginType.Google == loginType) {
                eventTag = "a_login_auth_google_success";
            }else if (LoginType.Wechat == loginType) {
                eventTag = "a_login_auth_wechat_success";
            }else if (LoginType.WEIBO == loginType) {
                eventTag = "a_login_auth_weibo_success";
            }else if (LoginType.QQ == loginType) {
                eventTag = "a_login_auth_qq_success";
            }
            if (!CheckUtils.isBlank(eventTag)) {
                trackEvent(eventTag);
            }
        }
    }

    /**
     * 用户点击了资料确定
     *
     * @param success
     */
    public static void trackProfileConfirm(boolean success, LoginType loginType) {
        // Uses the same per-type selection as trackAuthSuccess, with the profile-confirm success
        // event names.
        if (success && CheckUtils.isNotNull(loginType)) {
            String eventTag = null;
            if (LoginType.Facebook == loginType) {
                eventTag = "a_login_profile_confirm_c_success_facebook";
            } else if (LoginType.Google == loginType) {
                eventTag = "a_login_profile_confirm_c_success_google";
            }else if (LoginType.Wechat == loginType) {
                eventTag = "a_login_profile_confirm_c_success_wechat";
            }else if (LoginType.WEIBO == loginType) {
                eventTag = "a_login_profile_confirm_c_success_weibo";
            }else if (LoginType.QQ == loginType) {
                eventTag = "a_login_profile_confirm_c_success_qq";
            }

            if (!CheckUtils.isBlank(eventTag)) {
                trackEvent(eventTag);
            }
        }else{
            String eventTag = null;
            if (LoginType.Facebook == loginType) {
                eventTag = "a_login_profile_confirm_c_failed_facebook";
            } else if (LoginType.Google == loginType) {
                eventTag = "a_login_profile_confirm_c_failed_google";
            }
            if (!CheckUtils.isBlank(eventTag)) {
                trackEvent(eventTag);
            }
        }
    }

    /**
     * @param type LoginType
     */
    public static void trackPhonePasswordEnter(int type) {
        AuthLog.logDebug("onAuthPhonePasswordEnter:" + type);
        // Type 1 maps to the login event, 2 to register, 3 to forget and 4 to reset. Any other
        // value is logged but sends no event.
        if (2 == type) {
            trackEvent("AUTH_PHONE_PASSWORD_REGISTER_ENTER");
        } else if (1 == type) {
            trackEvent("AUTH_PHONE_PASSWORD_LOGIN_ENTER");
        } else if (3 == type) {
            trackEvent("AUTH_PHONE_PASSWORD_FORGET_ENTER");
        } else if (4 == type) {
            trackEvent("AUTH_PHONE_PASSWORD_RESET_ENTER");
        }
    }

    /**
     * @param type LoginType
     */
    public static void trackPhoneVcodeEnter(int type) {
        AuthLog.logDebug("onAuthPhoneVcodeEnter:" + type);
        // Uses the same 1 to 4 mapping as trackPhonePasswordEnter with the verification-code event
        // names; for example, type 3 sends AUTH_PHONE_VCODE_FORGET_ENTER.
        if (2 == type) {
            trackEvent("AUTH_PHONE_VCODE_REGISTER_ENTER");
        } else if (1 == type) {
            trackEvent("AUTH_PHONE_VCODE_LOGIN_ENTER");
        } else if (3 == type) {
            trackEvent("AUTH_PHONE_VCODE_FORGET_ENTER");
        } else if (4 == type) {
            trackEvent("AUTH_PHONE_VCODE_RESET_ENTER");
        }
    }
}
