/*
 * Builds short text previews of chat messages for conversation lists and notifications.
 * buildSummary chooses text by message type and falls back to a generic received-message string.
 * getSummaryWithSender reuses it and, for group talk messages of ordinary types, prefixes the
 * sender's display name taken from UserInfoCache.
 */
package com.lanvalix.ixdevik;

import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;

import com.lanvalix.data.store.UserInfoStore;
import com.lanvalix.md.user.cache.UserInfoCache;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgTextEntity;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.model.vo.user.UserInfo;

import lib.basement.R;

public class MessagePreview {
    public static CharSequence getSummary(MsgEntity messageContentEntity) {
        return buildSummary(messageContentEntity, true);
    }

    /**
     * A null entity gives the generic string. Only C2GTalk messages outside the listed join, quit,
     * tip and share types get a prefix, for example "Ann:hello" with no space after the colon. If
     * the user is not cached or the name is blank, the bare summary is returned.
     */
    public static String getSummaryWithSender(MsgEntity messageContentEntity) {
        String previewContent = ResourceUtils.getStringSafe(R.string.string_game_chat_received_message);

        if (!CheckUtils.isNull(messageContentEntity)) {
            previewContent = buildSummary(messageContentEntity, false);

            if (TalkType.C2GTalk == messageContentEntity.talkType
                    && ChatType.NEW_GROUP_MEMBER_JOIN_EVENT != messageContentEntity.msgType
                    && ChatType.ACTIVE_QUIT_GROUP_EVENT != messageContentEntity.msgType
                    && ChatType.PASSIVE_QUIT_GROUP_EVENT != messageContentEntity.msgType
                    && ChatType.SYS_TEXT_TIP != messageContentEntity.msgType
                    && ChatType.SHARE_USER_CARD != messageContentEntity.msgType
                    && ChatType.SHARE_FEED_CARD != messageContentEntity.msgType
                    && ChatType.GROUP_INFO_SHARE != messageContentEntity.msgType
                    ) {
                UserInfo userInfo = UserInfoCache.fetchUserInfo(messageContentEntity.fromId);
                if (CheckUtils.allNotNull(userInfo)) {
                    String senderName = userInfo.getDisplayName();
                    if (!CheckUtils.isBlank(senderName)) {
                        previewContent = senderName + ":" + previewContent;
                    }
                }
            }
        }

        return previewContent;
    }

    /**
     * Only VOICE, TEXT and BECOME_FRIEND replace the default; every other type keeps the generic
     * received-message text.
     */
    private static String buildSummary(MsgEntity messageContentEntity, boolean appendSenderName) {

        String previewContent = ResourceUtils.getStringSafe(R.string.string_game_chat_received_message);

        if (!CheckUtils.isNull(messageContentEntity)) {
            ChatType chatType = messageContentEntity.msgType;

            if (ChatType.VOICE == chatType) {
                previewContent = ResourceUtils.getStringSafe(R.string.chatting_abstract_voice);
            }
            if (ChatType.TEXT == chatType) {

                // The cast means a TEXT message must carry a MsgTextEntity as its extension data.
                MsgTextEntity extensionObjEntity = (MsgTextEntity) messageContentEntity.extensionData;
                previewContent = truncateText(extensionObjEntity.content);

                // For a stranger-tip message the local user sent, non-blank strangerTipContent is
                // shown instead of the message content.
                if (CheckUtils.allNotNull(extensionObjEntity.msgTextType) && MsgTextEntity.MsgTextType.STRANGER_TIPS == extensionObjEntity.msgTextType) {
                    if (ChatDirection.SEND == messageContentEntity.direction && !CheckUtils.isBlank(extensionObjEntity.strangerTipContent)) {
                        previewContent = truncateText(extensionObjEntity.strangerTipContent);
                    }
                }
            } else if (ChatType.BECOME_FRIEND == chatType) {
                String senderName = messageContentEntity.fromNick;
                // The friend is looked up by convId rather than fromId, and fromNick is used when
                // the store has no entry.
                UserInfo userInfo = UserInfoStore.getUserInfoFromStore(messageContentEntity.convId);
                if (CheckUtils.isNotNull(userInfo)) {
                    senderName = userInfo.getDisplayName();
                }
                previewContent = ResourceUtils.getFormattedString(R.string.string_game_chat_become_friend, senderName);
            }
        }

        return previewContent;
    }

    /**
     * Text is cut to 120 characters when its trimmed length is at least 120; the cut uses the
     * untrimmed text. A 150-character message gives 120 characters; two spaces plus 119 letters
     * (trimmed length 119) is returned whole. Null or blank text is returned unchanged.
     */
    private static String truncateText(String text) {
        return !CheckUtils.isBlank(text) && text.trim().length() >= 120 ? text.substring(0, 120) : text;
    }
}
