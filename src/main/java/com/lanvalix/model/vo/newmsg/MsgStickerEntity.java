/*
 * Stores a sticker message's pack, id, file ids, type and extension type in the message's
 * extension JSON. The MessagePO constructor reads those keys back only when the extension text is
 * non-empty. toExtenionJson writes them together with a fixed type tag and fixed extension and
 * source-type entries. The static build method creates an entity and attaches it to a MsgEntity,
 * either directly or as the reply of a feed-reply extension.
 */
package com.lanvalix.model.vo.newmsg;

import android.text.TextUtils;

import base.common.json.JsonBuilder;
import base.common.json.JsonWrapper;
import base.common.util.CheckUtils;

import com.lanvalix.model.emoji.PasterType;
import com.lanvalix.model.emoji.StickerExtendType;
import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.vo.message.ChatType;

/***
 * 贴纸的MsgEntity
 */
public class MsgStickerEntity extends MsgExtensionData {
    /**
     * Protected so subclasses can reuse the key; toExtenionJson writes ChatType.PASTER_IMG's
     * string under it, and the constructor never reads it.
     */
    protected static final String TYPE = "type";

    private static final String S_EXT_TYPE = "sExtType"; // 贴纸的扩展类型

    private static final String PASTER_ID = "pasterId";
    private static final String PASTER_PACK_ID = "pasterPackId";
    private static final String PASTER_FID = "pasterFid";
    private static final String PASTER_TYPE = "pasterType";
    private static final String PASTER_COVER_FID = "pasterCoverFid";


    public String packId; // 包号
    public String pasterId;
    public String pasterFid;  //fid
    public PasterType pasterType; // 贴纸类型
    public String convFid;  //封面fid
    public StickerExtendType stickerExtendType; // 贴纸的扩展类型

    public MsgStickerEntity() {
    }

    public MsgStickerEntity(MessagePO po) {
        super(po);
        String extention = po.getExtensionData();
        // With empty extension text every field stays null, so pasterType is null and a later
        // toExtenionJson would throw at pasterType.value().
        if (!TextUtils.isEmpty(extention)) {
            JsonWrapper jWaper = new JsonWrapper(extention);
            packId = jWaper.getString(PASTER_PACK_ID);
            pasterId = jWaper.getString(PASTER_ID);
            pasterFid = jWaper.getString(PASTER_FID);
            pasterType = PasterType.valueOf(jWaper.getInt(PASTER_TYPE));
            convFid = jWaper.getString(PASTER_COVER_FID);
            stickerExtendType= StickerExtendType.valueOf(jWaper.getInt(S_EXT_TYPE));
        }
    }

    @Override
    public String toExtenionJson() {
        JsonBuilder builder = new JsonBuilder();
        builder.putString(TYPE, ChatType.PASTER_IMG.toString());
        builder.putString(PASTER_PACK_ID, packId);
        builder.putString(PASTER_ID, pasterId);
        builder.putString(PASTER_FID, pasterFid);
        // pasterType is written without a null check, unlike the cover fid and extension type
        // below, so it must be set before serializing.
        builder.putInt(PASTER_TYPE, pasterType.value());
        // A blank cover fid and a null extension type are left out of the JSON entirely.
        if (!CheckUtils.isBlank(convFid)) {
            builder.putString(PASTER_COVER_FID, convFid);
        }

        if (stickerExtendType != null) {
            builder.putInt(S_EXT_TYPE, stickerExtendType.value());
        }

        // These two entries are the same for every sticker message and are not read back by the
        // constructor.
        builder.putString("pasterExtend", ".png");
        builder.putInt("pasterSourceType", 1);

        return builder.toString();
    }

    /***
     * 构建贴纸消息
     */
    public static void build(MsgEntity entity, String packId, String pId, String pasterFid, PasterType pasterType, String convFid, StickerExtendType extType, boolean isSingle) {
        // Copies the arguments into a fresh entity; pId becomes pasterId.
        MsgStickerEntity pasterMsgEntity = new MsgStickerEntity();
        pasterMsgEntity.pasterType = pasterType;
        pasterMsgEntity.packId = packId;
        pasterMsgEntity.pasterId = pId;
        pasterMsgEntity.pasterFid = pasterFid;
        pasterMsgEntity.convFid = convFid;
        pasterMsgEntity.stickerExtendType = extType;

        // isSingle chooses the target: true replaces entity.extensionData with the sticker. False
        // attaches it as the replyEntity only when the current extension is a MsgFeedReplyEntity,
        // and otherwise the sticker is dropped without any error.
        if (isSingle) {
            entity.extensionData = pasterMsgEntity;
        } else {
            if (entity.extensionData != null && entity.extensionData instanceof MsgFeedReplyEntity) {
                MsgFeedReplyEntity msgFeedReplyEntity = (MsgFeedReplyEntity) entity.extensionData;
                msgFeedReplyEntity.replyEntity = pasterMsgEntity;
            }
        }
    }
}
