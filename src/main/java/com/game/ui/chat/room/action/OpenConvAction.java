/*
 * Opens a one-to-one chat when a conversation row is clicked inside GameRoomActivity. It returns
 * without doing anything if the view or activity is null, if the host is not a GameRoomActivity,
 * or if the view has no MDConvInfo tag.
 */
package com.game.ui.chat.room.action;

import android.app.Activity;
import android.view.View;

import base.common.util.CheckUtils;

import com.game.click.ActivityClickListener;
import com.game.ui.gameroom.GameRoomActivity;
import com.lanvalix.R;
import com.lanvalix.data.model.MDConvInfo;
import com.lanvalix.data.model.MDConvViewType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.TalkType;

public class OpenConvAction extends ActivityClickListener {
    public OpenConvAction(Activity activity) {
        super(activity);
    }

    @Override
    protected void onSafeClick(View view, Activity activity) {
        if ((CheckUtils.isNull(view) || CheckUtils.isNull(activity)) || !(activity instanceof GameRoomActivity)) {
            return;
        }
        GameRoomActivity gameRoomActivity = (GameRoomActivity) activity;
        MDConvInfo info = (MDConvInfo) view.getTag(R.id.id_tag_convinfo);
        if (CheckUtils.isNull(info)) {
            return;
        }
        com.lanvalix.data.model.MDConvViewType convViewType = info.getConvViewType();
        long uid = info.getConvId();
        // Only plain conversation rows open a chat. The conversation id is used as the peer uid,
        // with a SINGLE conversation and C2C talk type.
        if (MDConvViewType.CONV_VIEW_TYPE_CONV == convViewType) {
            gameRoomActivity.openSingleChat(uid, ConvType.SINGLE, TalkType.C2CTalk);
        }
    }
}
