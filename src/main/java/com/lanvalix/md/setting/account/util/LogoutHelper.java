/*
 * Tears down the logged-in session on this device and can then send the user to the main Me page.
 * logout makes its clean-up calls in a fixed order: preferences, drafts, Facebook login, socket
 * heartbeat, push, SDK service, feed data, store service, image memory caches, notifications and
 * the socket shared key. clearSession requests the current user's full profile again and resets
 * all notification counts.
 */
package com.lanvalix.md.setting.account.util;

import android.app.Activity;

import base.common.app.AppInfoUtils;
import base.sys.notify.NotificationCanceller;

import com.facebook.login.LoginManager;
import com.lanvalix.data.feed.store.FeedDataCleaner;
import com.lanvalix.md.base.imageedit.MainNavigator;
import com.lanvalix.image.utils.FrescoManager;
import com.lanvalix.micosocket.ChatMessageSender;
import com.lanvalix.model.api.StoreService;
import com.lanvalix.model.pref.basic.Preferences;
import com.lanvalix.model.service.MeService;
import com.lanvalix.net.api.UserProfileApi;
import com.lanvalix.sys.notify.NotifyResetHelper;
import com.lanvalix.ixdevik.DraftManager;

import ixdevik.micosocket.AuthHandler;
import ixdevik.micosocket.sdk.push.PushService;
import ixdevik.service.control.ServiceControl;

public class LogoutHelper {
    public static void logout(Activity activity, boolean openMe) {
        Preferences.clear();
        DraftManager.clearAll();
        LoginManager.getInstance().logOut();
        ChatMessageSender.getInstance().sendHeartbeat();
        PushService.stopPush(AppInfoUtils.getAppContext());
        ServiceControl.stopSdkService(AppInfoUtils.getAppContext());
        FeedDataCleaner.clear();
        StoreService.INSTANCE.stopStoreService();
        FrescoManager.clearMemoryCaches();
        NotificationCanceller.cancelAllNotify();
        AuthHandler.clearSharedKey(AppInfoUtils.getAppContext());

        // The account screen passes true, which opens the Me page after everything is cleared;
        // with false, navigation is left to the caller.
        if (openMe) {
            MainNavigator.openMainMe(activity);
        }
    }

    public static void clearSession() {
        // Requests the full profile for the current uid, with an empty first argument and true;
        // the reply goes wherever UserProfileApi delivers it.
        UserProfileApi.getUserProfileFull("", MeService.getMeUid(), true);
        NotifyResetHelper.resetAllCounts();
    }
}
