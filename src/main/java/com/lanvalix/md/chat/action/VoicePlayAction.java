/*
 * Toggles playback of a voice message on click. If this message is the one now playing, playback
 * stops. Otherwise a received message is marked read, and the voice either plays from its fixed
 * local path or is downloaded through ResourceDownloadApi, depending on voice_status.
 */
package com.lanvalix.md.chat.action;

import android.view.View;

import base.common.file.FileIo;
import base.common.util.CheckUtils;
import base.sys.activity.BaseActivity;

import com.lanvalix.md.chat.event.ChattingEventBroadcaster;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.chat.utils.MDChatVoicePlayUtils;
import com.lanvalix.model.file.AudioStore;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgVoiceEntity;
import com.lanvalix.net.api.ResourceDownloadApi;

public class VoicePlayAction extends MsgEntityAction {
    public VoicePlayAction(BaseActivity activity) {
        super(activity);
    }

    @Override
    protected void onItemAction(View view, BaseActivity activity, MsgEntity msgEntity) {
        MsgVoiceEntity msgVoiceEntity = (MsgVoiceEntity) msgEntity.extensionData;
        String voiceMsgIdStr = msgEntity.getMsgIdStr();
        String voiceFid = msgVoiceEntity.name;
        // The local path is derived from the conversation id and the voice name, and it is checked
        // for existence before playing.
        String fixedFilePath = AudioStore.getAudioPathFixed(msgEntity.convId, voiceFid);
        if(MDChatVoicePlayUtils.INSTANCE.isPlayingTag(voiceMsgIdStr)) {
            MDChatVoicePlayUtils.INSTANCE.stopAudio();
        } else {
            markVoiceRead(msgEntity, voiceMsgIdStr);
            int voiceStatus = msgVoiceEntity.voice_status;

            // A sent voice with status -1 is set to 0 and saved, so playback is tried from the
            // local file instead of a download.
            if (CheckUtils.allNotNull(msgEntity))
                if(msgEntity.direction == ChatDirection.SEND && msgVoiceEntity.voice_status == -1) {
                    msgVoiceEntity.voice_status = 0;
                    NewMessageService.getInstance().updateChatMessage(msgEntity);
                    voiceStatus = 0;
                }

            // status 0 plays the local file; any status but 1 fetches the voice again
            if (voiceStatus == 0 && FileIo.fileExists(fixedFilePath)) {
                MDChatVoicePlayUtils.INSTANCE.playAudio(activity, voiceMsgIdStr,
                        fixedFilePath, msgVoiceEntity.type, msgVoiceEntity.duration);
            } else {
                // Traces: status 0 with the file present plays; status 0 with no file downloads; a
                // received voice at -1 downloads; status 1 does nothing. The download uses a
                // freshly loaded copy of the message.
                if(voiceStatus != 1) {
                    MsgEntity msgEntityNew = NewMessageService.getInstance().getMsgEntity(msgEntity.convId, voiceMsgIdStr);
                    ResourceDownloadApi.downloadVoice(msgEntityNew);
                }
            }
        }
    }

    /**
     * Only received voices are marked read, and MSG_READ is broadcast only when
     * updateVoiceMsgToRead returns true.
     */
    private void markVoiceRead(MsgEntity msgEntity,String voiceMsgIdStr){
        if (ChatDirection.RECV == msgEntity.direction && NewMessageService.getInstance().updateVoiceMsgToRead(msgEntity.convId, voiceMsgIdStr)){
            ChattingEventBroadcaster.sendEvent(ChattingEventType.MSG_READ, "", voiceMsgIdStr);
        }
    }
}
