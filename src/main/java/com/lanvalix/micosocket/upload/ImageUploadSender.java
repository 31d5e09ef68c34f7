/*
 * Sends an image chat message in two phases. The message is first marked as sending, stored
 * through NewMessageService and announced with a sending event. Its resolved local file is then
 * handed to an UpLoadHelper, which calls back into this object. On success, the returned file id
 * is packed with the message into protobuf bytes and sent. On failure, the message is failed with
 * code 3005 and a localized text.
 */
package com.lanvalix.micosocket.upload;

import base.common.logger.TagLogger;
import base.common.util.ResourceUtils;

import com.lanvalix.md.main.chat.utils.UploadFileProgress;
import com.lanvalix.micosocket.SendMessageListener;
import com.lanvalix.micosocket.UpLoadHelper;
import com.lanvalix.model.file.ImageLocalService;
import com.lanvalix.model.file.ImageStore;
import com.lanvalix.model.protobuf.convert.JavaBean2Pb;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.ixdevik.MessagePreview;

import lib.basement.R;

/**
 * Image 上传发送者
 */
public class ImageUploadSender extends SendMessageListener implements SendMessageListener.SendCallback {
    public ImageUploadSender(MsgEntity msgEntity) {
        super(msgEntity);
    }

    /**
     * The message is stored and shown as sending before any upload starts, so it is visible even
     * if the upload later fails.
     */
    public void send(String path) {

        msgEntity.status = ChatStatus.SENDING;
        NewMessageService.getInstance().sendChatMessage(convType, msgEntity, MessagePreview.getSummaryWithSender(msgEntity));
        postSendingEvent();

        uploadImage(path);
    }


    /**
     * 上传图片
     */
    private void uploadImage(String localImagePath) {

        // 更新上传进度
        UploadFileProgress.INSTANCE.setProgressRecord("" + msgEntity.msgId, 0);

        String localFullPath = null;
        // GIF messages resolve their full path through ImageStore and other images through
        // ImageLocalService.
        if (msgEntity.isGifPic()) { // gif图片
            localFullPath = ImageStore.getOriginGifFullPath(localImagePath);
        } else {
            localFullPath = ImageLocalService.getOriginImageFullPath(localImagePath);
        }

        TagLogger.logDebug("\u5f00\u59cb\u4e0a\u4f20\uff0clocalImagePath\uff1a" + localFullPath);

        // Passing this as the callback makes the helper later call onUploadFail or
        // postSendSuccEvent on this instance.
        new UpLoadHelper(this).upload(localFullPath);
    }

    @Override
    public void onUploadFail() {
        TagLogger.logDebug("\u4e0a\u4f20\u5931\u8d25...");

        onSendFail(3005, ResourceUtils.getStringSafe(R.string.chatting_ixdevik_fail_file));
    }

    @Override
    public void postSendSuccEvent(String fid) {
        TagLogger.logDebug("\u4e0a\u4f20\u6210\u529f\uff0cfid..." + fid);

        // Calls the inherited byte-array send overload, not send(String) above, so the upload is
        // not repeated.
        send(JavaBean2Pb.toMsgPb(msgEntity, fid).toByteArray(), false);
    }
}
