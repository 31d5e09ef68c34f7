/*
 * Models a text message: the plain text comes from the PO's content, while translation data, the
 * sensitive flag, the text type, the buddy relation, a stranger tip and the mentioned users travel
 * in the extension JSON. The MessagePO constructor parses those keys only when the extension is
 * non-blank, and toExtenionJson writes them back, filling a missing relation with kRelationBuddy.
 * Mentioned users are stored as Base64 strings of serialized PbMessage.AtUserInfo messages. isAtMe
 * scans them for the current user and caches a marked nickname, which getAtMeName returns.
 */
package com.lanvalix.model.vo.newmsg;

import android.util.Base64;

import base.common.json.JsonBuilder;
import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.google.protobuf.ByteString;
import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.service.MeService;

import java.util.ArrayList;
import java.util.List;

/***
 *  文本的MsgEntity
 */

public class MsgTextEntity extends MsgExtensionData {

    public String content;
    public String translate_origin_content;
    public boolean isSensitiveText = false;
    /**
     * Decoded mention entries; the list stays null when the JSON has none, and entries that fail
     * to decode are left out.
     */
    public List<PbMessage.AtUserInfo> atUinListList;

    public int subType;  //0=普通消息；1=陌生人发送的消息

    public String strangerTipContent;

    public MsgTranslateInfo translateInfo;

    public MsgTextType msgTextType;

    /**
     * A translation counts as present only when the original text was kept, meaning
     * translate_origin_content is non-blank.
     */
    public boolean hasTranslate() {
        return !CheckUtils.isBlank(this.translate_origin_content);
    }

    public void setContent(String content) {
        this.content = content;
    }

    public MsgTextEntity() {

    }

    public MsgTextEntity(MessagePO po) {
        super(po);

        this.content = po.getContent();
        String exData = po.getExtensionData();

        // With blank extension data every extension-derived field keeps its default, including a
        // null msgTextType and a null relationType.
        if (!CheckUtils.isBlank(exData)) {
            final JsonWrapper wrapper = new JsonWrapper(exData);

            this.translate_origin_content = wrapper.getDecodedString("translate_origin_content");
            this.isSensitiveText = wrapper.getBoolean("isSensitiveText");
            // parseFromJson always returns an object, so translateInfo is non-null whenever the
            // extension is non-blank, even if no translation keys are present.
            this.translateInfo = MsgTranslateInfo.parseFromJson(wrapper);
            // Any code other than 1 maps to UnKnown, for example 0 or 7.
            this.msgTextType = MsgTextType.valueOf(wrapper.getInt("textType"));


            if (MsgTextType.STRANGER_TIPS == msgTextType) {
                subType = 1;
            }

            // A missing relation key falls back to kRelationBuddy's number before the enum lookup.
            relationType = PbGameBuddy.GameBuddyRelationStatus.valueOf(wrapper.getIntOrDefault("relation", PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy.getNumber()));

            strangerTipContent = wrapper.getString("strangerTip");

            List<String> atUinStrings = wrapper.getStringList("atUinListNew");
            if (!CheckUtils.isEmpty(atUinStrings)) {
                this.atUinListList = new ArrayList<>(atUinStrings.size());
                for (String atUin : atUinStrings) {
                    try {
                        // Each string is Base64-decoded and parsed as an AtUserInfo; a bad entry
                        // is logged and skipped, so the list can end up shorter than the input or
                        // even empty.
                        PbMessage.AtUserInfo atUserInfo = PbMessage.AtUserInfo.parseFrom(ByteString.copyFrom(Base64.decode(atUin, Base64.DEFAULT)));
                        atUinListList.add(atUserInfo);
                    } catch (Throwable e) {
                        TagLogger.logThrowable(e);
                    }
                }
            }
        }
    }

    public MsgTextEntity(String content) {
        this.content = content;
    }


    @Override
    public String toString() {
        return "MsgTextEntity{" +
                "content='" + content + '\'' +
                ", translate_origin_content='" + translate_origin_content + '\'' +
                ", atUinListList=" + atUinListList +
                ", subType=" + subType +
                ", translateInfo=" + translateInfo +
                ", msgTextType=" + msgTextType +
                ", strangerTipContent='" + strangerTipContent + '\'' +
                ", isSensitiveText=" + isSensitiveText +
                ", atMeName='" + atMeName + '\'' +
                '}';
    }

    @Override
    public String toExtenionJson() {
        JsonBuilder builder = new JsonBuilder();

        if (!CheckUtils.isNull(this.translateInfo)) {
            this.translateInfo.toJson(builder);
        }

        if (!CheckUtils.isBlank(this.translate_origin_content)) {
            builder.putString("translate_origin_content", this.translate_origin_content);
        }

        if (!CheckUtils.isNull(msgTextType)) {
            builder.putInt("textType", msgTextType.value());
        }

        // When relationType is null, serializing also stores kRelationBuddy into the entity, so
        // calling this method changes the object.
        if (CheckUtils.isNull(relationType)) {
            relationType = PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy;
        }

        builder.putBoolean("isSensitiveText", isSensitiveText);
        builder.putInt("relation", relationType.getNumber());
        builder.putInt("textType", subType);
        if (!CheckUtils.isBlank(strangerTipContent)) {
            builder.putString("strangerTip", strangerTipContent);
        }

        // Encodes each mention as Base64 of its protobuf bytes, the inverse of the constructor's
        // decoding.
        if (!CheckUtils.isEmpty(atUinListList)) {
            ArrayList<String> uinStrList = new ArrayList<>();
            for (PbMessage.AtUserInfo atUinInfo : atUinListList) {
                try {
                    uinStrList.add(Base64.encodeToString(atUinInfo.toByteString().toByteArray(), Base64.DEFAULT));
                } catch (Throwable e) {
                    TagLogger.logThrowable(e);
                }
            }
            builder.putStringArray("atUinListNew", uinStrList);
        }

        return builder.end().toString();
    }

    public enum MsgTextType {
        STRANGER_TIPS(1),
        UnKnown(0);

        private final int code;

        private MsgTextType(int code) {
            this.code = code;
        }

        public int value() {
            return code;
        }


        /**
         * Searches the constants linearly; an unmatched code yields UnKnown instead of throwing.
         */
        public static MsgTextType valueOf(int value) {
            MsgTextType[] types = values();
            int length = types.length;

            for (int i = 0; i < length; ++i) {
                MsgTextType mV = types[i];
                if (value == mV.code) {
                    return mV;
                }
            }
            return UnKnown;
        }

    }


    private String atMeName;

    /**
     * Fills atMeName lazily by calling isAtMe when it is blank. If no mention targets the current
     * user, it stays unset and the scan runs again on the next call.
     */
    public String getAtMeName() {
        if (CheckUtils.isBlank(atMeName)) {
            isAtMe();
        }
        return atMeName;
    }

    /**
     * Checks every mention against MeService.isMe; when several match, the last one's nickname
     * wins because the loop does not stop early.
     */
    public boolean isAtMe() {
        boolean isAtMe = false;
        if (!CheckUtils.isEmpty(atUinListList)) {
            for (PbMessage.AtUserInfo atUinListList : atUinListList) {
                if (MeService.isMe(atUinListList.getUid())) {
                    try {
                        // the nickname is wrapped in control characters 17 and 18
                        atMeName = String.format("%c@%s%c", 17, atUinListList.getNickname(), 18);
                        isAtMe = true;
                    } catch (Throwable e) {
                        TagLogger.logThrowable(e);
                    }
                }
            }
        }
        return isAtMe;
    }
}
