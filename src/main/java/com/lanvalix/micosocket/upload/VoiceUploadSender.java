/*
 * Sends a voice message by uploading its local audio file and then sending the message with the
 * returned file id. For one-to-one chats it first checks the buddy relation and fails the send
 * without uploading when the peer is not a buddy. Upload results arrive through the SendCallback
 * methods. On success, the file id is also written onto the message's voice extension and
 * persisted before the protobuf is sent.
 */
package com.lanvalix.micosocket.upload;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;

import com.lanvalix.micosocket.SendMessageListener;
import com.lanvalix.micosocket.UpLoadHelper;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.convert.JavaBean2Pb;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgVoiceEntity;
import com.lanvalix.ixdevik.MessagePreview;

import lib.basement.R;

import ixdevik.micosocket.UMengMsgNewSocketLog;

/**
 * Voice 上传发送者
 */
public class VoiceUploadSender extends SendMessageListener implements SendMessageListener.SendCallback {

    public VoiceUploadSender(MsgEntity msgEntity) {
        super(msgEntity);
    }

    /**
     * The message is stored and the sending event posted before the relation check, so a rejected
     * message still appears and then turns failed.
     */
    public void send(String amrLocalPath) {

        msgEntity.status = ChatStatus.SENDING;
        NewMessageService.getInstance().sendChatMessage(convType, msgEntity, MessagePreview.getSummaryWithSender(msgEntity));
        postSendingEvent();

        // 非好友关系发送失败
        if (!isGroupChat && PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy != RelationService.getGameBuddyRelationStatus(msgEntity.convId)) {
            msgEntity.buildIsFriend(false);

            TagLogger.logDebug("\u975e\u597d\u53cb\u5173\u7cfb \u76f4\u63a5\u5224\u65ad\u53d1\u9001\u5931\u8d25");

            onSendFail(UMengMsgNewSocketLog.MsgSendFailReason.SEND_FAIL_NOT_FRIEND.value, "not friend");
        } else {
            uploadFile(amrLocalPath);
        }
    }

    /**
     * This instance is the helper's callback, so completion lands in onUploadFail or
     * postSendSuccEvent.
     */
    private void uploadFile(String file) {
        new UpLoadHelper(this).upload(file);
    }

    @Override
    public void onUploadFail() {
        TagLogger.logDebug("\u4e0a\u4f20\u5931\u8d25...");

        onSendFail(3005, ResourceUtils.getStringSafe(R.string.chatting_ixdevik_fail_file));
    }

    @Override
    public void postSendSuccEvent(String fid) {
        TagLogger.logDebug("\u4e0a\u4f20\u6210\u529f\uff0cfid..." + fid + "\uff0c\u53d1\u9001\u6d88\u606f\uff1a" + msgEntity.toString());

        try {
            // If extensionData is not a MsgVoiceEntity, the cast throws, the exception is printed
            // and sending still continues below.
            MsgVoiceEntity msgVoiceEntity = (MsgVoiceEntity) msgEntity.extensionData;
            // The file id is stored and the message re-persisted only when the extension exists
            // and the id is not blank.
            if (null != msgVoiceEntity && !CheckUtils.isBlank(fid)) {
                msgVoiceEntity.fId = fid;
                NewMessageService.getInstance().updateSendChatMessage(msgEntity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Sends the protobuf bytes through the parent's byte-array overload, distinct from this
        // class's send(String).
        super.send(JavaBean2Pb.toMsgPb(msgEntity, fid).toByteArray(), false);
    }
}
