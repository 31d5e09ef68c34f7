package com.lanvalix.md.main.chats.adapter;

import android.view.View;

import base.common.util.CheckUtils;
import base.sys.activity.BaseActivity;

import com.lanvalix.R;
import com.lanvalix.data.model.MDBaseUser;
import com.lanvalix.md.base.imageedit.ChatNavigator;
import com.lanvalix.md.base.listener.BaseClickListener;
import com.lanvalix.model.vo.user.UserInfo;

/**
 * Tap on a matched user in the conversation list header: opens the chat with that user. The row
 * carries its user under R.id.info_tag.
 */
public class MDConvUserClickHandler extends BaseClickListener {

    public MDConvUserClickHandler(BaseActivity activity) {
        super(activity);
    }

    @Override
    protected void handleViewClick(View v, BaseActivity activity) {
        Object tag = v.getTag(R.id.info_tag);
        if (!(tag instanceof MDBaseUser)) {
            return;
        }
        UserInfo userInfo = ((MDBaseUser) tag).getUserInfo();
        if (CheckUtils.isNotNull(userInfo)) {
            ChatNavigator.openChat(activity, userInfo.getUid());
        }
    }
}
