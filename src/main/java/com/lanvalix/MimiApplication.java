/*
 * Keeps a static reference to itself, set in onCreate. Before that, getInstance returns null and
 * getAppContext falls back to AppInfoUtils. onCreate reads the package version, hands it to
 * AppInfoUtils and the socket client, starts the service libraries, installs the auth and dialog
 * delegates, and then registers ScreenTracker. ScreenTracker keeps a started-screen count and the
 * resumed screen. isForeground, isMainPageShowing and onGameRoomPause read these together with
 * ForegroundUtils.
 */
package com.lanvalix;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import base.common.app.AppInfoUtils;
import base.common.device.DeviceIds;
import base.common.logger.MicoLogger;
import base.common.logger.TagLogger;
import base.common.service.ServiceStarter;
import base.sys.auth.AuthManager;
import base.sys.utils.ForegroundUtils;

import com.game.ui.MDMainActivity;
import com.lanvalix.constants.ConnectionConstants;
import com.lanvalix.image.utils.FrescoManager;
import com.lanvalix.location.api.GaodeKeyUtils;
import com.lanvalix.md.dialog.DialogActionHandler;
import com.lanvalix.md.dialog.DialogHelper;
import com.lanvalix.md.dialog.ToastUtil;
import com.lanvalix.micosocket.SocketPacketDispatcher;
import com.lanvalix.model.api.StoreService;
import com.lanvalix.model.feed.post.FeedPostEvent;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.pref.dev.LangPref;
import com.lanvalix.monitor.AppsFlyerTracker;
import com.lanvalix.monitor.CrashReporter;
import com.lanvalix.common.util.KeyProviderUtils;
import com.lanvalix.sys.bridge.SessionBridge;
import com.lanvalix.sys.firebase.FirebaseAnalyticsSetup;
import com.lanvalix.sys.log.AppStartTasks;
import com.lanvalix.sys.router.LoginUiRouter;
import com.lanvalix.sys.utils.LeakCanaryUtils;

import java.util.Locale;

import ixdevik.micosocket.ConnectionsManager;

/**
 * The application: runs the start-up that every process needs (app info, logger, images, store,
 * socket client, auth router) and tracks which of this process's screens is in front.
 */
public class MimiApplication extends Application {

    /**
     * Null until onCreate runs.
     */
    private static MimiApplication instance;

    /**
     * Activities started but not yet stopped. onActivityStopped keeps it from going below zero.
     */
    private int startedActivities = 0;
    /**
     * The activity between onResume and onPause, or null while none is resumed.
     */
    private Activity resumedActivity;

    public static MimiApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance != null ? instance.getApplicationContext() : AppInfoUtils.getAppContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // These defaults stay if the lookup below throws, so start-up goes on with version code 0.
        int versionCode = 0;
        String versionName = "";
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionCode = info.versionCode;
            versionName = info.versionName;
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
        // The manifest's debuggable flag supplies both debug arguments.
        boolean isDebug = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        AppInfoUtils.INSTANCE.initAppInfo(this, isDebug, isDebug, false, versionCode, versionName,
                getPackageName(), false, 0);

        MicoLogger.initMicoLogger(this);
        ToastUtil.init();
        CrashReporter.initCrashReport(this, KeyProviderUtils.getBuglyKey());
        AppsFlyerTracker.initAppsFlyer(this, KeyProviderUtils.getAppsFlyerKey());
        FirebaseAnalyticsSetup.initAnalytics(this);
        FirebaseAnalyticsSetup.trackUser(this);
        GaodeKeyUtils.initAMapLocationClient();
        LeakCanaryUtils.install(this);
        FrescoManager.initialize(this);

        // Base modules get the implementations they call back into. The logout in
        // GameUserSettingActivity and its delete confirmation rely on the session and dialog
        // delegates set here.
        AuthManager.setProvider(new LoginUiRouter());
        AuthManager.setSession(new SessionBridge());
        DialogHelper.setDelegate(new DialogActionHandler());
        FeedPostEvent.initFeedPost();
        StoreService.INSTANCE.initLevelDb();

        // The user id and language are read as stored when the process starts. The version code is
        // the one read above.
        ConnectionsManager.getInstance().init(SocketPacketDispatcher.getInstance(), this,
                ConnectionConstants.appCode, "", String.valueOf(UserPref.getUID()), "",
                DeviceIds.getAndroidId(), versionCode, 0, LangPref.getCurrentLanguage(),
                Locale.getDefault().toString(), false);

        // From here on, each activity of this process updates the counters below.
        registerActivityLifecycleCallbacks(new ScreenTracker());
        AppStartTasks.schedulePostCreateTask(this);
    }

    public boolean isLoggedIn() {
        return UserPref.isLogined();
    }

    /**
     * A screen of this process is started, or the game room (another process) reported itself in
     * front through ForegroundUtils.
     */
    public boolean isForeground() {
        // For example, with no local screen started (count 0) while the game room reports itself
        // in front, this returns true.
        return startedActivities > 0 || ForegroundUtils.isForeground();
    }

    public boolean isMainPageShowing() {
        // A null resumed activity gives false, so no screen resumed means the main page is not
        // showing.
        return resumedActivity instanceof MDMainActivity;
    }

    /**
     * The game room left the front. When no screen of this process takes its place, the app is
     * in the background from now on.
     */
    public void onGameRoomPause() {
        // If a local screen is resumed, the app is still in front and nothing is reported.
        if (resumedActivity == null) {
            ForegroundUtils.onStop();
        }
    }

    private class ScreenTracker implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            startedActivities++;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            resumedActivity = activity;
            // Each resume reports itself and re-allows background service starts.
            ForegroundUtils.onResume(activity);
            // As for the game room (GameMessengerService): services may start once a screen is in front.
            ServiceStarter.setBackgroundStartAllowed(true);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            // Clears only when the paused screen is still the one recorded, so a late pause of an
            // older screen cannot erase a newer resume.
            if (resumedActivity == activity) {
                resumedActivity = null;
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedActivities--;
            // When the last started screen stops (1 goes to 0), the app is reported as in the
            // background. The reset to 0 also undoes any drop below zero.
            if (startedActivities <= 0) {
                startedActivities = 0;
                ForegroundUtils.onStop();
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
