/*
 * A click on a message broadcasts a RESEND chatting event carrying the message id string. The
 * resend itself is done by whatever listens for that event.
 */
package com.lanvalix.md.chat.action;

import android.view.View;

import base.sys.activity.BaseActivity;

import com.lanvalix.md.chat.event.ChattingEventBroadcaster;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.model.vo.newmsg.MsgEntity;

public class ResendAction extends MsgEntityAction {
    public ResendAction(BaseActivity activity) {
        super(activity);
    }

    @Override
    protected void onItemAction(View view, BaseActivity activity, MsgEntity msgEntity) {
        ChattingEventBroadcaster.sendEvent(ChattingEventType.RESEND, msgEntity.getMsgIdStr());
    }
}
