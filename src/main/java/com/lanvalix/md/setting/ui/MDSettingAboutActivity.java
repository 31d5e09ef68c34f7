/*
 * Shows the about-settings screen and lets a user upload two kinds of log archive by
 * double-tapping either the logo or the link-mic row. The logo path deletes and rebuilds a zip
 * through MicoLogger, which reports back through logHandler. The link-mic path packs logs through
 * ZegoLogManager, which reports back as a SaveResultEvent on the bus. Both paths end in
 * UploadApi.uploadLog tagged with getPageName(), and onLogUploadFinish matches that tag, dismisses
 * the shared loadingDialog and deletes the uploaded zip.
 */
package com.lanvalix.md.setting.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.common.logger.MicoLogger;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;
import base.sys.analytics.ProfileTracker;
import base.sys.auth.AuthManager;
import base.sys.link.LinkOpener;
import base.sys.utils.AppLinks;
import base.sys.utils.MeDataCache;
import base.sys.web.UrlUtils2;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.lanvalix.R;
import com.lanvalix.common.util.PackProviderUtils;
import com.lanvalix.constants.AppSettings;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.dialog.ProgressDialog;
import com.lanvalix.md.dialog.ToastUtil;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.api.UploadApi;
import com.lanvalix.net.handler.UploadLogHandler;
import com.lanvalix.sys.log.SaveResultEvent;
import com.lanvalix.sys.log.ZegoLogManager;

import widget.ui.view.NewTipsCountView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * The BindView fields are package-private because MDSettingAboutActivity_ViewBinding assigns them
 * directly; making them private would break that binding.
 */
public class MDSettingAboutActivity extends MDBaseActivity {
    @BindView(R.id.mico_logo)
    ImageView mico_logo;
    @BindView(R.id.app_version)
    TextView app_version;
    @BindView(R.id.new_version_tips)
    NewTipsCountView new_version_tips;

    @BindView(R.id.id_setting_apk_update_check)
    RelativeLayout setting_apk_update_check;

    @BindView(R.id.id_setting_about_facebook_rlv)
    View id_setting_about_facebook_rlv;
    @BindView(R.id.id_setting_app_rate_tv)
    TextView id_setting_app_rate_tv;
    @BindView(R.id.id_setting_about_copyright_rlv)
    View id_setting_about_copyright_rlv;
    @BindView(R.id.id_setting_rule_rlv)
    View id_setting_rule_rlv;
    @BindView(R.id.id_setting_link_mic_rlv)
    View id_setting_link_mic_rlv;

    @BindView(R.id.id_setting_testlog_rlv)
    RelativeLayout setting_testlog_rlv;

    /**
     * Shared by both upload paths: shown on a double tap and dismissed on packing failure, a blank
     * zip path, an upload result, or onDestroy.
     */
    private ProgressDialog loadingDialog;

    private volatile boolean logUploading = false;
    /**
     * Passed to MicoLogger.createZipFile in onMicoLogoClick, which reports its outcome here
     * through msg.what; any other code matches no case and leaves the dialog showing.
     */
    private Handler logHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // 0: zipping the log failed
                case 0: {
                    // Deletes whatever zip exists before hiding the dialog, the same clean-up
                    // onMicoLogoClick does before building a new one.
                    MicoLogger.deleteLogZipFile();
                    ProgressDialog.dismissProgressDialog(loadingDialog);
                    break;
                }
                // 1: log zip is ready for upload
                case 1: {
                    String filePath = MicoLogger.getZipLogFile();
                    if (!CheckUtils.isBlank(filePath)) {
                        // The last argument is false here and true in onUploadZegoLogEvent, the
                        // only difference between the two upload calls; the dialog stays up until
                        // onLogUploadFinish receives the result.
                        UploadApi.uploadLog(getPageName(), filePath, "", false);
                    } else {
                        ProgressDialog.dismissProgressDialog(loadingDialog);
                    }
                    break;
                }
            }
        }
    };

    /**
     * Time of the last single logo tap; starting at 0 means the first tap always counts as single,
     * because the current time minus 0 is far above 2000.
     */
    private long lastMicoLogoClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.md_activity_setting_about);
        // The auth tag is formatted into both the toolbar title and the rate label.
        toolbar.setTitle(ResourceUtils.getFormattedString(R.string.setting_about, AuthManager.getAuthTag()));
        TextViewUtils.setText(id_setting_app_rate_tv, ResourceUtils.getFormattedString(R.string.app_rate, AuthManager.getAuthTag()));
        ToolbarHelper.setupBackButton(toolbar, this);
        // The row whose tap writes test lines to the log appears only in debug mode.
        if (AppSettings.isDebugMode()) {
            setting_testlog_rlv.setVisibility(View.VISIBLE);
        } else {
            setting_testlog_rlv.setVisibility(View.GONE);
        }

        ImageViewHelper.setImageRes(mico_logo, R.drawable.mico_logo);
        app_version.setText(AuthManager.getAuthTag() + " 1.3.1.2.36");
        // Created once here; both double-tap handlers show this same instance, so it must exist
        // before either can run.
        loadingDialog = ProgressDialog.createProgressDialog(this);
        boolean meetUFunc = PackProviderUtils.isMeetUFunc();
        // When isMeetUFunc() is true these five rows are gone, the link-mic row among them, so the
        // ZegoLogManager upload cannot be started from this screen.
        ViewVisibleUtils.setVisibleGone(!meetUFunc,
                setting_apk_update_check,
                id_setting_about_facebook_rlv,
                id_setting_rule_rlv,
                id_setting_link_mic_rlv,
                id_setting_about_copyright_rlv);
    }

    @Subscribe
    public void onLogUploadFinish(UploadLogHandler.Result result) {
        // Upload results arrive on the bus, so only those tagged with this page's name are
        // handled; results for uploads started elsewhere are ignored.
        if (result.isSenderEqualTo(getPageName())) {
            ProgressDialog.dismissProgressDialog(loadingDialog);
            if (result.flag) {
                ToastUtil.show("Thanks! Log upload success!");
                // On success only the kind of zip that was uploaded is deleted; on failure neither
                // zip is deleted here.
                if(result.isZegoLogUpload){
                    ZegoLogManager.deleteZipFiles(MeDataCache.getUserId());
                }else{
                    MicoLogger.deleteLogZipFile();
                }
            } else {
                ToastUtil.show("Sorry! Log upload failed!");
            }
        }
    }

    @OnClick(R.id.mico_logo)
    public void onMicoLogoClick() {
        long nowTime = System.currentTimeMillis();
        // Two taps under 2000 ms apart start the upload, e.g. taps at 10000 and 11500 give 1500.
        // The stored time is not updated in this branch, so a third tap at 11800 still measures
        // 1800 from the first and starts another upload.
        if (nowTime - lastMicoLogoClickTime < 2000) {//连续双击
            UserInfo userInfo = MeService.getThisUser();
            if (CheckUtils.isNotNull(userInfo)) {
                ToastUtil.show("用户id:" + userInfo.getUserId());
            }
            ProgressDialog.showProgressDialog(loadingDialog);
            // The old zip is deleted first so createZipFile builds a fresh archive; its result
            // then reaches logHandler.
            MicoLogger.deleteLogZipFile();
            MicoLogger.createZipFile(logHandler, MeDataCache.getUserId());
        } else {
            lastMicoLogoClickTime = nowTime;
        }
    }


    @OnClick(R.id.id_setting_testlog_rlv)
    public void onWriteLog() {
        // Writes 100 numbered lines, suffixes 0 through 99, to MicoLogger.
        for (int i = 0; i < 100; i++) {
            MicoLogger.log("日志测试00" + i);
        }
    }

    @OnClick(R.id.id_setting_rule_rlv)
    public void onActionRuleWeb() {
        LinkOpener.openLink(this, UrlUtils2.buildLanguageUrl("/mobile/operation/item/258"));
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the reference is dropped so it is not left showing once
        // the activity is destroyed.
        ProgressDialog.dismissProgressDialog(loadingDialog);
        if (!CheckUtils.isNull(loadingDialog)) {
            loadingDialog = null;
        }
        setting_apk_update_check = null;
        super.onDestroy();
    }

    @OnClick(R.id.id_setting_about_facebook_rlv)
    protected void onLikeFacebook() {
        ProfileTracker.trackEvent("ON_SETTING_LIKE_FACEBOOK_PAGE");
        // Any failure, such as no installed app handling the VIEW intent for AppLinks.facebookUrl,
        // is caught and logged rather than crashing the screen.
        try {
            String url = AppLinks.facebookUrl;
            Uri uri = Uri.parse(url);
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(it);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    private long lastZegoLogClickTime = 0;

    @OnClick(R.id.id_setting_link_mic_rlv)
    public void onUpaloadZegoLogClick(){
        long nowTime = System.currentTimeMillis();
        // Same 2000 ms double-tap rule as the logo, with its own timestamp so taps on the two
        // targets never combine into one double tap.
        if (nowTime - lastZegoLogClickTime < 2000) {//连续双击
            ProgressDialog.showProgressDialog(loadingDialog);
            ZegoLogManager.deleteZipFiles(MeDataCache.getUserId());
            // Packing runs asynchronously; its outcome arrives as a SaveResultEvent in
            // onUploadZegoLogEvent.
            ZegoLogManager.packLogsAsync(MeDataCache.getUserId());
        }else{
            lastZegoLogClickTime = nowTime;
        }
    }

    @Subscribe
    public void onUploadZegoLogEvent(SaveResultEvent event) {
        // Skips events that arrive after onDestroy has set loadingDialog to null.
        if(CheckUtils.isNotNull(loadingDialog)){
            // 1: packing failed, 2: packing succeeded
            if(1 == event.status){
                ToastUtil.show("Sorry! Log upload failed!");
                ProgressDialog.dismissProgressDialog(loadingDialog);
            }else if(2 == event.status){
                // Looks up the zip with the same user id that was passed to packLogsAsync.
                String filePath = ZegoLogManager.getZipPath(MeDataCache.getUserId());
                if(!CheckUtils.isBlank(filePath)){
                    UploadApi.uploadLog(getPageName(), filePath, "", true);
                }else{
                    ProgressDialog.dismissProgressDialog(loadingDialog);
                }
            }
        }
    }
}
