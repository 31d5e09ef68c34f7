/*
 * The entry login screen with a video background. It offers Facebook sign-in, phone sign-in, a
 * debug-only API switch and a log export. onCreate loads three bitmaps and the terms text, starts
 * the video, resets notification counts and requests the game config. onDestroy releases those
 * same bitmaps and the video surface. The Otto handlers pass auth events to BaseLoginActivity and
 * record registration steps for Facebook confirm and cancel. The log export runs in three stages:
 * permission check, zip creation, then a copy to external storage that reports back through
 * logHandler.
 */
package com.lanvalix.md.login.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.auth.model.AuthResult;
import base.auth.model.AuthResultType;
import base.auth.model.AuthTokenResult;
import base.auth.model.LoginType;
import base.auth.model.RegisterStep;
import base.auth.utils.AuthLauncher;
import base.common.app.AppInfoUtils;
import base.common.logger.MicoLogger;
import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;
import base.sys.activity.auth.BaseLoginActivity;
import base.sys.activity.auth.MediaPlayerLifeCycleUtils;
import base.sys.analytics.LoginTracker;
import base.sys.permission.PermissionHelper;
import base.sys.permission.PermissionSource;
import base.sys.permission.utils.ActivityPermissionCallback;
import base.sys.test.TestApiChangeActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.game.net.GameUserApi;
import com.game.net.apihandler.GameConfigHandler;
import com.game.sys.ApkUpdateHelper;
import com.game.util.GameLogger;
import com.lanvalix.R;
import com.lanvalix.common.util.FileUtils;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.md.base.ui.launch.ActivityLauncher;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.dialog.LoadingDialogManager;
import com.lanvalix.md.dialog.ProgressDialog;
import com.lanvalix.md.dialog.ToastUtil;
import com.lanvalix.md.login.support.LoginViewUtils;
import com.lanvalix.net.handler.AuthAccountKitVerifyHandler;
import com.lanvalix.net.handler.AuthFacebookHandler;
import com.lanvalix.net.handler.AuthSignInSocialHandler;
import com.lanvalix.sys.notify.NotifyResetHelper;

import widget.ui.view.utils.ViewVisibleUtils;

public class MicoLoginActivity extends BaseLoginActivity {
    @BindView(R.id.id_login_videoview)
    TextureView textureView;

    @BindView(R.id.id_loading_mico_logo_iv)
    ImageView logoIv;
    @BindView(R.id.id_loading_mico_text_iv)
    ImageView textIv;
    @BindView(R.id.id_login_change_ip_tv)
    View id_login_change_ip_tv;

    @BindView(R.id.id_bg_img_iv)
    ImageView bgImgIv;
    @BindView(R.id.id_bg_content_view)
    View bgContentView;


    @BindView(R.id.id_login_via_facebook)
    View fbView;
    @BindView(R.id.id_login_via_mobile)
    View mobileView;
    @BindView(R.id.id_login_terms_tv)
    TextView termsTv;

    /**
     * These keep the bitmaps returned by loadImages so onDestroy can recycle the exact same
     * objects.
     */
    private Bitmap bgBitmap;
    private Bitmap logoBitmap;
    private Bitmap textBitmap;

    /**
     * Shared by exportLog, the permission callback and logHandler. It is null until the first
     * export starts.
     */
    ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.md_activity_sign_login);

        ToolbarHelper.resetWindowPadding(this);
        loadImages();
        NotifyResetHelper.resetAllCounts();
        GameUserApi.fetchConfig(true);
        LoginTracker.trackEvent("a_login_show");
        // Whether the change-IP entry is visible follows the app's debug flag.
        ViewVisibleUtils.setVisibleGone(id_login_change_ip_tv, AppInfoUtils.INSTANCE.isDebug());
    }

    @Override
    protected void setLoading(boolean loading) {
        if (loading) {
            LoadingDialogManager.showLoadingDialog(ResourceUtils.getStringSafe(R.string.signin_loading), this, false);
        } else {
            LoadingDialogManager.dismissLoadingDialog(getResources().getString(R.string.signin_loading));
        }
    }

    private void loadImages() {
        bgBitmap = ImageViewHelper.loadBitmapInto(bgImgIv, R.drawable.bg_login);
        logoBitmap = ImageViewHelper.loadBitmapInto(logoIv, R.drawable.ic_logo_144dp);
        textBitmap = ImageViewHelper.loadBitmapInto(textIv, R.drawable.logo_toptop_login_106);
        // Both sign-in entry points get the same visibility call, and the terms text and
        // background video are set up after the images.
        ViewVisibleUtils.setVisibleGone(mobileView,true);
        ViewVisibleUtils.setVisibleGone(fbView,true);
        LoginViewUtils.setProtocolText(termsTv,this);
        playBackgroundVideo("game_login.mp4", textureView, bgContentView);
    }

    @OnClick({R.id.id_login_via_facebook,
            R.id.id_login_via_mobile, R.id.id_login_change_ip_tv, R.id.id_copy_log})
    public void onViewClick(View view) {
        // Facebook and phone taps first record a registration step. Facebook then starts auth
        // tagged with this page's name, and phone opens the number check screen.
        switch (view.getId()) {
            case R.id.id_login_via_facebook:
                RegisterStep.startRegister(RegisterStep.facebook_click);
                AuthLauncher.startAuth(this, getPageName(), LoginType.Facebook);
                break;
            case R.id.id_login_via_mobile:
                RegisterStep.startRegister(RegisterStep.phone_click);
                ActivityLauncher.startActivity(this, MicoPhoneNumCheckActivity.class);
                break;
            case R.id.id_login_change_ip_tv:
                TestApiChangeActivity.start(this);
                break;
            case R.id.id_copy_log: {
                // The log export needs the permissions grouped under LIVE_SCREEN. If they are
                // missing, a dialog asks for them and the export runs only if all of them are
                // granted.
                if (!PermissionHelper.hasPermissions(PermissionSource.LIVE_SCREEN)) {
                    PermissionHelper.showPermissionDialog(this, PermissionSource.LIVE_SCREEN, new ActivityPermissionCallback(this) {
                        @Override
                        public void handleResult(Activity activity,
                                                 boolean allPermissionOk,
                                                 boolean forbid,
                                                 PermissionSource source) {
                            if (allPermissionOk) {
                                exportLog();
                            } else {
                                // On a denied request, no dialog from this path has been created
                                // yet, so this may be given the dialog from an earlier export or
                                // null.
                                ProgressDialog.dismissProgressDialog(loadingDialog);
                                ToastUtil.show("没有存储权限");
                            }
                        }
                    });
                } else {
                    exportLog();
                }
                break;
            }
        }
    }

    private void exportLog() {
        // A fresh progress dialog replaces any earlier one, and the old zip is deleted before a
        // new one is built. The outcome arrives later at logHandler.
        loadingDialog = ProgressDialog.createProgressDialog(MicoLoginActivity.this);
        ProgressDialog.showProgressDialog(loadingDialog);
        MicoLogger.deleteLogZipFile();
        MicoLogger.createZipFile(logHandler, 100001L);
    }

    /**
     * The Handler is created while the activity is being constructed, so it uses that thread's
     * looper and its messages arrive there.
     */
    private Handler logHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // A message with what 0 deletes the zip and just closes the dialog.
                case 0:
                    MicoLogger.deleteLogZipFile();
                    ProgressDialog.dismissProgressDialog(loadingDialog);
                    break;
                // A message with what 1 copies the zip to toptoplog.zip at the root of external
                // storage. The dialog is closed whether the copy succeeds or throws, and a failure
                // is also logged.
                case 1:
                    String src = MicoLogger.getZipLogFile();
                    String des = (Environment.getExternalStorageDirectory().getAbsolutePath() + "/toptoplog.zip");
                    try {
                        FileUtils.copyFile(src, des);
                        ProgressDialog.dismissProgressDialog(loadingDialog);
                        ToastUtil.show("Copy Success!");
                    } catch (Throwable throwable) {
                        ProgressDialog.dismissProgressDialog(loadingDialog);
                        ToastUtil.show("Copy Failed!");
                        GameLogger.error(throwable);
                    }
                    break;
            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The video surface is cleared and each bitmap recycled along with its ImageView. The
        // fields are then nulled so they no longer reference the recycled bitmaps.
        MediaPlayerLifeCycleUtils.clearTextureView(textureView);
        ImageViewHelper.recycleAndClear(bgBitmap,bgImgIv);
        ImageViewHelper.recycleAndClear(logoBitmap,logoIv);
        ImageViewHelper.recycleAndClear(textBitmap,textIv);

        logoBitmap = null;
        bgBitmap = null;
        textBitmap = null;
    }

    @Subscribe
    @Override
    public void onAuthTokenResult(AuthTokenResult result) {
        // Otto registers only the @Subscribe methods declared on the class itself, so these
        // overrides receive the events and hand them to the base class. This one also records the
        // Facebook confirm step when a Facebook token result succeeds.
        super.onAuthTokenResult(result);
        if(LoginType.Facebook == result.getLoginType() && result.flag){
            RegisterStep.startRegister(RegisterStep.facebook_auth_confirm);
        }
    }

    @Subscribe
    @Override
    public void onAuthFacebookResult(AuthFacebookHandler.Result result) {
        super.onAuthFacebookResult(result);
    }

    @Subscribe
    @Override
    public void onAuthAccountKitResult(AuthAccountKitVerifyHandler.Result result) {
        super.onAuthAccountKitResult(result);
    }

    @Subscribe
    @Override
    public void onAuthResult(AuthResult result) {
        super.onAuthResult(result);
        // A cancelled Facebook auth is recorded as its own registration step after the base
        // handling.
        if(LoginType.Facebook == result.loginType && AuthResultType.CANCEL == result.authResultType){
            RegisterStep.startRegister(RegisterStep.facebook_auth_cancle);
        }
    }

    @Subscribe
    @Override
    public void onAuthSignInSocialHandler(AuthSignInSocialHandler.Result result) {
        super.onAuthSignInSocialHandler(result);
    }

    @Subscribe
    public void onApkUpdateInfo(GameConfigHandler handler) {
        // Any game config event can show the forced update prompt. The fbView check means this
        // happens only while the views are bound.
        if (CheckUtils.isNotNull(fbView)) {
            ApkUpdateHelper.showForceUpdateIfNeeded(this);
        }
    }
}
