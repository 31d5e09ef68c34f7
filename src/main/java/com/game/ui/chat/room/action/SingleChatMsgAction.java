/*
 * Click handler for a single-chat message. It reads a message id and a uid from the view's tags
 * and broadcasts them as a GameRoomSingleChatMsgInfo. DefaultChatActions sets it as
 * msgClickAction, which bindStatus attaches to the status view of a sent message that failed.
 */
package com.game.ui.chat.room.action;

import android.app.Activity;
import android.view.View;

import base.common.util.CheckUtils;

import com.game.click.ActivityClickListener;
import com.lanvalix.R;
import com.lanvalix.md.chat.event.GameRoomSingleChatMsgInfo;
import com.lanvalix.micosocket.ConnStateNotifier;

import widget.ui.view.utils.ViewUtil;

public class SingleChatMsgAction extends ActivityClickListener {
    public SingleChatMsgAction(Activity activity) {
        super(activity);
    }

    @Override
    protected void onSafeClick(View view,Activity activity) {
        String msgId = (String) ViewUtil.getTag(view, R.id.id_tag_msgId);
        long uid = (long) ViewUtil.getTag(view, R.id.id_tag_uid);
        // Both tags must be usable: a non-blank message id and a non-zero uid. Otherwise nothing
        // is broadcast.
        if (CheckUtils.isNotBlank(msgId) && !CheckUtils.isZero(uid)) {
            GameRoomSingleChatMsgInfo singleChatMsgInfo = new GameRoomSingleChatMsgInfo();
            singleChatMsgInfo.msgId = msgId;
            singleChatMsgInfo.convId = uid;
            ConnStateNotifier.getInstance().notifyListeners(ConnStateNotifier.MSG_SINGLE_CHAT_MSG_ACTION, singleChatMsgInfo);
        }
    }
}
