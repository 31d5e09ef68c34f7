/*
 * Implements AuthSession by handing each call to an app-level class: login state from the
 * application instance, profile loading, the send-failure notification and sending a system
 * message to a uid.
 */
package com.lanvalix.sys.bridge;

import com.lanvalix.MimiApplication;
import com.lanvalix.micosocket.SysMessageSender;
import com.lanvalix.net.api.UserProfileApi;
import com.lanvalix.sys.notify.NotificationHelper;

import base.sys.auth.AuthSession;

public class SessionBridge implements AuthSession {
    @Override
    public boolean isLoggedIn() {
        return MimiApplication.getInstance().isLoggedIn();
    }

    @Override
    public void loadMyProfile() {
        UserProfileApi.getMyProfile();
    }

    @Override
    public void showSendFailNotification() {
        NotificationHelper.showSendFailNotification();
    }

    @Override
    public void sendSysMessage(long uid) {
        SysMessageSender.sendSysMessage(uid);
    }
}
