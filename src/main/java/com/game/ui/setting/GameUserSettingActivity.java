/*
 * Each row opens a dialog or a screen. The logout and delete dialogs answer through onDialogClick
 * with their ids. Account deletion and the config re-fetch are sent with this page's name and
 * finished in Otto subscribers that check that name. One progress dialog, made in onCreate, covers
 * both requests. The language label is rebuilt from LangPref on create, before a config request
 * and after its answer.
 */
package com.game.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import base.common.util.CheckUtils;
import base.common.util.LocaleUtils;
import base.sys.utils.BaseLanguageUtils;

import com.squareup.otto.Subscribe;
import com.game.net.GameUserApi;
import com.game.net.apihandler.GameConfigHandler;
import com.game.net.apihandler.GameUserDestroyHandler;
import com.game.util.GameNavigator;
import com.lanvalix.R;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.dialog.ChoiceDialogs;
import com.lanvalix.md.dialog.ConfirmDialogs;
import com.lanvalix.md.dialog.DialogHelper;
import com.lanvalix.md.dialog.ProgressDialog;
import com.lanvalix.md.dialog.ToastUtil;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.md.setting.account.util.LogoutHelper;
import com.lanvalix.model.pref.dev.LangPref;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

/**
 * Game settings: the app language, about, logging out and deleting the account. After a
 * language change the language dialog calls requestGameConfig, which fetches the config in the new
 * language while this screen stays open.
 */
public class GameUserSettingActivity extends MDBaseActivity implements CommonToolbar.ToolbarListener, View.OnClickListener {

    private TextView languageTv;
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_user_setting);
        CommonToolbar commonToolbar = (CommonToolbar) findViewById(R.id.id_common_toolbar);
        commonToolbar.setTitle(R.string.string_game_setting_title);
        commonToolbar.setToolbarClickListener(this);

        languageTv = (TextView) findViewById(R.id.id_game_setting_language_tv);
        ViewUtil.setOnClickListener(this, findViewById(R.id.id_game_setting_language_view), findViewById(R.id.id_game_setting_about_view),
                findViewById(R.id.id_game_setting_logout_view), findViewById(R.id.id_game_setting_delete_account_view));

        loadingDialog = ProgressDialog.createProgressDialog(this);
        // Fills the language label before any change is made.
        refreshLanguage();
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped, so a double tap cannot open two dialogs.
        if (CheckUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.id_game_setting_language_view:
                ChoiceDialogs.showLanguagePicker(this);
                break;
            case R.id.id_game_setting_about_view:
                GameNavigator.openAbout(this);
                break;
            case R.id.id_game_setting_logout_view:
                ConfirmDialogs.showGameAccountLogout(this);
                break;
            case R.id.id_game_setting_delete_account_view:
                // The deletion confirmation goes through DialogHelper, whose delegate
                // MimiApplication sets to DialogActionHandler.
                DialogHelper.showConfirmDialog(this);
                break;
        }
    }

    /**
     * 1001: the logout confirmation; 213: the account deletion confirmation.
     */
    @Override
    public void onDialogClick(int dialogId, DialogWhich which, String tag) {
        // The base class sees every dialog click, including negative ones, before the filter
        // below.
        super.onDialogClick(dialogId, which, tag);
        // Cancelling either dialog does nothing.
        if (DialogWhich.DIALOG_POSITIVE != which) {
            return;
        }
        if (1001 == dialogId) {
            // Logout is local and immediate, with no server answer awaited.
            LogoutHelper.logout(this, true);
            finish();
        } else if (213 == dialogId) {
            ProgressDialog.showProgressDialog(loadingDialog);
            // Unlike logout, the local logout after deletion waits for the server's answer in
            // onGameUserDestroyResult.
            GameUserApi.destroyUser(getPageName());
        }
    }

    /**
     * Fetches the game config again, in the language just chosen.
     */
    public void requestGameConfig() {
        // Refreshed before the request so the label shows the new choice while the config loads.
        refreshLanguage();
        ProgressDialog.showProgressDialog(loadingDialog);
        GameUserApi.fetchMainConfig(getPageName());
    }

    @Subscribe
    public void onGameConfigHandler(GameConfigHandler handler) {
        // Config answers aimed at other pages are skipped and leave the dialog showing.
        if (CheckUtils.isNotNull(handler) && handler.isSameTarget(getPageName())) {
            ProgressDialog.hideProgressDialog(loadingDialog);
            refreshLanguage();
        }
    }

    @Subscribe
    public void onGameUserDestroyResult(GameUserDestroyHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            ProgressDialog.hideProgressDialog(loadingDialog);
            // On failure the user stays logged in and this screen stays open.
            if (result.flag) {
                LogoutHelper.logout(this, true);
                finish();
            } else {
                ToastUtil.showStringResToast(R.string.string_game_setting_delete_account_failed);
            }
        }
    }

    private void refreshLanguage() {
        String languageTag = LangPref.getCurrentLanguage();
        // A bare "zh" is looked up by the full locale, as the language dialog does.
        if ("zh".equals(languageTag)) {
            // For example, a device locale of Traditional Chinese for Taiwan yields "zh_TW" here.
            languageTag = LocaleUtils.getLocale().toString();
        }
        TextViewUtils.setText(languageTv, BaseLanguageUtils.Language.getLanguageByLocale(languageTag).getName());
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog's window does not outlive the activity.
        ProgressDialog.dismissProgressDialog(loadingDialog);
        super.onDestroy();
    }

    @Override
    public void onNavigationClick() {
        finish();
    }

    @Override
    public void onExtraFirstOptionClick() {
    }

    @Override
    public void onExtraSecondOptionClick(View v) {
    }
}
