/*
 * On a click on a message, opens the video play screen for it through ChatNavigator, using its
 * conversation id and id string.
 */
package com.lanvalix.md.chat.action;

import android.view.View;

import base.sys.activity.BaseActivity;

import com.lanvalix.md.base.imageedit.ChatNavigator;
import com.lanvalix.model.vo.newmsg.MsgEntity;

public class MsgDetailAction extends MsgEntityAction {
    public MsgDetailAction(BaseActivity activity) {
        super(activity);
    }

    @Override
    protected void onItemAction(View view, BaseActivity activity, MsgEntity msgEntity) {
        ChatNavigator.openVideoPlay(activity, msgEntity.convId, msgEntity.getMsgIdStr());
    }
}
