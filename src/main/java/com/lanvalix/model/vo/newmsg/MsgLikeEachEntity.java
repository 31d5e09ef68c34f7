/*
 * Describes a mutual like using the other user's id and name. It can be built from raw JSON, from
 * a stored record's extension JSON, or directly from the two values. It writes them back together
 * with a "type" marker set to the LIKE_EACH name.
 */
package com.lanvalix.model.vo.newmsg;

import base.common.json.JsonBuilder;
import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;

import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.vo.message.ChatType;

/**
 * <p>Discription:[相互喜欢]</p>
 *
 */
public class MsgLikeEachEntity extends MsgExtensionData {
    public String likeUid;
    public String likeUserName;
    private static final String LIKE_UID = "likeUid";
    private static final String LIKE_USERNAME = "likeUserName";

    public MsgLikeEachEntity(String content) {
        init(content);
    }

    public MsgLikeEachEntity(MessagePO messagePO) {
        super(messagePO);
        init(messagePO.getExtensionData());
    }

    /**
     * Both fields are read through getDecodedString; a parse exception is logged and leaves the
     * fields null instead of failing construction.
     */
    private void init(String content) {
        try {
            JsonWrapper jsonWrapper = new JsonWrapper(content);
            likeUid = jsonWrapper.getDecodedString(LIKE_UID);
            likeUserName = jsonWrapper.getDecodedString(LIKE_USERNAME);
        } catch (Exception e) {
            TagLogger.logThrowable(e);
        }
    }

    /**
     * Produces the same string as toExtenionJson.
     */
    public String toJson() {
        JsonBuilder json = new JsonBuilder();
        json.putString("type", ChatType.LIKE_EACH.name());
        json.putString(LIKE_UID, likeUid);
        json.putString(LIKE_USERNAME, likeUserName);
        return json.end().toString();
    }

    public MsgLikeEachEntity(String likeUid, String likeUserName) {
        this.likeUid = likeUid;
        this.likeUserName = likeUserName;
    }

    /**
     * Replaces whatever extension msgEntity had with a new like-each payload, whose relationType
     * starts at the base-class default rather than at msgEntity's value.
     */
    public static void buildExtInfo(MsgEntity msgEntity, String likeUid, String likeUserName) {
        msgEntity.extensionData = new MsgLikeEachEntity(likeUid, likeUserName);
    }

    @Override
    public String toExtenionJson() {
        JsonBuilder json = new JsonBuilder();
        json.putString("type", ChatType.LIKE_EACH.name());
        json.putString(LIKE_UID, likeUid);
        json.putString(LIKE_USERNAME, likeUserName);
        return json.end().toString();
    }

    @Override
    public String toString() {
        return "MsgLikeEachEntity{" +
                "likeUid='" + likeUid + '\'' +
                ", likeUserName='" + likeUserName + '\'' +
                '}';
    }
}
