/*
 * Describes a video message stored in the extension JSON: file id, thumbnail id, duration, byte
 * size, format, MD5 and dimensions. The MessagePO constructor reads these fields, and toJson and
 * toExtenionJson build identical JSON from them. The format is held as an int code but stored as
 * the VideoType constant's name, so reading converts by name and writing converts by code.
 */
package com.lanvalix.model.vo.newmsg;

import base.common.json.JsonBuilder;
import base.common.json.JsonWrapper;

import com.lanvalix.model.po.MessagePO;

/***
 *  视频的MsgEntity
 */

public class MsgVideoEntity extends MsgExtensionData {

    public int duration;
    public String fId;
    public String thumb_fid;
    public long size;
    /**
     * VideoType code: 1 for mp4, -1 for unknown.
     */
    public int type;
    public String md5;
    public int width;
    public int height;

    public static final String VIDEO_FID = "video_fid";
    public static final String VIDEO_THUMBNAIL = "video_thumbnail";
    public static final String VIDEO_TIME = "video_time";
    public static final String VIDEO_LENGTH = "video_length";
    public static final String VIDEO_FORMAT = "video_format";
    public static final String VIDEO_MD5 = "video_md5";
    public static final String VIDEO_WIDTH = "video_width";
    public static final String VIDEO_HEIGHT = "video_height";

    public static enum VideoType {
        mp4(1), UNKNOWN(-1);

        private final int code;

        private VideoType(int code) {
            this.code = code;
        }

        public int value() {
            return code;
        }

        /**
         * Maps a code to its constant; any other code, for example 0, gives UNKNOWN.
         */
        public static VideoType valueOf(int value) {
            VideoType[] types = values();
            int length = types.length;

            for (int i = 0; i < length; ++i) {
                VideoType e = types[i];
                if (value == e.code) {
                    return e;
                }
            }

            return UNKNOWN;
        }

        /**
         * Uses the enum's built-in name lookup, which is case-sensitive and throws
         * IllegalArgumentException for a name that matches no constant.
         */
        public static VideoType toVideoType(String vType) {
            return VideoType.valueOf(vType);
        }
    }

    public MsgVideoEntity() {

    }

    public String toJson() {
        JsonBuilder builder = new JsonBuilder();
        builder.putString(VIDEO_FID, fId);
        builder.putString(VIDEO_THUMBNAIL, thumb_fid);
        builder.putInt(VIDEO_TIME, this.duration);
        builder.putLong(VIDEO_LENGTH, this.size);
        // Writes the int code as a name: 1 becomes "mp4" and every other code becomes "UNKNOWN".
        builder.putString(VIDEO_FORMAT, VideoType.valueOf(this.type).name());
        builder.putString(VIDEO_MD5, this.md5);
        builder.putInt(VIDEO_WIDTH, this.width);
        builder.putInt(VIDEO_HEIGHT, this.height);
        return builder.toString();
    }

    public MsgVideoEntity(MessagePO po) {
        super(po);
        final JsonWrapper jsonWrapper = new JsonWrapper(po.getExtensionData());

        fId = jsonWrapper.getString(VIDEO_FID);
        thumb_fid = jsonWrapper.getString(VIDEO_THUMBNAIL);
        this.duration = jsonWrapper.getInt(VIDEO_TIME);
        this.size = jsonWrapper.getLong(VIDEO_LENGTH);
        // Converts the name back to a code: "mp4" gives 1 and "UNKNOWN" gives -1, so a code of 0
        // that was written comes back as -1. Any other name makes the enum lookup throw, and
        // construction fails.
        this.type = VideoType.valueOf(jsonWrapper.getString(VIDEO_FORMAT)).value();
        this.md5 = jsonWrapper.getString(VIDEO_MD5);
        this.width = jsonWrapper.getInt(VIDEO_WIDTH);
        this.height = jsonWrapper.getInt(VIDEO_HEIGHT);

    }

    @Override
    public String toExtenionJson() {
        JsonBuilder builder = new JsonBuilder();
        builder.putString(VIDEO_FID, fId);
        builder.putString(VIDEO_THUMBNAIL, thumb_fid);
        builder.putInt(VIDEO_TIME, this.duration);
        builder.putLong(VIDEO_LENGTH, this.size);
        builder.putString(VIDEO_FORMAT, VideoType.valueOf(this.type).name());
        builder.putString(VIDEO_MD5, this.md5);
        builder.putInt(VIDEO_WIDTH, this.width);
        builder.putInt(VIDEO_HEIGHT, this.height);
        return builder.toString();
    }
}
