/*
 * Holds one chat-room message: its sender, conversation, sequence, type, time and an untyped
 * `content` payload, and turns game notifications into styled text for a `TextView`. `getViewType`
 * sorts types into two row layouts. `getShowContent` checks that `content` has the payload class
 * that matches `msgType` and reads user names and a notification subtype from it. It then builds a
 * `SpannableString` with bold names, grey topic text or an inline title icon. `getOperateContent`
 * builds the blue trailing link for friend requests and flagged text. `getShowContent` logs any
 * `Throwable` and returns `null`, so a bad payload leaves the row without text.
 */
package com.game.msg.model;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;

import com.game.model.GameUpgradeInfo;
import com.game.msg.GameMsgType;
import com.game.msg.GameRoomMsgNtyType;
import com.game.util.GameLogger;
import com.lanvalix.R;
import com.lanvalix.md.sso.GameNotifyMsg;
import com.lanvalix.model.vo.newmsg.MsgSenderInfo;
import com.lanvalix.model.vo.newmsg.TalkType;

import java.io.Serializable;

import widget.ui.span.RemoteImageDrawable;
import widget.ui.view.CenterImageSpan;

public class GameMsgEntity implements Serializable {
    /**
     * Also passed to `RemoteImageDrawable` when a grade-up message shows a title icon.
     */
    public long fromId;
    /**
     * The name that is made bold in shield add and remove messages; if it is `null`,
     * `getShowContent` returns `null`.
     */
    public String fromName;
    public String avatar;
    public boolean isVip;
    public long convId;          /*会话id*/
    public int seq;               /*消息序号*/
    public GameMsgType msgType; /*消息类型*/
    public TalkType talkType;  /*发送对象类型*/
    public long timestamp;      /*消息发送时间*/
    /**
     * `getShowContent` casts this only after an `instanceof` check against the class that matches
     * `msgType`: `GameMsgUserNewComingNty`, `GameMsgBeginNty`, `GameMsgSeatOnOffNty`,
     * `GameMsgEndNty`, `GameNotifyMsg` or `GameUpgradeInfo`. `getOperateContent` expects
     * `GameNotifyMsg` or `GameMsgTextEntity`. A payload of another class gives no text.
     */
    public Object content;       /*消息内容*/
    public MsgSenderInfo senderInfo;
    public boolean isOnLook;

    @Override
    public String toString() {
        return "GameMsgEntity{" +
                "fromId=" + fromId +
                ", fromName='" + fromName + '\'' +
                ", avatar='" + avatar + '\'' +
                ", isVip=" + isVip +
                ", convId=" + convId +
                ", seq=" + seq +
                ", msgType=" + msgType +
                ", talkType=" + talkType +
                ", timestamp=" + timestamp +
                ", content=" + content +
                ", senderInfo=" + senderInfo +
                ", isOnLook=" + isOnLook +
                '}';
    }

    /**
     * Returns 1 for the nine notification types and 0 for every other type, such as
     * `LIVE_PLAIN_TEXT`, so that callers can choose between two row layouts.
     */
    public int getViewType() {
        if (GameMsgType.GAME_USER_NEW_COMING == msgType || GameMsgType.GAME_BEGIN == msgType
                || GameMsgType.GAME_SEAT_ON_OFF == msgType || GameMsgType.GAME_FRIENDS_APPLY == msgType
                || GameMsgType.GAME_FRIENDS_AGREE == msgType || GameMsgType.GAME_ROOM_GRADE_UP == msgType
                || GameMsgType.GAME_END == msgType || GameMsgType.GAME_ROOM_SHIELDED_REMOVE == msgType
                || GameMsgType.GAME_ROOM_SHIELDED_ADD == msgType) {
            return 1;
        }

        return 0;
    }

    /**
     * Works in two phases. First, each `msgType` branch either returns finished text at once
     * (friend apply or agree, shield add or remove, grade up) or gathers `firstUser`, `secondUser`
     * and `type`. Then a shared step formats a name-based template for `type`. Only the grade-up
     * icon uses `textView` and `commend`.
     */
    public CharSequence getShowContent(TextView textView, TextView commend) {
        SpannableString spanStr = null;
        String secondUser = null;
        String firstUser = null;
        // Starts as `UNKNOWN`, so a payload of the wrong class reaches the shared step with no
        // subtype matched and yields `null`.
        GameRoomMsgNtyType type = GameRoomMsgNtyType.UNKNOWN;
        try {
            if (GameMsgType.GAME_USER_NEW_COMING == msgType) {
                if (CheckUtils.isNotNull(this.content) && this.content instanceof GameMsgUserNewComingNty) {
                    GameMsgUserNewComingNty userNewComing = (GameMsgUserNewComingNty) this.content;
                    type = userNewComing.gameRoomMsgNtyType;
                    if (CheckUtils.isNotNull(userNewComing.gameUserInfo)) {
                        firstUser = userNewComing.gameUserInfo.userName;
                    }
                }
            } else if (GameMsgType.GAME_BEGIN == msgType) {
                if (CheckUtils.isNotNull(this.content) && this.content instanceof GameMsgBeginNty) {
                    GameMsgBeginNty beginNty = (GameMsgBeginNty) this.content;
                    type = beginNty.gameRoomMsgNtyType;
                }
            } else if (GameMsgType.GAME_SEAT_ON_OFF == msgType) {
                if (this.content instanceof GameMsgSeatOnOffNty) {
                    GameMsgSeatOnOffNty seatOnOffNty = (GameMsgSeatOnOffNty) this.content;
                    type = seatOnOffNty.gameRoomMsgNtyType;
                    if (CheckUtils.isNotNull(seatOnOffNty.gameSeatInfo) && CheckUtils.isNotNull(seatOnOffNty.gameSeatInfo.gameUserInfo)) {
                        firstUser = seatOnOffNty.gameSeatInfo.gameUserInfo.userName;
                    }
                    // Topic text produced by `GameMsgSeatOnOffNty.setChatTopic`; the three- and
                    // four-player templates use it as their second value.
                    secondUser = seatOnOffNty.chatTopicStr;
                    // The offset of `%1$s` in the raw template equals the name's offset in the
                    // formatted text only while nothing before the placeholder changes length. For
                    // example, "%1$s joined" with "Ann" bolds 0..3. A `null` `firstUser` throws
                    // here, and the catch returns `null`.
                    if (GameRoomMsgNtyType.One2Two == type) {
                        String model = ResourceUtils.getStringSafe(R.string.string_game_room_nty_in_room_two);
                        int indexFirst = model.indexOf("%1$s");
                        int lastFirst = indexFirst + firstUser.length();
                        String desc = ResourceUtils.getFormattedString(R.string.string_game_room_nty_in_room_two, firstUser, seatOnOffNty.countDown);
                        spanStr = new SpannableString(desc);
                        spanStr.setSpan(new StyleSpan(Typeface.BOLD), indexFirst, lastFirst, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

            } else if (GameMsgType.GAME_END == msgType) {
                // Set before the payload check, so a round-end message without a usable winner
                // still reaches the single-name step and returns `null` there.
                type = GameRoomMsgNtyType.GAME_END_WINDER;
                if (this.content instanceof GameMsgEndNty) {
                    GameMsgEndNty endNty = (GameMsgEndNty) this.content;
                    if (CheckUtils.isNotNull(endNty)) {
                        if (CheckUtils.isNotEmpty(endNty.gameRankList) && CheckUtils.isNotNull(endNty.gameRankList.get(0).gameUserInfo)) {
                            firstUser = endNty.gameRankList.get(0).gameUserInfo.userName;
                        }
                    }
                }
            } else if (GameMsgType.GAME_FRIENDS_APPLY == msgType) {
                if (this.content instanceof GameNotifyMsg) {
                    GameNotifyMsg notifyMsg = (GameNotifyMsg) this.content;
                    if (CheckUtils.isNotNull(notifyMsg)) {
                        // The private-message prefix is part of `model`, so `indexOf("%s")`
                        // already includes the prefix length. With a 5-character prefix, template
                        // "%s wants to add you" and name "Bob", the index is 5, `lastFirst` is 8
                        // and the bold range is 5..8 in `desc`.
                        String model = ResourceUtils.getStringSafe(R.string.string_game_room_private_msg) + ResourceUtils.getStringSafe(R.string.string_friends_apply_content);
                        int lastFirst = model.indexOf("%s") + notifyMsg.name.length();
                        String desc = ResourceUtils.getStringSafe(R.string.string_game_room_private_msg) + ResourceUtils.getFormattedString(R.string.string_friends_apply_content, notifyMsg.name);
                        spanStr = new SpannableString(desc);
                        spanStr.setSpan(new StyleSpan(Typeface.BOLD), lastFirst - notifyMsg.name.length(), lastFirst, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Returns here, so friend requests skip the shared subtype formatting.
                        return spanStr;
                    }
                }
            } else if (GameMsgType.GAME_FRIENDS_AGREE == msgType) {
                if (this.content instanceof GameNotifyMsg) {
                    GameNotifyMsg notifyMsg = (GameNotifyMsg) this.content;
                    if (CheckUtils.isNotNull(notifyMsg)) {
                        // Same offset calculation as the friend-request case, with the agree
                        // template.
                        String model = ResourceUtils.getStringSafe(R.string.string_game_room_private_msg) + ResourceUtils.getStringSafe(R.string.string_friends_apply_agree_content);
                        int lastFirst = model.indexOf("%s") + notifyMsg.name.length();
                        String desc = ResourceUtils.getStringSafe(R.string.string_game_room_private_msg) + ResourceUtils.getFormattedString(R.string.string_friends_apply_agree_content, notifyMsg.name);
                        spanStr = new SpannableString(desc);
                        spanStr.setSpan(new StyleSpan(Typeface.BOLD), lastFirst - notifyMsg.name.length(), lastFirst, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        return spanStr;
                    }
                }
            } else if (GameMsgType.GAME_ROOM_SHIELDED_ADD == msgType || GameMsgType.GAME_ROOM_SHIELDED_REMOVE == msgType) {
                // Uses the sender's `fromName` instead of `content`, and the same
                // prefix-plus-template offset calculation as the friend-request cases.
                StringBuilder strBuider = new StringBuilder();
                strBuider.append(ResourceUtils.getStringSafe(R.string.string_game_room_private_msg));
                strBuider.append(ResourceUtils.getStringSafe(GameMsgType.GAME_ROOM_SHIELDED_ADD == msgType ? R.string.string_game_room_shielded_user_add : R.string.string_game_room_shielded_user_remove));
                String msg = strBuider.toString();
                int lastFirst = msg.indexOf("%s") + fromName.length();
                String desc = ResourceUtils.getStringSafe(R.string.string_game_room_private_msg) + ResourceUtils.getFormattedString(GameMsgType.GAME_ROOM_SHIELDED_ADD == msgType ? R.string.string_game_room_shielded_user_add : R.string.string_game_room_shielded_user_remove, fromName);
                spanStr = new SpannableString(desc);
                spanStr.setSpan(new StyleSpan(Typeface.BOLD), lastFirst - fromName.length(), lastFirst, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                return spanStr;
            } else if (GameMsgType.GAME_ROOM_GRADE_UP == msgType) {
                if (this.content instanceof GameUpgradeInfo) {
                    GameUpgradeInfo upgradeInfo = (GameUpgradeInfo) this.content;
                    if (CheckUtils.isNotNull(upgradeInfo)) {
                        String userName = upgradeInfo.getUserName();
                        // A positive `titleRank` adds an inline title icon after the text.
                        // Otherwise the medal template is used without an icon.
                        if (upgradeInfo.titleRank > 0) {
                            // placeholder character replaced by the title icon span
                            String iconStr = String.format("%c", 17);

                            // The bold range is found from the `%1$s` offset in the raw template.
                            // A blank name gives an empty range at that offset.
                            int start = ResourceUtils.getStringSafe(R.string.string_game_room_user_game_grade_up).indexOf("%1$s");
                            int end = start + (CheckUtils.isNotBlank(userName) ? userName.length() : 0);

                            // Loads `titleIcon` into a 20dp square drawable tied to both views.
                            // `CenterImageSpan` draws it in place of the appended character.
                            RemoteImageDrawable remoteImageDrawable = new RemoteImageDrawable(upgradeInfo.titleIcon, textView, commend, fromId);
                            remoteImageDrawable.setBounds(0, 0, ResourceUtils.dipToPxRounded(20.0F), ResourceUtils.dipToPxRounded(20.0F));
                            CenterImageSpan imageSpan = new CenterImageSpan(remoteImageDrawable);

                            String content = ResourceUtils.getFormattedString(R.string.string_game_room_user_game_grade_up, userName, String.valueOf(upgradeInfo.grade)) + iconStr;
                            // The character is appended after the formatted text, so the span at
                            // 226 covers exactly that last character.
                            int iconStart = content.indexOf(17);

                            spanStr = new SpannableString(content);
                            spanStr.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spanStr.setSpan(imageSpan, iconStart, iconStart + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                            return spanStr;
                        } else {
                            int start = ResourceUtils.getStringSafe(R.string.string_game_room_user_game_grade_up_medal).indexOf("%1$s");
                            int end = start + (CheckUtils.isNotBlank(userName) ? userName.length() : 0);
                            String content = ResourceUtils.getFormattedString(R.string.string_game_room_user_game_grade_up_medal, userName, String.valueOf(upgradeInfo.grade));

                            spanStr = new SpannableString(content);
                            spanStr.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            return spanStr;
                        }

                    }
                }
            }

            // The five single-name subtypes go to the `else` branch. Of the rest, only
            // `ThreePlayerEnter` and `FourOrMorePlayerEnter` build text here. Any other subtype,
            // such as `UNKNOWN` or `One2Two`, keeps the earlier `spanStr`, which is either `null`
            // or the `One2Two` span.
            if (GameRoomMsgNtyType.OnePlayer != type && GameRoomMsgNtyType.ViewerEnterInPlaying != type
                    && GameRoomMsgNtyType.PlayerLeaveInPlaying != type && GameRoomMsgNtyType.MaxPlayerEnter != type
                    && GameRoomMsgNtyType.GAME_END_WINDER != type) {
                // Both names must be non-blank. The first name is bolded at the template's `%1$s`
                // offset. The topic is found by searching the formatted text, then coloured grey
                // and bolded. For example, "%1$s joined, chat about %2$s" with "Ann" and "food"
                // gives 0..3 and 24..28.
                if (GameRoomMsgNtyType.ThreePlayerEnter == type) {
                    if (!CheckUtils.isBlank(firstUser) && !CheckUtils.isBlank(secondUser)) {
                        String enterModel = ResourceUtils.getStringSafe(R.string.string_game_room_nty_in_room_three);
                        int firstIndex = enterModel.indexOf("%1$s");
                        int firstLast = firstIndex + firstUser.length();

                        String desc = ResourceUtils.getFormattedString(R.string.string_game_room_nty_in_room_three, firstUser, secondUser);

                        int secondIndex = desc.indexOf(secondUser);
                        int secondLast = secondIndex + secondUser.length();
                        spanStr = new SpannableString(desc);
                        spanStr.setSpan(new StyleSpan(Typeface.BOLD), firstIndex, firstLast, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#636B82")), secondIndex, secondLast, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        spanStr.setSpan(new StyleSpan(Typeface.BOLD), secondIndex, secondLast, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } else if (GameRoomMsgNtyType.FourOrMorePlayerEnter == type) {
                    if (!CheckUtils.isBlank(firstUser) && !CheckUtils.isBlank(secondUser)) {
                        String enterModel = ResourceUtils.getStringSafe(R.string.string_game_room_nty_in_room_four_or_more);
                        int firstIndex = enterModel.indexOf("%1$s");
                        int firstLast = firstIndex + firstUser.length();

                        String desc = ResourceUtils.getFormattedString(R.string.string_game_room_nty_in_room_four_or_more, firstUser, secondUser);

                        int secondIndex = desc.indexOf(secondUser);
                        int secondLast = secondIndex + secondUser.length();
                        spanStr = new SpannableString(desc);
                        spanStr.setSpan(new StyleSpan(Typeface.BOLD), firstIndex, firstLast, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanStr.setSpan(new StyleSpan(Typeface.BOLD), secondIndex, secondLast, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#636B82")), secondIndex, secondLast, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
            } else {
                // These templates need a name, so a blank `firstUser` returns with no text.
                if (CheckUtils.isBlank(firstUser)) {
                    return spanStr;
                }
                int modelRes;
                if (GameRoomMsgNtyType.OnePlayer == type) {
                    modelRes = R.string.string_game_room_nty_in_room_one;
                } else if (GameRoomMsgNtyType.ViewerEnterInPlaying == type || GameRoomMsgNtyType.MaxPlayerEnter == type) {
                    // `MaxPlayerEnter` shares the spectator template with `ViewerEnterInPlaying`.
                    modelRes = R.string.string_game_room_nty_room_in_looker;
                } else if (GameRoomMsgNtyType.PlayerLeaveInPlaying == type) {
                    modelRes = R.string.string_game_room_nty_room_game_going_user_out;
                } else if (GameRoomMsgNtyType.GAME_END_WINDER == type) {
                    modelRes = R.string.string_game_room_nty_start_game_end;
                } else {
                    modelRes = R.string.string_game_room_nty_in_room_one_waiting;
                }
                String enterModel = ResourceUtils.getStringSafe(modelRes);
                // The single-name templates are searched for a plain `%s`, not `%1$s`. A template
                // that uses a positional placeholder would give -1 here.
                int firstIndex = enterModel.indexOf("%s");
                int firstLast = firstIndex + firstUser.length();
                String desc = ResourceUtils.getFormattedString(modelRes, firstUser);
                spanStr = new SpannableString(desc);
                spanStr.setSpan(new StyleSpan(Typeface.BOLD), firstIndex, firstLast, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (Throwable e) {
            // Every failure is logged and reset to `null`, including an out-of-range span or a
            // `null` name.
            GameLogger.error(e);
            spanStr = null;
        }
        return spanStr;
    }

    /**
     * Builds the blue "tip >" link shown beside a message. It covers friend requests with a
     * `GameNotifyMsg` payload and plain text whose `GameMsgTextEntity` is flagged `isSensitive`.
     * Every other case returns `null`.
     */
    public CharSequence getOperateContent(){
        SpannableString spanStr = null;
        GameRoomMsgNtyType type = GameRoomMsgNtyType.UNKNOWN;
        try {
            if(GameMsgType.GAME_FRIENDS_APPLY == msgType){
                if(this.content instanceof GameNotifyMsg){
                    GameNotifyMsg notifyMsg = (GameNotifyMsg) this.content;
                    if(CheckUtils.isNotNull(notifyMsg)){
                        String model = ResourceUtils.getStringSafe(R.string.string_friends_apply_inner_tip) + " >";
                        spanStr = new SpannableString(model);
                        // The colour covers the whole string, including the " >" suffix.
                        spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#3E93FD")), 0, spanStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
            }else if(GameMsgType.LIVE_PLAIN_TEXT == msgType){
                if(this.content instanceof GameMsgTextEntity){
                    GameMsgTextEntity txtMsg = (GameMsgTextEntity) this.content;
                    if(CheckUtils.isNotNull(txtMsg) && txtMsg.isSensitive){
                        String model = ResourceUtils.getStringSafe(R.string.string_game_room_user_blocked) + " >";
                        spanStr = new SpannableString(model);
                        spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#3E93FD")), 0, spanStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }catch (Throwable e){
            // Only logs. Unlike `getShowContent`, it returns whatever span was built before the
            // failure.
            GameLogger.error(e);
        }
        return spanStr;
    }
}
