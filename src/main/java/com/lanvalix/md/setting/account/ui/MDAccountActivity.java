/*
 * Shows the signed-in user's account screen: avatar, name, masked email and phone, one icon per
 * bound login method, and buttons for setting a password, deleting the account and logging out.
 * The bound login types come from AccountPrefs. When that set is empty, the screen shows a
 * progress bar, asks UserAccountApi for account types tagged with this page's name, and redraws
 * once the matching Otto event reaches onAccountTypeInfo. Views are injected through the
 * ButterKnife binding class. Dialog callbacks from the base activity turn the chosen logout reason
 * into a LogoutHelper.logout call.
 */
package com.lanvalix.md.setting.account.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import base.auth.model.LoginType;
import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.lanvalix.R;
import com.lanvalix.common.util.DeviceUtils;
import com.lanvalix.common.util.PackProviderUtils;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.image.loader.UserAvatarLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.imageedit.SettingBindNavigator;
import com.lanvalix.md.base.imageedit.SettingNavigator;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.dialog.ConfirmDialogs;
import com.lanvalix.md.dialog.DialogHelper;
import com.lanvalix.md.dialog.ProgressDialog;
import com.lanvalix.md.dialog.utils.DialogItem;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.md.setting.account.util.AccountMasker;
import com.lanvalix.md.setting.account.util.AccountPrefs;
import com.lanvalix.md.setting.account.util.LogoutHelper;
import com.lanvalix.model.image.ImageSourceType;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.api.UserAccountApi;
import com.lanvalix.net.handler.AccountTypeInfoV3Handler;
import com.lanvalix.sys.log.LoginEchoTask;
import com.lanvalix.tools.UMengEvents;

import java.util.Set;

import base.sys.auth.AuthManager;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * userInfo is non-null in every method that runs after onCreate, because onCreate finishes the
 * activity before doing anything else when there is no current user.
 */
public class MDAccountActivity extends MDBaseActivity {
    @BindView(R.id.id_account_view_rlv)
    View account_view;
    //用户信息
    @BindView(R.id.id_user_avatar_iv)
    MicoImageView user_avatar_iv;
    @BindView(R.id.id_user_name_tv)
    TextView user_displayName_tv;
    @BindView(R.id.id_account_phone_tv)
    TextView accountPhoneTv;
    @BindView(R.id.id_account_email_tv)
    TextView account_email_tv;
    @BindView(R.id.id_account_email_setpassword_tv)
    TextView account_email_setpassword_tv;
    //第三方邮箱
    @BindView(R.id.id_account_social_email_tv)
    TextView account_social_email_tv;
    @BindView(R.id.id_account_delete_tv)
    TextView account_delete_tv;
    @BindView(R.id.id_account_delete_scroll_tv)
    TextView account_delete_scroll_tv;

    @BindView(R.id.id_account_info_view)
    LinearLayout accountInfoView;

    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.id_account_desc_tv)
    TextView accountDescTv;

    /**
     * Created on the first addLoginIcon call and reused for every later icon.
     */
    private LayoutInflater layoutInflater;
    private UserInfo userInfo;
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.md_activity_setting_account);

        toolbar.setTitle(R.string.setting_account);
        ToolbarHelper.setupBackButton(toolbar, this);

        // With no current user the activity finishes and returns early, and Android then skips
        // onResume, so refreshAccountInfo never sees a null userInfo.
        userInfo = MeService.getThisUser();
        if (CheckUtils.isNull(userInfo)) {
            finish();
            return;
        }
        // Puts the screen into its loading state right away; the answer arrives later through
        // onAccountTypeInfo.
        requestAccountTypes();
        loadingDialog = ProgressDialog.createProgressDialog(this);
        loadingDialog.setCancelable(false);

        // Only in the UFunc package, each of the three spellings 'Mico', 'mico' and 'Мико' in the
        // description is replaced by the auth tag, one replaceAll call per spelling; other
        // packages leave accountDescTv untouched.
        if (PackProviderUtils.isMeetUFunc()) {
            String stringValue = ResourceUtils.getStringSafe(R.string.string_account_info_desc);
            String authTag = AuthManager.getAuthTag();
            stringValue = stringValue.replaceAll("Mico", authTag);
            stringValue = stringValue.replaceAll("mico", authTag);
            stringValue = stringValue.replaceAll("Мико", authTag);
            TextViewUtils.setText(accountDescTv, stringValue);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws from the cached bind types each time the screen comes back to the foreground;
        // passing true lets an empty cache trigger a fetch.
        refreshAccountInfo(true);
    }

    /**
     * UFunc包不显示账号删除控件
     */
    private void setDeleteButtonsVisible(boolean show) {
        // This check wins over show, so the UFunc package never shows either delete button.
        if (PackProviderUtils.isMeetUFunc()) {
            ViewVisibleUtils.setVisibleGone(account_delete_scroll_tv, false);
            ViewVisibleUtils.setVisibleGone(account_delete_tv, false);
            return;
        }

        if (show) {
            // Exactly one delete view is shown: on density 1.5 or lower (e.g. 1.0 or 1.5) the
            // scrolling variant, above it (e.g. 2.0 or 3.0) the plain one; both call
            // onDeleteAccount.
            if (DeviceUtils.getDensity(this) <= 1.5) {
                account_delete_scroll_tv.setVisibility(View.VISIBLE);
                account_delete_tv.setVisibility(View.GONE);
            } else {
                account_delete_scroll_tv.setVisibility(View.GONE);
                account_delete_tv.setVisibility(View.VISIBLE);
            }
        } else {
            account_delete_scroll_tv.setVisibility(View.GONE);
            account_delete_tv.setVisibility(View.GONE);
        }
    }

    /**
     * needRequest separates the two callers: onResume passes true so an empty cache starts a
     * fetch, while onAccountTypeInfo passes false so an empty reply is drawn as a bare account
     * view instead of requesting again in a loop.
     */
    private void refreshAccountInfo(boolean needRequest) {
        Set<String> bindInfos = AccountPrefs.getAccountInfo();
        if (!CheckUtils.isEmpty(bindInfos)) {
            ViewVisibleUtils.setVisibleGone(progressbar, false);
            ViewVisibleUtils.setVisibleGone(account_view, true);
            setDeleteButtonsVisible(true);
            //用户信息
            UserAvatarLoader.loadAvatar(userInfo.getAvatar(), ImageSourceType.AVATAR_MID, user_avatar_iv);
            TextViewUtils.setText(user_displayName_tv, userInfo.getDisplayName());

            // Every optional row starts hidden and the icon row is emptied, so repeated refreshes
            // show only what the current set contains.
            ViewVisibleUtils.setVisibleGone(account_email_setpassword_tv, false);
            ViewVisibleUtils.setVisibleGone(accountPhoneTv, false);
            ViewVisibleUtils.setVisibleGone(account_email_tv, false);

            accountInfoView.removeAllViews();
            for (String bindType : bindInfos) {
                if (!CheckUtils.isBlank(bindType)) {
                    // Each entry is a login type's numeric value stored as a decimal string, the
                    // same form onLogOut checks with String.valueOf(LoginType.EMAIL.value()); a
                    // non-numeric entry makes Integer.valueOf throw NumberFormatException.
                    LoginType loginType = LoginType.valueOf(Integer.valueOf(bindType));
                    if (LoginType.EMAIL == loginType) {
                        ViewVisibleUtils.setVisibleGone(account_email_setpassword_tv, true);

                        String accountEmail = AccountPrefs.getAccountEmail();
                        // The literal text "null", in any letter case, is treated like a missing
                        // email, so it is never shown as an address.
                        if (!CheckUtils.isBlank(accountEmail) && !accountEmail.equalsIgnoreCase("null")) {
                            ViewVisibleUtils.setVisibleGone(account_email_tv, true);
                            TextViewUtils.setText(account_email_tv, getString(R.string.string_pl_email) + ": " + AccountMasker.maskEmail(accountEmail));
                        } else {
                            ViewVisibleUtils.setVisibleGone(account_email_tv, false);
                        }

                        addLoginIcon(R.drawable.ic_email_24dp);

                        // The same row reads as a new-password hint until a password exists, and
                        // as password reset afterward.
                        if (!AccountPrefs.isPasswordSet()) {
                            TextViewUtils.setText(account_email_setpassword_tv, R.string.account_new_password_hint);
                        } else {
                            TextViewUtils.setText(account_email_setpassword_tv, R.string.password_reset);
                        }
                    } else if (LoginType.Google == loginType) {
                        addLoginIcon(R.drawable.ic_google_24dp);
                    } else if (LoginType.MOBILE == loginType) {
                        addLoginIcon(R.drawable.ic_mobile_24dp);
                        String accountMobilePhone = AccountPrefs.getAccountSms();
                        if (!CheckUtils.isBlank(accountMobilePhone)) {
                            ViewVisibleUtils.setVisibleGone(accountPhoneTv, true);
                            TextViewUtils.setText(accountPhoneTv, getString(R.string.string_verification_phone) + ": " + AccountMasker.maskPhone(accountMobilePhone));
                        }

                        // Unlike the email case, a mobile binding without a password leaves the
                        // password row hidden unless an EMAIL entry shows it.
                        if (AccountPrefs.isPasswordSet()) {
                            ViewVisibleUtils.setVisibleGone(account_email_setpassword_tv, true);
                            TextViewUtils.setText(account_email_setpassword_tv, R.string.password_reset);
                        }
                    } else if (LoginType.Facebook == loginType) {
                        addLoginIcon(R.drawable.ic_facebook_24dp);
                    } else if (LoginType.QQ == loginType) {
                        addLoginIcon(R.drawable.btn_login_qq);
                    } else if(LoginType.Wechat == loginType) {
                        addLoginIcon(R.drawable.btn_login_wechat_56d);
                    } else if(LoginType.WEIBO == loginType) {
                        addLoginIcon(R.drawable.btn_login_weibo);
                    }
                }
            }
        } else {
            if (needRequest) {
                requestAccountTypes();
            } else {
                //用户信息
                ViewVisibleUtils.setVisibleGone(progressbar, false);
                ViewVisibleUtils.setVisibleGone(account_view, true);

                setDeleteButtonsVisible(true);

                UserAvatarLoader.loadAvatar(userInfo.getAvatar(), ImageSourceType.AVATAR_MID, user_avatar_iv);
                TextViewUtils.setText(user_displayName_tv, userInfo.getDisplayName());

                // The varargs overload hides the progress bar, password, phone, email and
                // description rows together; accountDescTv is hidden only on this empty-set path.
                ViewVisibleUtils.setVisibleGone(false, progressbar, account_email_setpassword_tv, accountPhoneTv,
                        account_email_tv, accountDescTv);
                accountInfoView.removeAllViews();
            }
        }
    }

    /**
     * Shows the progress bar and hides the account content and delete buttons until
     * onAccountTypeInfo redraws. The request is tagged with getPageName so that only this page
     * reacts to the reply.
     */
    private void requestAccountTypes() {
        ViewVisibleUtils.setVisibleGone(progressbar, true);
        ViewVisibleUtils.setVisibleGone(account_view, false);
        setDeleteButtonsVisible(false);
        UserAccountApi.fetchAccountTypeInfo(getPageName());
    }

    private void addLoginIcon(int resId) {
        if (CheckUtils.isNull(layoutInflater)) {
            layoutInflater = LayoutInflater.from(this);
        }
        // Inflated with attachToRoot false so the parent's layout params apply, then added
        // explicitly; addView appends, so the icons follow the iteration order of the bind set.
        ImageView imageView = (ImageView) layoutInflater.inflate(R.layout.md_account_info_view, accountInfoView, false);
        ImageViewHelper.setImageRes(imageView, resId);
        accountInfoView.addView(imageView);
    }


    @Subscribe
    public void onAccountTypeInfo(AccountTypeInfoV3Handler.Result result) {
        // Replies for other senders are ignored. A null progressbar means unbind has already
        // cleared the views, so nothing is drawn.
        if (!result.isSenderEqualTo(getPageName()) || CheckUtils.isNull(progressbar)) {
            return;
        }
        ViewVisibleUtils.setVisibleGone(progressbar, false);
        // Passes false so that an empty result is drawn instead of fetched again.
        refreshAccountInfo(false);
    }

    @OnClick(R.id.id_account_email_setpassword_tv)
    public void onPasswordSet() {
        // The action depends on the current login type, not on the bind set. Mobile logins start
        // phone code binding only when both the number and its prefix are stored, email logins
        // open the password update screen, and any other type does nothing.
        LoginType loginType = AccountPrefs.getCurrentLoginType();
        if (LoginType.MOBILE == loginType) {
            String accountSms = AccountPrefs.getAccountSms();
            String accountPref = AccountPrefs.getAccountSmsPrefix();
            if (CheckUtils.isNotBlank(accountSms) && CheckUtils.isNotBlank(accountPref)) {
                AuthManager.startPhoneCodeBind(this, accountPref, accountSms, 4);
            }
        } else if (LoginType.EMAIL == loginType) {
            SettingNavigator.openPasswordUpdate(this, false);
        }
    }

    @OnClick({R.id.id_account_delete_tv, R.id.id_account_delete_scroll_tv})
    public void onDeleteAccount(View view) {
        SettingNavigator.openDeleteReason(this);
    }

    @OnClick(R.id.id_account_logout_email_tv)
    public void onLogOut() {
        // When isAccountReady is true, the subscription verification dialog is shown and logout
        // stops here.
        if (AccountPrefs.isAccountReady()) {
            ConfirmDialogs.showSubsAccountVerified(this);
            return;
        }
        Set<String> bindInfos = AccountPrefs.getAccountInfo();
        // getAccountInfo is used here without the empty check from refreshAccountInfo, so it must
        // return a non-null set. Only email-bound accounts without a password get the password
        // tip; every other case reaches the logout-reason dialog.
        if (bindInfos.contains(String.valueOf(LoginType.EMAIL.value()))) {
            if (!AccountPrefs.isPasswordSet()) {
                ConfirmDialogs.showPasswordSettingTips(this);
                return;
            }
            DialogHelper.showLogoutReasonDialog(this);
        } else {
            DialogHelper.showLogoutReasonDialog(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for request code 357 reopens the logout-reason dialog; super runs
        // afterward for every result.
        if (resultCode == RESULT_OK && requestCode == 357) {
            DialogHelper.showLogoutReasonDialog(this);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDialogClick(int requestCode, DialogWhich which, String result) {
        super.onDialogClick(requestCode, which, result);
        // super runs first for every dialog; only the positive button of dialog 350 opens the
        // binding settings.
        if (350 == requestCode) {
            if (DialogWhich.DIALOG_POSITIVE == which) {
                SettingBindNavigator.openSettingBind(this);
            }
        }
    }

    @Override
    public void onDialogItemSelected(int requestCode, DialogItem item) {
        super.onDialogItemSelected(requestCode, item);
        // Picking an item in dialog 221 logs out: the reason value is tracked when an item is
        // present, the echo report is sent, and LogoutHelper.logout clears local state and opens
        // the Me page. A null item still logs out, only without the tracking event.
        if (221 == requestCode) {
            if (!CheckUtils.isNull(item)) {
                UMengEvents.trackEventWithResult("LOGOUT_REASON", String.valueOf(item.getValue()));
            }
            LoginEchoTask.reportEcho(1032);
            LogoutHelper.logout(this, true);
        }
    }
}
