/*
 * Records an analytics event when the current user sends a single-chat message to someone who is
 * not a game buddy. sendGreeting first drops calls with a null conversation type, a zero chat id
 * or a blocked contact. It then ignores other conversation types and received messages. Next it
 * looks up the contact's stored profile and the current user, and picks one of four event names
 * from the two genders.
 */
package com.lanvalix.tools;

import android.util.Log;

import base.common.util.CheckUtils;

import com.lanvalix.constants.AppSettings;
import com.lanvalix.data.store.UserInfoStore;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserInfo;

public class GreetingHelper extends UMengEvents {

    public static void sendGreeting(long chatId, ConvType convType, ChatDirection chatDirection) {

        if (!CheckUtils.isNull(convType) && !CheckUtils.isZero(chatId)) {
            if (AppSettings.isBlockedUser(chatId)) {
                return;
            }
            // Only messages this user sends in single chats count.
            if (ConvType.SINGLE == convType && ChatDirection.SEND == chatDirection) {
                PbGameBuddy.GameBuddyRelationStatus gameBuddyRelationStatus = RelationService
                        .getGameBuddyRelationStatus(chatId);

                // An existing buddy relation means the message is not a greeting, so this branch
                // only writes a debug log and reports nothing.
                if (PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy == gameBuddyRelationStatus) {
                    Log.d("STORE","如果两人是好友关系，不算打招呼");
                } else {
                    UserInfo contactInfo = UserInfoStore.getUserInfoFromStore(chatId);
                    UserInfo userInfo = MeService.getThisUser();
                    // Both profiles and both genders must be known; any gap ends the call without
                    // an event.
                    if (CheckUtils.isNull(contactInfo)) {
                        return;
                    }
                    if (CheckUtils.isNull(userInfo) || CheckUtils.isNull(contactInfo.getGendar())
                            || CheckUtils.isNull(userInfo.getGendar())) {
                        return;
                    }

                    Log.d("STORE","每日单向消息的用户数、消息数、男女");

                    Gendar contactGendar = contactInfo.getGendar();
                    Gendar userGendar = userInfo.getGendar();
                    // A gender other than Male or Female on either side matches no branch, so
                    // nothing is tracked; e.g. a male user writing to a female contact reports
                    // msg_p_greetings_m2f through the inherited trackEvent.
                    if (Gendar.Male == userGendar) {
                        if (Gendar.Male == contactGendar) {
                            trackEvent("msg_p_greetings_m2m");
                        } else if (Gendar.Female == contactGendar) {
                            trackEvent("msg_p_greetings_m2f");
                        }
                    } else if (Gendar.Female == userGendar) {
                        if (Gendar.Male == contactGendar) {
                            trackEvent("msg_p_greetings_f2m");
                        } else if (Gendar.Female == contactGendar) {
                            trackEvent("msg_p_greetings_f2f");
                        }
                    }
                }
            }
        }
    }

}
