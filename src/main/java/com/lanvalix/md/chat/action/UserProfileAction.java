/*
 * On a click, opens through ProfileNavigator the profile of the user whose uid is stored as the
 * view's plain, unkeyed tag. A missing or non-Long tag does nothing.
 */
package com.lanvalix.md.chat.action;

import android.view.View;

import base.common.util.CheckUtils;
import base.sys.activity.BaseActivity;

import com.lanvalix.md.base.listener.BaseClickListener;
import com.lanvalix.md.base.imageedit.ProfileNavigator;

public class UserProfileAction extends BaseClickListener {
    public UserProfileAction(BaseActivity activity) {
        super(activity);
    }

    @Override
    protected void handleViewClick(View view, BaseActivity activity) {
        if(!CheckUtils.isNull(activity)) {
            Object tagObj = view.getTag();
            if (null != tagObj && tagObj instanceof Long) {
                long tagUid = ((Long) tagObj).longValue();
                ProfileNavigator.openProfile(activity, tagUid);
            }
        }
    }
}
