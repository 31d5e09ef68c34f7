/*
 * Account actions through the secondary API: deleting a user, password resets, reading the account
 * type and the current user's record, and updating account fields.
 */
package com.lanvalix.net.api;

import com.lanvalix.model.service.MeService;
import com.lanvalix.net.ApiFactory;
import com.lanvalix.net.handler.AccountTypeInfoV3Handler;
import com.lanvalix.net.handler.AccountUpdateHandler;
import com.lanvalix.net.handler.PasswordResetHandler;
import com.lanvalix.net.handler.UnbindHandler;
import com.lanvalix.net.handler.UserDestroyHandler;

/**
 * 用户账户操作相关接口类
 */
public class UserAccountApi extends ApiBase {

    public static void destroyUser(Object tag, long uid) {
        ApiFactory.createSecondaryApi().destroyUser(uid).enqueue(new UserDestroyHandler(tag));
    }

    public static void resetPassword(Object tag, String email) {
        ApiFactory.createSecondaryApi().resetPassword(email).enqueue(new PasswordResetHandler(tag));
    }

    /**
     * Setting a new password for the email account is the account update with email and password.
     */
    public static void resetPassword(Object tag, String email, String password) {
        // The email goes into updateAccount's type position and the password into info, which
        // AccountUpdateHandler also keeps.
        updateAccount(tag, email, password);
    }

    public static void fetchAccountTypeInfo(Object tag) {
        ApiFactory.createSecondaryApi().fetchAccountTypeInfo().enqueue(new AccountTypeInfoV3Handler(tag));
    }

    public static void updateAccount(Object tag, String type, final String info) {
        ApiFactory.createSecondaryApi().updateAccount(type, info).enqueue(new AccountUpdateHandler(tag, info));
    }

    public static void fetchMyInfo(Object tag) {
        // Reads the current user's account by MeService's uid, and UnbindHandler receives the
        // reply.
        ApiFactory.createSecondaryApi().fetchAccount(MeService.getMeUid()).enqueue(new UnbindHandler(tag));
    }

}
