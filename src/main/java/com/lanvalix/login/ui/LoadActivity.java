/*
 * Launch screen that decides where the app goes next. onCreate runs startup tasks, then either
 * shows a cached promotional image with a skip countdown or waits about two seconds. Every path
 * ends in gotoNextPage, reached through a message on loadHandler, a skip tap or a return from an
 * opened promo link. gotoNextPage opens the main flow for logged-in users and the login screen
 * otherwise, and it is held back while the promo link is open or after a skip tap.
 */
package com.lanvalix.login.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;
import base.sys.link.LinkOpener;
import base.sys.utils.OptInfoUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.imagepipeline.request.Postprocessor;
import com.game.net.GameUserApi;
import com.lanvalix.R;
import com.lanvalix.constants.FileConstants;
import com.lanvalix.image.loader.BaseImageLoader;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.image.utils.FrescoManager;
import com.lanvalix.image.utils.FrescoManager.ImageResultListener;
import com.lanvalix.md.ad.cache.AdWrapper;
import com.lanvalix.md.base.ui.MDBaseFullScreenActivity;
import com.lanvalix.model.image.ImageSourceType;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.pref.dev.DeviceInfoPref;
import com.lanvalix.model.vo.info.OptInfo;
import com.lanvalix.sys.launch.LaunchHelper;
import com.lanvalix.sys.log.LoginEchoTask;
import com.lanvalix.sys.log.event.RegisterEvents;
import com.lanvalix.sys.notify.NotifyResetHelper;

import ixdevik.service.service.AlarmReceiver;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class LoadActivity extends MDBaseFullScreenActivity {

    @BindView(R.id.id_loading_skip_tv)
    TextView skipTv;
    @BindView(R.id.id_solo_container)
    ViewGroup soloContainerView;
    @BindView(R.id.id_skip_view)
    View skipView;
    @BindView(R.id.id_load_opt_iv)
    ImageView optIv;
    @BindView(R.id.id_loading_mico_text_iv)
    ImageView textIv;
    @BindView(R.id.id_logo_bg_view)
    View logoBgView;

    /**
     * Drives the skip label while the promo image shows; gotoNextPage cancels it so its ticks stop
     * posting messages.
     */
    private CountDownTimer skipCountDown;
    private final int initMsg = 1;
    private final int timeoutMsg = 2;
    private final int showEndMsg = 3;
    /**
     * Number shown on the skip label before the countdown's first tick.
     */
    private int skipSeconds = 3;
    private OptInfo optInfo;
    private volatile boolean loadingDone = false;
    /**
     * Set when tapping the promo image opened its link; it blocks gotoNextPage until onResume sees
     * the user come back.
     */
    private boolean optLinkOpened = false;
    /**
     * Set after the first skip tap so further taps are ignored; onResume clears it.
     */
    private boolean skipClicked = false;

    private Bitmap logoTextBitmap;
    private Bitmap optBitmap;
    private AdWrapper adController;

    /**
     * Every message type ends in gotoNextPage; the what value only picks the log line.
     */
    private Handler loadHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (CheckUtils.allNotNull(msg)) {
                if (msg.what == timeoutMsg) {
                    TagLogger.logDebug("handleMessage : onAdsLoad loading timeout");
                } else if (msg.what == showEndMsg) {
                    TagLogger.logDebug("handleMessage : onAdsShow time end");
                } else if(msg.what == initMsg){
                    TagLogger.logDebug("handleMessage : init");
                }
                gotoNextPage();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the app's task already exists and this start came from the launcher icon, finishing
        // here brings the existing task forward instead of stacking another loading screen on top
        // of it.
        if (!isTaskRoot()) {
            Intent mainIntent = getIntent();
            String action = mainIntent.getAction();
            if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                finish();
                return;
            }
        }
        setContentView(R.layout.activity_loading);
        // The bitmap is kept so onDestroy can recycle it.
        logoTextBitmap = ImageViewHelper.loadBitmapInto(textIv, R.drawable.load_logo_toptop);
        ImageViewHelper.setBackgroundRes(logoBgView,R.drawable.bg_logo);
        initServices();
        LaunchHelper.onLaunch();
        // The skip button stays hidden unless a promo image is shown.
        ViewVisibleUtils.setVisibleGone(skipView, false);
        scheduleLoading(false);
    }

    private void initServices() {
        GameUserApi.fetchConfig(false);
        logScreenWidth();
        handleRegTips();
        LoginEchoTask.checkEchoAndRegister();
        NotifyResetHelper.resetAllCounts();
        AlarmReceiver.startAlarm(this);
    }

    /**
     * Both flags keep this from navigating while the user is away on the promo link or after a
     * skip tap has already navigated.
     */
    private void gotoNextPage() {
        if (!optLinkOpened && !skipClicked) {
            if (CheckUtils.isNotNull(skipCountDown)) {
                skipCountDown.cancel();
            }
            // Cancelling the timer and every pending message stops a later initMsg or showEndMsg
            // from navigating again.
            loadHandler.removeCallbacksAndMessages(null);
            if (UserPref.isLogined()) {
                LoginNavigator.enterAfterLogin(this);
            } else {
                // If reading the extra throws, the flag falls back to false.
                boolean isFromOut = false;
                try {
                    isFromOut = getIntent().getBooleanExtra("isFromOut", false);
                } catch (Throwable e) {
                    TagLogger.logThrowable(e);
                }
                com.lanvalix.md.base.imageedit.LoginNavigator.openLoginFromOut(this, isFromOut);
                finish();
            }
        }
    }

    private void scheduleLoading(final boolean ads) {
        // Without a cached promo image, navigation simply waits 2000 ms; with one, the image
        // callbacks decide the timing.
        boolean hasEvent = showOptAdIfCached();
        if (!hasEvent) {
            loadHandler.sendEmptyMessageDelayed(initMsg, 2000);
        }
    }

    /**
     * Returns true only for a logged-in user whose OptInfo has an image already in Fresco's memory
     * or disk cache. In that case the bitmap loads asynchronously: the callback shows the promo,
     * or on a null bitmap or a failure it re-fetches the image and falls back to the 2000 ms
     * delay. In every other case it returns false and the caller schedules the delay.
     */
    private boolean showOptAdIfCached() {
        boolean hasEvent = false;
        if (UserPref.isLogined()) {
            optInfo = OptInfoUtils.getOptInfo();
            if (CheckUtils.isNotNull(optInfo)) {
                String image = optInfo.image;
                if (CheckUtils.isNotNull(image)) {
                    String optPath = FileConstants.getImageUrl(image, ImageSourceType.ORIGIN_IMAGE);
                    if (FrescoManager.isInMemoryCache(optPath) || FrescoManager.isOnDisk(optPath)) {
                        TagLogger.logError("loadingActivity 内存或者缓存里存在图片 YES");
                        hasEvent = true;
                        BaseImageLoader.downloadBitmapToCache(optPath, new ImageResultListener() {
                            @Override
                            public void onImageResult(Bitmap bitmap, int width, int height, String url) {
                                if (bitmap != null) {
                                    optBitmap = bitmap;
                                    showOptAd();
                                } else {
                                    TagLogger.logError("loadingActivity opt image onImageResult is null ...");
                                    BaseImageLoader.prefetchImage(url,null);
                                    loadHandler.sendEmptyMessageDelayed(initMsg, 2000);
                                }
                            }

                            @Override
                            public void onImageFail(String url) {
                                TagLogger.logError("loadingActivity opt image onImageFail ...");
                                BaseImageLoader.prefetchImage(url,null);
                                loadHandler.sendEmptyMessageDelayed(initMsg, 2000);
                            }

                            @Override
                            public Postprocessor obtainPostprocessor() {
                                return null;
                            }
                        });
                    } else {
                        TagLogger.logError("loadingActivity 内存和缓存不存在图片 NO");
                        // An uncached image is only prefetched here, so a later launch can find it
                        // cached; this launch does not show it.
                        BaseImageLoader.prefetchImage(optPath,null);
                    }
                }
            }
        }
        return hasEvent;
    }

    /**
     * Shows the promo bitmap with the skip button and starts the countdown that ends the screen;
     * does nothing if optIv is not bound.
     */
    private void showOptAd() {
        if (CheckUtils.isNotNull(optIv)) {
            ImageViewHelper.setBackgroundRes(skipView, R.drawable.bg_load_skip_opt);
            TextViewUtils.setTextColor(skipTv, ResourceUtils.getColor(R.color.white));
            ViewVisibleUtils.setVisibleGone(skipView, true);
            ImageViewHelper.setBitmap(optIv, optBitmap);
            TextViewUtils.setText(skipTv, getString(R.string.text_skip) + " " + skipSeconds + "s");
            // A 4000 ms timer ticking every 1000 ms; the label shows whole seconds left, so 3999
            // ms reads "3s". Once a tick reports under 2000 ms, about three seconds in, it sends
            // showEndMsg to move on.
            skipCountDown = new CountDownTimer(4000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    TagLogger.logError("load opt show time countDownTimer:" + millisUntilFinished);
                    TextViewUtils.setText(skipTv, getString(R.string.text_skip) + " " + millisUntilFinished / 1000 + "s");
                    if (millisUntilFinished < 2000) {
                        Message message = Message.obtain();
                        message.what = showEndMsg;
                        loadHandler.sendMessage(message);
                    }
                }

                @Override
                public void onFinish() {
                    TextViewUtils.setText(skipTv, getString(R.string.text_skip) + " 0s");
                }
            };
            skipCountDown.start();
        }
    }

    @OnClick({R.id.id_skip_view, R.id.id_load_opt_iv})
    public void onSkipClickListener(View view) {
        switch (view.getId()) {
            case R.id.id_skip_view:
                if (skipClicked) {
                    break;
                }
                // gotoNextPage runs before the flag is set because it refuses to navigate once
                // skipClicked is true.
                gotoNextPage();
                skipClicked = true;
                break;
            case R.id.id_load_opt_iv:
                // optLinkOpened takes LinkOpener's result, so navigation is held back only when a
                // link actually opened.
                if (CheckUtils.isNotNull(optInfo) && CheckUtils.isNotNull(optInfo.link)) {
                    optLinkOpened = LinkOpener.openLinkWithId(this, optInfo.link, optInfo.linkId);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to the screen re-enables the skip button, and a return from the promo link
        // resumes the navigation that the link had held back.
        skipClicked = false;
        if (optLinkOpened) {
            optLinkOpened = false;
            gotoNextPage();
        }
    }

    /**
     * Reports the REG_TIPS extra to RegisterEvents when it is present; a missing extra or any
     * error does nothing beyond logging.
     */
    private void handleRegTips() {
        try {
            String regTips = getIntent().getStringExtra("REG_TIPS");
            if (CheckUtils.isNull(regTips)) {
                return;
            }
            RegisterEvents.trackRegisterResult(regTips);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    /**
     * Stores the default display's width in pixels in DeviceInfoPref; any error is only logged, so
     * startup continues.
     */
    private void logScreenWidth() {
        try {
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            int screenWidth = dm.widthPixels;

            TagLogger.logDebug("ImageType initScreenWidth:" + screenWidth);

            DeviceInfoPref.saveScreenWidth(screenWidth);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed, so the loading screen cannot be left before navigation.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Recycles the logo bitmap loaded in onCreate and drops the references to both bitmaps.
        ImageViewHelper.recycleAndClear(logoTextBitmap,textIv);
        logoTextBitmap = null;
        optBitmap = null;
        if(CheckUtils.isNotNull(adController)){
            adController.onExposed();
        }
        super.onDestroy();
    }
}
