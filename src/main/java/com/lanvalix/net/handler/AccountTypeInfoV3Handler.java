/*
 * Reads the server's list of linked accounts under "accounts" and copies each account's details
 * into AccountPrefs. As the list is walked, each account's login type value is added to a set, and
 * its email, phone number, prefix or password is stored according to that type. The set is saved
 * only after the whole list has been read. Every outcome is reported by posting a Result tagged
 * with requestTag. A null response or any Throwable thrown during parsing is reported as error
 * 1000.
 */
package com.lanvalix.net.handler;

import base.auth.model.LoginType;
import base.common.json.JsonWrapper;
import base.common.util.CheckUtils;

import com.lanvalix.md.setting.account.util.AccountPrefs;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

import java.util.HashSet;
import java.util.Set;

public class AccountTypeInfoV3Handler extends RetrofitResponseHandler {

	@Override
	public void onSuccess(JsonWrapper jsonWrapper) {
		// A null response stops here with error 1000, so AccountPrefs is left untouched.
		if(CheckUtils.isNull(jsonWrapper)){
			postFailure(1000);
			return;
		}

		try {
			JsonWrapper accountsObj = jsonWrapper.getObjectPath("accounts");
			// If "accounts" is missing or is not an array, the loop and the set save are both
			// skipped, and success is still posted below.
			if (!CheckUtils.isNull(accountsObj) && accountsObj.isArray()) {

                // Type values are stored as strings, and duplicates collapse. For example, two
                // Google accounts and one Facebook account give a set of two entries.
                Set<String> types = new HashSet<String>();
                for (int i = 0; i < accountsObj.length(); i++) {
                    JsonWrapper jsonObject = accountsObj.getJsonObject(i);
                    if (CheckUtils.isNull(jsonObject) || jsonObject.isNull()) {
                        continue;
                    }

                    // If this throws, for example because "socialType" is absent, control jumps to
                    // the catch below. Any fields saved for earlier accounts stay saved, but the
                    // type set is not written.
                    LoginType type = LoginType.valueOf(jsonObject.getInt("socialType"));
                    types.add(String.valueOf(type.value()));

                    if (LoginType.Google == type) {
                        String googleEmail = jsonObject.getString("socialEmail");
                        // A blank value and the literal text "null" in any letter case are both
                        // treated as having no email.
                        if (!CheckUtils.isBlank(googleEmail) && !googleEmail.equalsIgnoreCase("null")) {
                            AccountPrefs.saveGoogleEmail(googleEmail);
                        }
                    } else if (LoginType.Facebook == type) {
                        String fbEmail = jsonObject.getString("socialEmail");
                        if (!CheckUtils.isBlank(fbEmail) && !fbEmail.equalsIgnoreCase("null")) {
                            AccountPrefs.saveFacebookEmail(fbEmail);
                        }
                    } else if (LoginType.EMAIL == type || LoginType.MICOID == type) {
                        String email = jsonObject.getString("socialEmail");
                        String password = jsonObject.getString("password");
                        if (!CheckUtils.isBlank(email) && !email.equalsIgnoreCase("null")) {
                            AccountPrefs.saveAccountEmail(email);
                        }
                        // The password is saved with flag true even when blank or absent. If
                        // several accounts of these types appear, the last one's password is the
                        // one kept.
                        AccountPrefs.savePassword(password, true);

                    } else if (LoginType.MOBILE == type) {

                        // For a mobile account the phone number comes from "socialId", not from
                        // "socialEmail".
                        String mobile = jsonObject.getString("socialId");
                        String prefix = jsonObject.getString("prefix");

                        if (!CheckUtils.isBlank(mobile) && !mobile.equalsIgnoreCase("null")) {
                            AccountPrefs.saveAccountSms(mobile);
                        }

                        AccountPrefs.savePassword(jsonObject.getString("password"), true);
                        // The prefix is saved only when it is non-blank, so an earlier stored
                        // prefix survives an empty one.
                        if (CheckUtils.isNotBlank(prefix)) {
                            AccountPrefs.saveAccountSmsPrefix(prefix);
                        }
                    }
                }
                // Written only after every element has been processed without throwing.
                AccountPrefs.saveAccountInfo(types);
            }
			new Result(requestTag, true, 0).post();

		} catch (Throwable t) {
			// Any failure at all, including runtime errors from the JSON accessors, is reported as
			// the same code 1000.
			postFailure(1000);
		}
	}

	@Override
	public void onError(int statusCode) {
		postFailure(statusCode);
	}

    private void postFailure(int statusCode) {
        new Result(requestTag, false, statusCode).post();
    }

    /**
     * Creates a handler with a null request tag, which is then carried into every posted Result.
     */
    protected AccountTypeInfoV3Handler() {
        super(null);
    }

    public AccountTypeInfoV3Handler(Object requestTag) {
        super(requestTag);
    }

    public static class Result extends BaseResult {
        public Result(Object tag, boolean success, int error) {
            super(tag, success, error);
        }
    }
}
