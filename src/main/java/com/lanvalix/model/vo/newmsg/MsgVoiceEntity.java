/*
 * Describes a voice message: local path, file id, duration, size, voice type, download status and
 * buddy relation. The MessagePO constructor reads all of them from the extension JSON. toJson
 * writes every field except the relation, while toExtenionJson also writes the relation and fills
 * a null one with kRelationBuddy. The three DOWNLOAD_ constants give meaning to voice_status.
 */
package com.lanvalix.model.vo.newmsg;

import base.common.json.JsonBuilder;
import base.common.json.JsonWrapper;
import base.common.util.CheckUtils;

import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.vo.message.VoiceType;

/***
 *  语音的MsgEntity
 */

public class MsgVoiceEntity extends MsgExtensionData {
    private static final String VOICE_PATH = "voice_path";
    private static final String VOICE_FID = "voice_fid";
    private static final String VOICE_TIME = "voice_time";
    private static final String VOICE_SIZE = "voice_size";
    private static final String VOICE_TYPE = "voice_type";
    private static final String VOICE_STATUS = "voice_status";


    /**
     * Possible values of voice_status; -1, the field's starting value, matches none of them.
     */
    public static final int DOWNLOAD_FINISH = 0;
    public static final int DOWNLOAD_ING = 1;
    public static final int DOWNLOAD_FAIL = 2;


    public int voice_status = -1;
    public String fId;
    public String name;
    public VoiceType type;
    public int duration;
    public long size;

    public MsgVoiceEntity() {

    }

    public MsgVoiceEntity(MessagePO po) {
        super(po);
        final JsonWrapper jsonWrapper = new JsonWrapper(po.getExtensionData());

        name = jsonWrapper.getString(VOICE_PATH);
        fId = jsonWrapper.getString(VOICE_FID);
        duration = jsonWrapper.getInt(VOICE_TIME);
        size = jsonWrapper.getLong(VOICE_SIZE);
        // type is mapped from its int code through VoiceType.valueOf; both writers call
        // type.value() without a null check, so type must be non-null before serializing.
        type = VoiceType.valueOf(jsonWrapper.getInt(VOICE_TYPE));
        voice_status = jsonWrapper.getInt(VOICE_STATUS);
        // Without a relation key, the lookup uses kRelationBuddy's number.
        relationType = PbGameBuddy.GameBuddyRelationStatus.valueOf(jsonWrapper.getIntOrDefault("relation", PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy.getNumber()));
    }

    public String toJson() {
        JsonBuilder jsonBuilder = new JsonBuilder();
        jsonBuilder.putString(VOICE_PATH, name);
        jsonBuilder.putInt(VOICE_TIME, duration);
        jsonBuilder.putInt(VOICE_TYPE, type.value());
        jsonBuilder.putString(VOICE_FID, fId);
        jsonBuilder.putLong(VOICE_SIZE, size);
        jsonBuilder.putInt(VOICE_STATUS, voice_status);
        return jsonBuilder.toString();
    }

    @Override
    public String toString() {
        return "MsgVoiceEntity{" +
                "fId='" + fId + '\'' +
                ", name='" + name + '\'' +
                ", type=" + type +
                ", duration=" + duration +
                ", size=" + size +
                ", voice_status=" + voice_status +
                '}';
    }

    @Override
    public String toExtenionJson() {
        JsonBuilder jsonBuilder = new JsonBuilder();
        jsonBuilder.putString(VOICE_PATH, name);
        jsonBuilder.putInt(VOICE_TIME, duration);
        jsonBuilder.putInt(VOICE_TYPE, type.value());
        jsonBuilder.putString(VOICE_FID, fId);
        jsonBuilder.putLong(VOICE_SIZE, size);
        jsonBuilder.putInt(VOICE_STATUS, voice_status);

        // Fills a null relation with kRelationBuddy on the entity itself before writing it, so
        // serializing changes the object.
        if (CheckUtils.isNull(relationType)) {
            relationType = PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy;
        }
        jsonBuilder.putInt("relation", relationType.getNumber());

        return jsonBuilder.toString();
    }
}
