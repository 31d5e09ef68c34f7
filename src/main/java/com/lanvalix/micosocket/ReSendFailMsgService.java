/*
 * Handles the resend intent for messages whose sending failed. On "ACTION_RESEND" it takes the
 * pending ids from ChatMessageSender and re-dispatches each stored message with its conversation's
 * type. It then removes the old local copy and opens the main activity. Work runs on the
 * IntentService worker thread, one intent at a time.
 */
package com.lanvalix.micosocket;

import android.app.IntentService;
import android.content.Intent;

import base.common.app.AppInfoUtils;

import com.game.ui.MDMainActivity;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.message.ConvVO;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.sys.notify.NotifyResetHelper;

import java.util.ArrayList;

import static base.common.util.CheckUtils.isBlank;
import static base.common.util.CheckUtils.isNotBlank;
import static base.common.util.CheckUtils.isNotNull;
import static base.common.util.CheckUtils.isNull;

public class ReSendFailMsgService extends IntentService {
    public ReSendFailMsgService() {
        super("ReSendFailMsgService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Runs before the action is checked, so counts are reset even for intents with a blank
        // action.
        NotifyResetHelper.resetCounts(60000);
        String intentAction = intent.getAction();
        if (!isNotBlank(intentAction)) {
            return;
        }

        //重新发送之前未发送成功的消息
        if (intentAction.equals("ACTION_RESEND")) {
            ArrayList<String> ids = ChatMessageSender.getInstance().getPendingIds();
            if (isNotNull(ids)) {
                resendMessages(ids, ConvType.Unknown);
                // Started whenever the id list is non-null, even if it is empty or nothing was
                // resent.
                startMainActivity();
            }
        }
    }

    private void startMainActivity() {
        Intent intent = new Intent(AppInfoUtils.getAppContext(), MDMainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppInfoUtils.getAppContext().startActivity(intent);
    }

    private void resendMessages(ArrayList<String> ids, ConvType type) {
        for (int i = 0; i < ids.size(); i++) {
            String id = ids.get(i);
            if (isBlank(id)) continue;
            MsgEntity msgEntity = NewMessageService.getInstance().getMsgEntity(id, type);
            if (isNull(msgEntity)) continue;

            ConvVO conv = NewMessageService.getInstance().getConversation(msgEntity.convId);
            if (isNull(conv)) continue;
            ChatMessageDispatcher.sendStoredMessage(id, conv.getConvType());
            NewMessageService.getInstance().removeChatMessage(msgEntity.convId, id, true);
            // Removing at i and stepping back keeps the loop on the element that slid into slot i.
            // For [a, b], removing a at i=0 makes i -1, the loop raises it to 0, and b is read
            // next. Ids skipped above stay in the list.
            ids.remove(i--);
        }
    }
}
