/*
 * Routes a signed-in user into the main screen. enterAfterLogin and applyUserInfo prepare session
 * state. Each enter variant ends in finishEntry, which clears special conversations, starts the
 * SDK service, opens the main home and finishes the calling activity, so callers must not use that
 * activity afterwards.
 */
package com.lanvalix.login.ui;

import android.app.Activity;

import base.common.logger.TagLogger;
import base.common.util.StringUtils;
import base.sys.utils.MeDataCache;

import com.lanvalix.data.feed.store.FeedDataCleaner;
import com.lanvalix.md.base.imageedit.MainNavigator;
import com.lanvalix.md.setting.account.util.LogoutHelper;
import com.lanvalix.model.api.StoreService;
import com.lanvalix.model.pref.data.IxdeVikPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.ixdevik.SpecialConvCleaner;
import com.tencent.bugly.crashreport.CrashReport;

import ixdevik.service.control.ServiceControl;

public class LoginNavigator {

    public static void enterAfterLogin(final Activity activity) {
        StoreService.INSTANCE.startStoreService();
        MeService.getThisUser();
        LogoutHelper.clearSession();
        enterWithSync(activity);
    }

    /**
     * Switches to a new user: feed data is cleared and the store service is restarted before the
     * new UserInfo is set.
     */
    public static void applyUserInfo(UserInfo userInfo) {
        FeedDataCleaner.clear();
        StoreService.INSTANCE.stopStoreService();
        StoreService.INSTANCE.startStoreService();
        MeService.setThisUser(userInfo);
        IxdeVikPref.resetSsoFlagBySign();
        LogoutHelper.clearSession();
        //重设crash userid
        long cacheId = MeDataCache.getUserId();
        String lastId = CrashReport.getUserId();
        // Updates the crash reporter's user id only when a cached id exists, a previous id was
        // recorded and the two differ. For example, cached 42 with a last id of "7" sets "42",
        // while an empty last id leaves it unset.
        if(cacheId != 0 && !StringUtils.isEmpty(lastId) && !lastId.equals(cacheId + "")){
            TagLogger.logError("change userId : " + lastId + ", to : " + cacheId);
            CrashReport.setUserId(cacheId + "");
        }
    }

    public static void enterWithSync(Activity activity) {
        finishEntry(activity, true);
    }

    public static void enterWithoutSync(Activity activity) {
        finishEntry(activity, false);
    }

    public static void enterWithSyncFlag(Activity activity, boolean sync) {
        finishEntry(activity, sync);
    }

    public static void enterAndReturn(Activity activity){
        enterWithoutSync(activity);
    }

    private static void finishEntry(Activity activity, boolean sync){
        SpecialConvCleaner.clearSpecialConversation(sync);
        ServiceControl.startSdkService(activity);
        MainNavigator.openMainHome(activity);
        activity.finish();
    }

}
