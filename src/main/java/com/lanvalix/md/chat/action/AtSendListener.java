/*
 * Implements the chat keyboard bar callbacks for one conversation. When the keyboard height
 * changes, it scrolls the message list to its last item. When text is sent, it collects the users
 * picked for mention from UserInfoCache, empties that cache, and hands the text to
 * ChatUtils.sendTextMessage. Activity, adapter and layout are held through weak references, so
 * each callback reads them back and does nothing when the adapter or activity is gone. Text that
 * contains a sensitive keyword for the conversation first goes through a confirmation dialog,
 * unless that check is closed for the conversation.
 */
package com.lanvalix.md.chat.action;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;

import base.common.util.CheckUtils;

import com.game.dialog.GameDialogCallback;
import com.game.dialog.GameDialogs;
import com.game.ui.chat.room.GameChatBaseAdapter;
import com.lanvalix.md.chat.pannel.ChattingKeyBoardBar;
import com.lanvalix.md.chat.utils.ChatUtils;
import com.lanvalix.md.chat.utils.UserInfoCache;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.model.pref.user.HashSetPref;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.model.vo.user.UserInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import widget.md.view.swiperefresh.RecyclerSwipeLayout;

public class AtSendListener implements ChattingKeyBoardBar.KeyBoardBarListener {

    /**
     * Weak references let the activity, adapter and layout be collected while the keyboard bar
     * still holds this listener; every use reads them back with get() and checks for null.
     */
    private WeakReference<Activity> activityRef;
    private WeakReference<GameChatBaseAdapter> chatRoomRef;

    private long convId;
    private TalkType talkType;
    private ConvType convType;
    private WeakReference<RecyclerSwipeLayout> layoutRef;

    public AtSendListener(Activity activity, GameChatBaseAdapter chatRoom, long convId, TalkType talkType, ConvType convType, RecyclerSwipeLayout layout) {
        this.activityRef = new WeakReference(activity);
        this.chatRoomRef = new WeakReference(chatRoom);
        this.convId = convId;
        this.talkType = talkType;
        this.convType = convType;
        this.layoutRef = new WeakReference(layout);
    }

    @Override
    public void onKeyboardStateChanged(int oldHeight, int newHeight) {
        if (CheckUtils.allNotNull(layoutRef)) {
            final RecyclerSwipeLayout layout = layoutRef.get();
            final GameChatBaseAdapter chatRoom = chatRoomRef.get();

            if (CheckUtils.allNotNull(layout, chatRoom)) {
                // Posting runs the scroll later on the layout's message queue rather than inside
                // the keyboard callback itself.
                layout.post(new Runnable() {
                    public void run() {
                        if (CheckUtils.allNotNull(layout, chatRoom)) {
                            // An empty adapter is skipped, since the target would be
                            // getItemCount() - 1 = -1; with 12 items the selection goes to
                            // position 11.
                            if (!CheckUtils.isZero(chatRoom.getItemCount())) {
                                layout.getRecyclerView().setSelection(chatRoom.getItemCount() - 1);
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onSendText(final String text) {
        Activity activity = activity();
        final GameChatBaseAdapter chatRoom = chatRoomRef.get();
        if (CheckUtils.allNotNull(activity, chatRoom)) {
            sendText(text, chatRoom, activity);
        }
    }

    private Activity activity() {
        return activityRef.get();
    }

    private void sendText(final String text, final GameChatBaseAdapter chatRoom, Activity activity) {

        // Mentions come from a shared cache filled elsewhere. Each one becomes a protobuf
        // AtUserInfo with uid and display name, or the list stays null when nobody was mentioned.
        List<UserInfo> userInfos = UserInfoCache.getUserInfos();

        final List<PbMessage.AtUserInfo> atUserList;
        if (!CheckUtils.isEmpty(userInfos)) {
            atUserList = new ArrayList(userInfos.size());
            for (UserInfo userInfo : userInfos) {
                atUserList.add(PbMessage.AtUserInfo.newBuilder().setUid(userInfo.getUid()).setNickname(userInfo.getDisplayName()).build());
            }

        } else {
            atUserList = null;
        }

        //清空atuserlist
        UserInfoCache.clearUserInfos();

        // The mention cache is already emptied at this point, so cancelling the sensitive-word
        // dialog below also drops this message's mentions.
        boolean bool = ChatUtils.containsKeyword(text, convId);
        // The dialog appears only when the text has a keyword and the check is not closed for
        // convId, and a confirmed send passes true as the last flag. Otherwise the text is sent at
        // once with bool as that flag, so a keyword match with the check closed still passes true.
        if (bool && !HashSetPref.isCloseSensitiveCheck(convId)) {
            // The cast requires the activity given to the constructor to be an AppCompatActivity.
            GameDialogs.showChatSensitiveTip((AppCompatActivity) activity, new GameDialogCallback() {
                @Override
                public void onDialogResult(int what, DialogWhich dialogWhich, Object object) {
                    if (DialogWhich.DIALOG_POSITIVE == dialogWhich) {
                        //发送
                        ChatUtils.sendTextMessage(chatRoom, convId, talkType, text, null, atUserList, true);
                    }
                }
            }, text);
        } else {
            ChatUtils.sendTextMessage(chatRoom, convId, talkType, text, null, atUserList, bool);
        }
    }
}
