/*
 * Wraps one ZegoRoomService player for a game room. It joins and leaves the media room, plays
 * single streams onto a TextureView and tracks which uid owns which stream id. Each method that
 * drives the player, other than release, first calls ensurePlayer, so a null player is created
 * again on use. The manager registers itself as the player's audio listener and forwards non-empty
 * buffers to its own listener. The uid-to-stream map is a ConcurrentHashMap, so it can be read and
 * written from different threads.
 */
package com.game.ui.gameroom.service;

import android.content.Context;
import android.view.TextureView;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.game.model.GameType;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class GameStreamManager implements AudioDataListener {
    public static final String TAG = GameStreamManager.class.getSimpleName();
    /**
     * Holds the application context, so the manager does not keep an Activity alive.
     */
    private Context context;
    private ZegoRoomService player;
    private AudioDataListener audioListener;
    private boolean playing;
    private final int timeoutSeconds = 30;

    /**
     * Maps a uid to that user's stream id; the first id stored for a uid is kept until
     * removeStreamId.
     */
    private ConcurrentHashMap<Long, String> streamIds = new ConcurrentHashMap<>(2);

    public GameStreamManager(Context context, GameType gameType) {
        this.gameType = gameType;
        init(context);
    }

    private GameType gameType;

    /**
     * Takes the application context and builds the player straight away, so a new manager already
     * has a usable player.
     */
    public void init(Context context) {
        this.context = context.getApplicationContext();
        createPlayer();
    }

    public void createPlayer() {
        this.player = new ZegoRoomService(context, gameType);
        // Registering this object routes the player's audio through onAudioData below.
        this.player.setAudioRecordListener(this);
    }

    public void ensurePlayer() {
        if (player == null) {
            createPlayer();
        }
    }

    public void startPlay(String streamId, String streamUrl) {
        ensurePlayer();
        player.startPush(streamId, streamUrl);
    }

    public void startPublish() {
        ensurePlayer();
        player.stopPublishing();
        playing = true;
    }

    public boolean isPublishing() {
        // Reflects only the last startPublish or stopPublish call; it does not ask the player.
        return playing;
    }

    public void stopPublish() {
        ensurePlayer();
        player.resumePush();
        playing = false;
    }

    public void stopPreview() {
        ensurePlayer();
        player.stopPush();
    }

    public void playUrl(String roomId, boolean isOnLook) {
        // A blank room id is logged and ignored instead of being passed to the player.
        if (CheckUtils.isBlank(roomId)) {
            TagLogger.d(TAG, "拉流地址或者房间ID不能为空");
            return;
        }
        ensurePlayer();
        player.joinRoom(roomId, isOnLook);
    }

    public void resetPlayer() {
        ensurePlayer();
        // Streams are stopped before the room is left; the uid map itself is kept.
        stopAllStreams();
        player.leaveRoom();
    }

    public void stopAllStreams() {
        // Iterates over a copied list, so stopping streams cannot disturb iteration over the map.
        List<String> streamIds = getStreamIdList();
        if (!CheckUtils.isEmpty(streamIds)) {
            for (String streamId : streamIds) {
                if (!CheckUtils.isBlank(streamId)) {
                    stopStream(streamId);
                }
            }
        }
    }

    public void playView(String streamId, TextureView tv, boolean isOnLook) {
        ensurePlayer();
        player.startPlay(streamId, tv, isOnLook);
    }

    public void stopStream(String streamId) {
        ensurePlayer();
        player.stopPlay(streamId);
    }

    public void release() {
        this.context = null;
        this.audioListener = null;
        releasePlayer();
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }


    // Forwards non-empty audio data to the listener
    @Override
    public void onAudioData(byte[] pcm) {
        if (!CheckUtils.isNotNull(this.audioListener)) {
            return;
        }
        if (pcm == null || pcm.length <= 0) {
            return;
        }
        this.audioListener.onAudioData(pcm);
    }


    public void putStreamId(long uid, String streamId) {
        if (CheckUtils.isZero(uid) || CheckUtils.isBlank(streamId)) {
            return;
        }
        // An existing mapping is never overwritten; remove the uid first to change its stream id.
        if (!streamIds.containsKey(uid)) {
            streamIds.put(uid, streamId);
        }
    }

    public void removeStreamId(long uid) {
        if (CheckUtils.isZero(uid)) {
            return;
        }
        if (streamIds.containsKey(uid)) {
            streamIds.remove(uid);
        }
    }


    /**
     * Linear scan comparing ids while ignoring case; it returns 0 when no uid owns the stream, the
     * same value putStreamId refuses as a uid.
     */
    public long getUidByStreamId(String streamId) {
        Set<Long> uidSet = streamIds.keySet();
        for (Long uid : uidSet) {
            String id = streamIds.get(uid);
            if (CheckUtils.isNotBlank(id) && id.equalsIgnoreCase(streamId)) {
                return uid;
            }
        }
        return 0;
    }

    public String getStreamId(long uid) {
        return streamIds.get(uid);
    }

    public List<String> getStreamIdList() {
        // Builds a new list on each call, so callers can change it without touching the map.
        List<String> streamIdList = new ArrayList<>();
        for (String streamId : streamIds.values()) {
            if (CheckUtils.isNotNull(streamId)) {
                streamIdList.add(streamId);
            }
        }
        return streamIdList;
    }
}
