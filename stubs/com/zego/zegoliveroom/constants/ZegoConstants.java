/*
 * Stand-in for the Zego voice SDK (no engine, no network, no audio): the constants the app passes to
 * and compares with ZegoLiveRoom.
 */
package com.zego.zegoliveroom.constants;

public final class ZegoConstants {

    private ZegoConstants() {
    }

    /** Role given to ZegoLiveRoom.loginRoom. */
    public static final class RoomRole {
        public static final int Anchor = 1;
        public static final int Audience = 2;

        private RoomRole() {
        }
    }

    /** Type reported by IZegoRoomCallback.onStreamUpdated. */
    public static final class StreamUpdateType {
        public static final int Added = 1;
        public static final int Deleted = 2;

        private StreamUpdateType() {
        }
    }

    /** Flag given to ZegoLiveRoom.startPublishing. */
    public static final class PublishFlag {
        public static final int JoinPublish = 0;

        private PublishFlag() {
        }
    }
}
