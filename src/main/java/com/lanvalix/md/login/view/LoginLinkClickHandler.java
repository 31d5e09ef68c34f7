/*
 * Opens a web page when a link on the login screen is clicked, choosing the URL by the type given
 * at construction.
 */
package com.lanvalix.md.login.view;

import android.view.View;

import base.sys.activity.BaseActivity;
import base.sys.web.WebLinkHandler;

import com.lanvalix.md.base.listener.BaseClickListener;
import com.lanvalix.model.pref.basic.GameDevPref;

/**
 * 登陆界面链接点击
 */
public class LoginLinkClickHandler extends BaseClickListener {
    // 1 服务条款，2 用户协议
    private int loginType = 0;
    public LoginLinkClickHandler(BaseActivity activity, int loginType) {
        super(activity);
        this.loginType = loginType;
    }

    @Override
    protected void handleViewClick(View v, BaseActivity activity) {
        if (loginType == 1) {
            WebLinkHandler.openWebViewLink(activity, GameDevPref.getTermsUrl());
        }else if (loginType == 2) {
            WebLinkHandler.openWebViewLink(activity, GameDevPref.getProtocalUrl());
        }
    }
}
