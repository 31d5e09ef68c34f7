/*
 * Tracks a voice message download through voice_status on the message's MsgVoiceEntity: 1 while
 * downloading, 0 when done, 2 on failure. Each change is saved through NewMessageService and
 * followed by a VOICE_DOWNLOAD event carrying the message id.
 */
package com.lanvalix.net.handler;

import base.common.logger.TagLogger;
import com.lanvalix.md.chat.event.ChattingEventBroadcaster;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgVoiceEntity;
import com.lanvalix.net.utils.FileDownloadCallback;

/**
 * Description: 语音下载
 *
 */
public class VoiceDownloadTask extends FileDownloadCallback {

    private String voicePath;
    private MsgEntity msgEntity;
    private MsgVoiceEntity voiceEntity;

    /**
     * msgEntity.extensionData must be a MsgVoiceEntity, or the cast fails. Constructing the task
     * marks the message as downloading, saves it and posts the event.
     */
    public VoiceDownloadTask(String fid, MsgEntity msgEntity) {
        super("DEFAULT_NET_TAG", fid, "");
        this.voicePath = fid;
        this.msgEntity = msgEntity;
        this.voiceEntity = ((MsgVoiceEntity) msgEntity.extensionData);
        this.voiceEntity.voice_status = 1;//1:下载中
        NewMessageService.getInstance().updateChatMessage(msgEntity);
        postVoiceEvent();
    }

    private void postVoiceEvent() {
        // The id is sent as a string by concatenating it with "".
        ChattingEventBroadcaster.sendEvent(ChattingEventType.VOICE_DOWNLOAD, "", msgEntity.msgId + "");
    }

    @Override
    protected void onDownloadSuccess() {
        //更改音频下载状态
        TagLogger.logDebug("语音下载完毕，path：" + voicePath);
        voiceEntity.voice_status = 0;//0: 下载完毕 1:下载中 2:下载失败
        NewMessageService.getInstance().updateChatMessage(msgEntity);
        postVoiceEvent();
    }

    @Override
    protected void onDownloadFailure() {
        TagLogger.logError("语音下载失败，path：" + voicePath);
        //更改音频下载状态
        voiceEntity.voice_status = 2;//0: 下载完毕 1:下载中 2:下载失败
        NewMessageService.getInstance().updateChatMessage(msgEntity);
        postVoiceEvent();
    }


}
