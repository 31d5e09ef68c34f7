/*
 * Stand-in for the Zego voice SDK (com.zego.zegoliveroom.ZegoLiveRoom): no engine, no network, no
 * audio. Rooms exist only inside this process: a small registry keeps, per room id, the ZegoLiveRoom
 * objects logged into it and the stream each one publishes. loginRoom answers on the main thread with
 * error code 0 and the streams the other objects publish in that room; publishing or stopping a stream
 * tells the other objects in the room through onStreamUpdated (Added / Deleted), and the publisher
 * through onPublishStateUpdate. Playing a stream and the microphone are only recorded: nothing is
 * heard, captured or recorded. The version strings name the stand-in.
 */
package com.zego.zegoliveroom;

import android.os.Handler;
import android.os.Looper;

import com.zego.zegoliveroom.callback.IZegoAudioRecordCallback;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.constants.ZegoConstants;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ZegoLiveRoom {

    private static final int STATE_OK = 0;
    /** State code of a publish attempted outside a room. */
    private static final int STATE_NOT_IN_ROOM = 1;

    /** Room id -> objects logged into it; guarded by itself, as are the room fields of each object. */
    private static final Map<String, List<ZegoLiveRoom>> ROOMS = new HashMap<>();

    private static volatile String currentUserID = "";
    private static volatile String currentUserName = "";
    private static Handler mainHandler;

    private String userID = "";
    private String userName = "";
    private String roomID;
    private int role;
    private ZegoStreamInfo publishedStream;
    private final Set<String> playingStreams = new HashSet<>();
    private boolean micEnabled;
    private int audioRecordMask;
    private int audioRecordSampleRate;

    private volatile IZegoRoomCallback roomCallback;
    private volatile IZegoLivePublisherCallback publisherCallback;
    private volatile IZegoAudioRecordCallback audioRecordCallback;

    public static String version() {
        return "standin";
    }

    public static String version2() {
        return "standin";
    }

    /**
     * The user that the next loginRoom logs in as.
     */
    public static void setUser(String userID, String userName) {
        currentUserID = userID == null ? "" : userID;
        currentUserName = userName == null ? "" : userName;
    }

    public void setZegoRoomCallback(IZegoRoomCallback callback) {
        roomCallback = callback;
    }

    public void setZegoLivePublisherCallback(IZegoLivePublisherCallback callback) {
        publisherCallback = callback;
    }

    /**
     * There is no audio here, so the callback is kept but never called.
     */
    public void setZegoAudioRecordCallback(IZegoAudioRecordCallback callback) {
        audioRecordCallback = callback;
    }

    public boolean enableSelectedAudioRecord(int mask, int sampleRate) {
        audioRecordMask = mask;
        audioRecordSampleRate = sampleRate;
        return true;
    }

    /**
     * Logs into roomID (leaving any other room first) as the user last given to setUser, and answers
     * on the main thread with error code 0 and the streams the other objects publish in that room.
     * Logging into the room this object is already in keeps its published stream.
     */
    public boolean loginRoom(final String roomID, int role, final IZegoLoginCompletionCallback callback) {
        if (roomID == null || roomID.length() == 0 || callback == null) {
            return false;
        }
        final ZegoStreamInfo[] streams;
        synchronized (ROOMS) {
            if (!roomID.equals(this.roomID)) {
                leaveRoomLocked();
                this.userID = currentUserID;
                this.userName = currentUserName;
                this.roomID = roomID;
                List<ZegoLiveRoom> members = ROOMS.get(roomID);
                if (members == null) {
                    members = new ArrayList<>();
                    ROOMS.put(roomID, members);
                }
                members.add(this);
            }
            this.role = role;
            List<ZegoStreamInfo> others = new ArrayList<>();
            for (ZegoLiveRoom member : ROOMS.get(roomID)) {
                if (member != this && member.publishedStream != null) {
                    others.add(member.publishedStream);
                }
            }
            streams = others.toArray(new ZegoStreamInfo[others.size()]);
        }
        post(new Runnable() {
            @Override
            public void run() {
                callback.onLoginCompletion(STATE_OK, streams);
            }
        });
        return true;
    }

    /**
     * Stops publishing and playing and leaves the room.
     */
    public boolean logoutRoom() {
        synchronized (ROOMS) {
            leaveRoomLocked();
        }
        return true;
    }

    /**
     * Publishes streamID in the room this object is in (replacing a stream it already publishes) and
     * reports the state to the publisher callback: 0, or non-zero outside a room.
     */
    public boolean startPublishing(final String streamID, String title, int flag, String extraInfo) {
        if (streamID == null || streamID.length() == 0) {
            return false;
        }
        final boolean inRoom;
        synchronized (ROOMS) {
            inRoom = roomID != null;
            if (inRoom) {
                if (publishedStream != null && !streamID.equals(publishedStream.streamID)) {
                    stopPublishingLocked();
                }
                if (publishedStream == null) {
                    ZegoStreamInfo stream = new ZegoStreamInfo();
                    stream.userID = userID;
                    stream.userName = userName;
                    stream.streamID = streamID;
                    publishedStream = stream;
                    notifyOthersLocked(ZegoConstants.StreamUpdateType.Added, stream);
                }
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                IZegoLivePublisherCallback callback = publisherCallback;
                if (callback != null) {
                    callback.onPublishStateUpdate(inRoom ? STATE_OK : STATE_NOT_IN_ROOM, streamID,
                            new HashMap<String, Object>());
                }
            }
        });
        return inRoom;
    }

    public boolean stopPublishing() {
        synchronized (ROOMS) {
            stopPublishingLocked();
        }
        return true;
    }

    /**
     * Only recorded: there is no microphone here.
     */
    public boolean enableMic(boolean enable) {
        micEnabled = enable;
        return true;
    }

    /**
     * Only recorded: there is no audio or video to play here; view may be null.
     */
    public boolean startPlayingStream(String streamID, Object view) {
        if (streamID == null || streamID.length() == 0) {
            return false;
        }
        synchronized (ROOMS) {
            playingStreams.add(streamID);
        }
        return true;
    }

    public boolean stopPlayingStream(String streamID) {
        synchronized (ROOMS) {
            return playingStreams.remove(streamID);
        }
    }

    /**
     * Leaves the room and drops the callbacks.
     */
    public boolean unInitSDK() {
        logoutRoom();
        roomCallback = null;
        publisherCallback = null;
        audioRecordCallback = null;
        return true;
    }

    private void leaveRoomLocked() {
        stopPublishingLocked();
        playingStreams.clear();
        if (roomID != null) {
            List<ZegoLiveRoom> members = ROOMS.get(roomID);
            if (members != null) {
                members.remove(this);
                if (members.isEmpty()) {
                    ROOMS.remove(roomID);
                }
            }
            roomID = null;
        }
    }

    private void stopPublishingLocked() {
        if (publishedStream != null) {
            ZegoStreamInfo stream = publishedStream;
            publishedStream = null;
            notifyOthersLocked(ZegoConstants.StreamUpdateType.Deleted, stream);
        }
    }

    /**
     * Tells every other object in this object's room, on the main thread, that stream was added or
     * deleted; one that has left the room meanwhile is not told.
     */
    private void notifyOthersLocked(final int type, ZegoStreamInfo stream) {
        final String room = roomID;
        final ZegoStreamInfo[] list = new ZegoStreamInfo[]{stream};
        for (final ZegoLiveRoom member : ROOMS.get(room)) {
            if (member == this) {
                continue;
            }
            post(new Runnable() {
                @Override
                public void run() {
                    synchronized (ROOMS) {
                        if (!room.equals(member.roomID)) {
                            return;
                        }
                    }
                    IZegoRoomCallback callback = member.roomCallback;
                    if (callback != null) {
                        callback.onStreamUpdated(type, list, room);
                    }
                }
            });
        }
    }

    private static void post(Runnable runnable) {
        synchronized (ZegoLiveRoom.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(runnable);
    }
}
