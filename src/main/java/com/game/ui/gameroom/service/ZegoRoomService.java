package com.game.ui.gameroom.service;

import android.content.Context;

import base.common.util.CheckUtils;

import com.game.model.GameType;
import com.game.util.GameZegoLogger;
import com.lanvalix.event.model.LinkVoiceEvent;
import com.lanvalix.micosocket.ConnStateNotifier;
import com.lanvalix.model.service.MeService;
import com.zego.zegoavkit2.soundlevel.IZegoSoundLevelCallback;
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelInfo;
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelMonitor;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.IZegoAudioRecordCallback;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.constants.ZegoConstants;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.util.HashMap;

/**
 * The game room's voice channel on the Zego LiveRoom SDK. One Zego room per game room: everybody
 * in it plays the streams of the players on mic, and a player on mic publishes one stream. What
 * the SDK reports goes out through ConnStateNotifier to the room screen: the streams present at
 * login (ZEGO_PLAY_STREAM_INFOS), streams added and removed, sound levels, a failed publish and a
 * reconnect.
 */
public class ZegoRoomService {

    /**
     * Audio record mask for the local capture (the microphone).
     */
    private static final int AUDIO_RECORD_MASK_CAPTURE = 1;
    private static final int AUDIO_RECORD_SAMPLE_RATE = 16000;

    private final GameType gameType;
    private ZegoLiveRoom liveRoom;
    private AudioDataListener audioRecordListener;

    /**
     * The Zego room joined, or null outside one.
     */
    private String roomId;
    /**
     * The stream this user publishes while on mic, and its extra info, kept so publishing can be
     * paused and resumed.
     */
    private String pushStreamId;
    private String pushExtraInfo;

    /**
     * The SDK identifies this user by uid and name. No app key is set here: the tree holds none.
     */
    public ZegoRoomService(Context context, GameType gameType) {
        this.gameType = gameType;
        ZegoLiveRoom.setUser(String.valueOf(MeService.getMeUid()), MeService.getMeUserName());
        liveRoom = new ZegoLiveRoom();
        liveRoom.setZegoRoomCallback(roomCallback);
        liveRoom.setZegoLivePublisherCallback(publisherCallback);
        ZegoSoundLevelMonitor.getInstance().setCallback(soundLevelCallback);
        ZegoSoundLevelMonitor.getInstance().start();
        GameZegoLogger.debug("ZegoRoomService create gameType:" + gameType);
    }

    /**
     * Hands the microphone's PCM audio to the listener while one is set.
     */
    public void setAudioRecordListener(AudioDataListener listener) {
        this.audioRecordListener = listener;
        if (CheckUtils.isNull(liveRoom)) {
            return;
        }
        if (CheckUtils.isNotNull(listener)) {
            liveRoom.setZegoAudioRecordCallback(audioRecordCallback);
            liveRoom.enableSelectedAudioRecord(AUDIO_RECORD_MASK_CAPTURE, AUDIO_RECORD_SAMPLE_RATE);
        } else {
            liveRoom.setZegoAudioRecordCallback(null);
            liveRoom.enableSelectedAudioRecord(0, AUDIO_RECORD_SAMPLE_RATE);
        }
    }

    /**
     * Logs into the Zego room, as an audience member while only looking on. Joining the room this
     * service is already in logs in again, as after a lost connection.
     */
    public void joinRoom(final String roomId, boolean isOnLook) {
        if (CheckUtils.isNull(liveRoom) || CheckUtils.isBlank(roomId)) {
            return;
        }
        final boolean isReconnect = roomId.equals(this.roomId);
        this.roomId = roomId;
        int role = isOnLook ? ZegoConstants.RoomRole.Audience : ZegoConstants.RoomRole.Anchor;
        GameZegoLogger.debug("ZegoRoomService joinRoom:" + roomId + ",isOnLook:" + isOnLook + ",isReconnect:" + isReconnect);
        liveRoom.loginRoom(roomId, role, new IZegoLoginCompletionCallback() {
            @Override
            public void onLoginCompletion(int errorCode, ZegoStreamInfo[] streamList) {
                GameZegoLogger.debug("ZegoRoomService onLoginCompletion:" + errorCode + ",roomId:" + roomId);
                if (errorCode != 0 || !roomId.equals(ZegoRoomService.this.roomId)) {
                    return;
                }
                ConnStateNotifier.getInstance().notifyListeners(ConnStateNotifier.ZEGO_PLAY_STREAM_INFOS,
                        new ZegoStreamUpdateEvent(roomId, streamList));
                if (isReconnect) {
                    ConnStateNotifier.getInstance().notifyListeners(ConnStateNotifier.LIVE_ZEGO_RECONNECT_LOGIN_SUCCESS);
                }
            }
        });
    }

    /**
     * Stops publishing and leaves the Zego room.
     */
    public void leaveRoom() {
        stopPush();
        if (CheckUtils.isNotNull(liveRoom) && CheckUtils.isNotNull(roomId)) {
            GameZegoLogger.debug("ZegoRoomService leaveRoom:" + roomId);
            liveRoom.logoutRoom();
        }
        roomId = null;
    }

    /**
     * Goes on mic: publishes this user's voice as streamId, with extraInfo for the others.
     */
    public void startPush(String streamId, String extraInfo) {
        if (CheckUtils.isNull(liveRoom) || CheckUtils.isBlank(streamId)) {
            return;
        }
        pushStreamId = streamId;
        pushExtraInfo = extraInfo;
        publish();
    }

    /**
     * Pauses the published voice; resumePush starts it again with the same stream.
     */
    public void stopPublishing() {
        if (CheckUtils.isNotNull(liveRoom) && CheckUtils.isNotBlank(pushStreamId)) {
            GameZegoLogger.debug("ZegoRoomService pause publishing:" + pushStreamId);
            liveRoom.stopPublishing();
        }
    }

    public void resumePush() {
        if (CheckUtils.isNotNull(liveRoom) && CheckUtils.isNotBlank(pushStreamId)) {
            publish();
        }
    }

    /**
     * Goes off mic: stops publishing and forgets the stream.
     */
    public void stopPush() {
        if (CheckUtils.isNotNull(liveRoom) && CheckUtils.isNotBlank(pushStreamId)) {
            GameZegoLogger.debug("ZegoRoomService stopPush:" + pushStreamId);
            liveRoom.stopPublishing();
            liveRoom.enableMic(false);
        }
        pushStreamId = null;
        pushExtraInfo = null;
    }

    private void publish() {
        GameZegoLogger.debug("ZegoRoomService publish:" + pushStreamId + ",extraInfo:" + pushExtraInfo);
        liveRoom.enableMic(true);
        liveRoom.startPublishing(pushStreamId, pushStreamId, ZegoConstants.PublishFlag.JoinPublish, pushExtraInfo);
    }

    /**
     * Plays another user's stream; view is null for a voice-only stream.
     */
    public void startPlay(String streamId, Object view, boolean isOnLook) {
        if (CheckUtils.isNull(liveRoom) || CheckUtils.isBlank(streamId)) {
            return;
        }
        GameZegoLogger.debug("ZegoRoomService startPlay:" + streamId + ",isOnLook:" + isOnLook);
        liveRoom.startPlayingStream(streamId, view);
    }

    public void stopPlay(String streamId) {
        if (CheckUtils.isNull(liveRoom) || CheckUtils.isBlank(streamId)) {
            return;
        }
        GameZegoLogger.debug("ZegoRoomService stopPlay:" + streamId);
        liveRoom.stopPlayingStream(streamId);
    }

    /**
     * Leaves the room and lets go of the SDK. The service cannot be used afterwards.
     */
    public void release() {
        leaveRoom();
        audioRecordListener = null;
        ZegoSoundLevelMonitor.getInstance().stop();
        ZegoSoundLevelMonitor.getInstance().setCallback(null);
        if (CheckUtils.isNotNull(liveRoom)) {
            liveRoom.setZegoRoomCallback(null);
            liveRoom.setZegoLivePublisherCallback(null);
            liveRoom.setZegoAudioRecordCallback(null);
            liveRoom.unInitSDK();
            liveRoom = null;
        }
    }

    private final IZegoRoomCallback roomCallback = new IZegoRoomCallback() {
        @Override
        public void onKickOut(int reason, String roomID) {
            GameZegoLogger.debug("ZegoRoomService onKickOut:" + reason + ",roomId:" + roomID);
        }

        @Override
        public void onDisconnect(int errorCode, String roomID) {
            GameZegoLogger.debug("ZegoRoomService onDisconnect:" + errorCode + ",roomId:" + roomID);
        }

        @Override
        public void onReconnect(int errorCode, String roomID) {
            GameZegoLogger.debug("ZegoRoomService onReconnect:" + errorCode + ",roomId:" + roomID);
            ConnStateNotifier.getInstance().notifyListeners(ConnStateNotifier.LIVE_ZEGO_RECONNECT_LOGIN_SUCCESS);
        }

        @Override
        public void onTempBroken(int errorCode, String roomID) {
            GameZegoLogger.debug("ZegoRoomService onTempBroken:" + errorCode + ",roomId:" + roomID);
        }

        @Override
        public void onStreamUpdated(int type, ZegoStreamInfo[] listStream, String roomID) {
            GameZegoLogger.debug("ZegoRoomService onStreamUpdated type:" + type + ",roomId:" + roomID);
            ZegoStreamUpdateEvent event = new ZegoStreamUpdateEvent(roomID, listStream);
            if (ZegoConstants.StreamUpdateType.Added == type) {
                ConnStateNotifier.getInstance().notifyListeners(ConnStateNotifier.ZEGO_STREAM_ADD, event);
            } else if (ZegoConstants.StreamUpdateType.Deleted == type) {
                ConnStateNotifier.getInstance().notifyListeners(ConnStateNotifier.ZEGO_STREAM_DELETE, event);
            }
        }

        @Override
        public void onStreamExtraInfoUpdated(ZegoStreamInfo[] listStream, String roomID) {
        }

        @Override
        public void onRecvCustomCommand(String userID, String userName, String content, String roomID) {
        }
    };

    private final IZegoLivePublisherCallback publisherCallback = new IZegoLivePublisherCallback() {
        @Override
        public void onPublishStateUpdate(int stateCode, String streamID, HashMap<String, Object> streamInfo) {
            GameZegoLogger.debug("ZegoRoomService onPublishStateUpdate:" + stateCode + ",streamId:" + streamID);
            if (stateCode != 0) {
                ConnStateNotifier.getInstance().notifyListeners(ConnStateNotifier.LIVE_PUSH_MIC_RECORD_FAIL);
            }
        }
    };

    /**
     * Levels of the streams played (matched to users by stream id in the room screen) and of the
     * local capture, which is this user's own voice.
     */
    private final IZegoSoundLevelCallback soundLevelCallback = new IZegoSoundLevelCallback() {
        @Override
        public void onSoundLevelUpdate(ZegoSoundLevelInfo[] infos) {
            if (CheckUtils.isNull(infos)) {
                return;
            }
            for (ZegoSoundLevelInfo info : infos) {
                ConnStateNotifier.getInstance().notifyListeners(ConnStateNotifier.LIVE_LINK_VOICE_EVENT,
                        new LinkVoiceEvent(info.soundLevel, info.streamID));
            }
        }

        @Override
        public void onCaptureSoundLevelUpdate(ZegoSoundLevelInfo info) {
            if (CheckUtils.isNull(info) || CheckUtils.isBlank(pushStreamId)) {
                return;
            }
            LinkVoiceEvent event = new LinkVoiceEvent(info.soundLevel, pushStreamId);
            event.uid = MeService.getMeUid();
            ConnStateNotifier.getInstance().notifyListeners(ConnStateNotifier.LIVE_LINK_VOICE_EVENT, event);
        }
    };

    private final IZegoAudioRecordCallback audioRecordCallback = new IZegoAudioRecordCallback() {
        @Override
        public void onAudioRecordCallback(byte[] data, int sampleRate, int numberOfChannels, int bitDepth) {
            AudioDataListener listener = audioRecordListener;
            if (CheckUtils.isNotNull(listener)) {
                listener.onAudioData(data);
            }
        }
    };
}
