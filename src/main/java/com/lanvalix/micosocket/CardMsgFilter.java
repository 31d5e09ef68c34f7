/*
 * Removes card-style messages whose extension data lacks required fields from a received message
 * list, and starts a voice download for voice messages along the way. filterInvalidCards walks the
 * caller's list in place and asks isValidCardMsg about each entry. Any message type without a rule
 * is kept.
 */
package com.lanvalix.micosocket;

import base.common.app.AppInfoUtils;
import base.common.util.CheckUtils;

import com.lanvalix.common.logger.SocketLog;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.newmsg.MsgCardT1Entity;
import com.lanvalix.model.vo.newmsg.MsgCardT2Entity;
import com.lanvalix.model.vo.newmsg.MsgCardT3Entity;
import com.lanvalix.model.vo.newmsg.MsgCardT4Entity;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgFollowMeInfoEntity;
import com.lanvalix.model.vo.newmsg.MsgSayHiEntity;
import com.lanvalix.model.vo.newmsg.MsgShareFeedEntity;
import com.lanvalix.model.vo.newmsg.MsgShareUserEntity;
import com.lanvalix.net.api.VoiceDownloadApi;
import com.lanvalix.tools.UMengEvents;

import java.util.List;

public class CardMsgFilter {

    /**
     * Edits the caller's list in place rather than returning a filtered copy, so callers see the
     * removals directly.
     */
    static void filterInvalidCards(List<MsgEntity> list) {
        SocketLog.d("检查不符合规范的card消息");
        if (CheckUtils.isNull(list) || list.isEmpty()) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            if (!isValidCardMsg(list.get(i))) {
                list.remove(i);
                // After removing index i, the next entry shifts down to i, so i is stepped back to
                // check it too. In [bad, bad, ok] both bad entries go, where a plain loop would
                // skip the second one.
                i--;
            }
        }
    }

    /**
     * Starts at true, so only a type-specific rule that finds a required field blank or zero can
     * reject a message; VOICE and any type without a case always pass.
     */
    private static boolean isValidCardMsg(MsgEntity msg) {
        boolean isValid = true;
        switch (msg.msgType) {
            case CARD_T1:
                MsgCardT1Entity t1 = (MsgCardT1Entity) msg.extensionData;
                isValid = !CheckUtils.isBlank(t1.title);
                // The receive event is tracked for T1, T2 and T3 cards whether or not the card
                // passed the check above.
                UMengEvents.trackEventWithResult("NEW_ON_MSG_RECV_CARD", t1.linkId);
                break;
            case CARD_T2:
                MsgCardT2Entity t2 = (MsgCardT2Entity) msg.extensionData;
                isValid = !(CheckUtils.isBlank(t2.title1) || CheckUtils.isBlank(t2.img1) || CheckUtils.isBlank(t2.link1));
                UMengEvents.trackEventWithResult("NEW_ON_MSG_RECV_CARD", t2.linkId1);
                break;
            case CARD_T3:
                MsgCardT3Entity t3 = (MsgCardT3Entity) msg.extensionData;
                isValid = !(CheckUtils.isBlank(t3.text) || CheckUtils.isBlank(t3.img) || CheckUtils.isBlank(t3.link));
                UMengEvents.trackEventWithResult("NEW_ON_MSG_RECV_CARD", t3.linkId);
                break;
            case CARD_T4:
                MsgCardT4Entity t4 = (MsgCardT4Entity) msg.extensionData;
                // The kitty build keeps T4 cards that have no link text; other builds also require
                // linkText to be non-blank.
                if (AppInfoUtils.INSTANCE.isKitty()) {//kitty
                    isValid = !(CheckUtils.isBlank(t4.text) || CheckUtils.isBlank(t4.link));
                } else {
                    isValid = !(CheckUtils.isBlank(t4.text) || CheckUtils.isBlank(t4.link) || CheckUtils.isBlank(t4.linkText));
                }
                break;
            case FOLLOW_ME:
                MsgFollowMeInfoEntity followMeInfoEntity = (MsgFollowMeInfoEntity) msg.extensionData;
                // Both text and followMeType are required; a missing followMeType rejects the
                // message even when text is set.
                isValid = !(CheckUtils.isBlank(followMeInfoEntity.text) || CheckUtils.isNull(followMeInfoEntity.followMeType));
                break;
            case SAY_HI:
                MsgSayHiEntity sayHiEntity = (MsgSayHiEntity) msg.extensionData;
                isValid = !(CheckUtils.isBlank(sayHiEntity.displayName));
                break;
            case VOICE:
                // A voice message only starts a download when it carries extension data, and it is
                // kept either way.
                if (!CheckUtils.isNull(msg.extensionData)) {
                    VoiceDownloadApi.downloadVoice(msg);
                }
                break;
            case SHARE_FEED_CARD:
                MsgShareFeedEntity shareFeedEntity = (MsgShareFeedEntity) msg.extensionData;
                // All five feed fields must be set (non-blank, a non-zero owner uid) for the card to stay.
                isValid = !CheckUtils.isZero(shareFeedEntity.feedOwnerUid)
                        && !CheckUtils.isBlank(shareFeedEntity.feedOwnerName)
                        && !CheckUtils.isBlank(shareFeedEntity.feedOwnerAvatar)
                        && !CheckUtils.isBlank(shareFeedEntity.feedId)
                        && !CheckUtils.isBlank(shareFeedEntity.feedImage);
                break;
            case SHARE_USER_CARD:
                MsgShareUserEntity shareUserEntity = (MsgShareUserEntity) msg.extensionData;
                // Kept only with a non-zero uid, a non-blank display name and avatar, and a gendar
                // value.
                isValid = !(CheckUtils.isZero(shareUserEntity.uid) ||
                        CheckUtils.isBlank(shareUserEntity.displayName) ||
                        CheckUtils.isBlank(shareUserEntity.avatar)
                        || CheckUtils.isNull(shareUserEntity.gendar));
                break;
            default:
                break;

        }
        return isValid;
    }
}
