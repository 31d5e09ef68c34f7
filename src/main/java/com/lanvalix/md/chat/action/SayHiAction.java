/*
 * Handles a tap on a say-hi tip in a chat. For a system say-hi message, it checks with SayHiGate
 * that the user may message uid. It then sends the stranger tip texts stored in the message
 * through ChatMessageSender and removes the tip message from the chat.
 */
package com.lanvalix.md.chat.action;

import android.view.View;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.sys.activity.BaseActivity;
import base.sys.analytics.ProfileTracker;

import com.lanvalix.R;
import com.lanvalix.md.base.listener.BaseClickListener;
import com.lanvalix.micosocket.ChatMessageSender;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgSysSayHiEntity;
import com.lanvalix.sys.chatgate.SayHiGate;

public class SayHiAction extends BaseClickListener {

    public SayHiAction(BaseActivity activity) {
        super(activity);
    }

    @Override
    protected void handleViewClick(View view, BaseActivity activity) {
        ProfileTracker.trackEvent("BREAKICE_TIP_SAYHI");
        long uid = (long) view.getTag(R.id.id_tag_uid);
        String msgId = (String) view.getTag(R.id.id_tag_msgId);

        MsgEntity msgEntity = NewMessageService.getInstance().getMsgEntity(msgId);

        // The instanceof check guards the cast, so taps on other message kinds do nothing after
        // the analytics event.
        if (CheckUtils.allNotNull(msgEntity) && msgEntity.extensionData instanceof MsgSysSayHiEntity) {
            MsgSysSayHiEntity sayHiEntity = (MsgSysSayHiEntity) msgEntity.extensionData;

            if (SayHiGate.canSendMessage(activity, uid)) {

                TagLogger.logDebug("MDChatSendSayHiListener:" + uid + "," + sayHiEntity.sendToOther);
                // sendToOther and sendToMe come from the tip message itself. The tip is removed
                // only after this call, and only when SayHiGate allowed the send, so a refused tap
                // leaves it in place.
                ChatMessageSender.getInstance().sendStrangerTip(sayHiEntity.sendToOther, sayHiEntity.sendToMe, uid);
                //发送消息后删除当前消息
                NewMessageService.getInstance().removeChatMessage(uid, "" + msgId, false);
            }
        }
    }
}
