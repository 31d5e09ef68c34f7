/*
 * Handles a click on a buddy-apply control in a chat message. It reads the target uid and message
 * id from the view tags. If NewMessageService still knows the message and the user is not already
 * a game buddy, it sends a kApply relation request through RelationApi.
 */
package com.lanvalix.md.chat.action;

import android.view.View;

import base.common.util.CheckUtils;
import base.sys.activity.BaseActivity;

import com.game.net.RelationApi;
import com.lanvalix.R;
import com.lanvalix.md.base.listener.BaseClickListener;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.vo.newmsg.MsgEntity;

public class BuddyApplyAction extends BaseClickListener {

    public BuddyApplyAction(BaseActivity activity) {
        super(activity);
    }

    @Override
    protected void handleViewClick(View view, BaseActivity activity) {
        // The view must carry both tags; the uid tag is unboxed to a long here.
        long uid = (long) view.getTag(R.id.id_tag_uid);
        String msgId = (String) view.getTag(R.id.id_tag_msgId);

        MsgEntity msgEntity = NewMessageService.getInstance().getMsgEntity(msgId);

        // An existing buddy relation, or a message no longer stored, makes the click do nothing.
        if (CheckUtils.isNotNull(msgEntity)
                && PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy != RelationService.getGameBuddyRelationStatus(uid)) {
            RelationApi.modifyRelation("", uid, PbGameBuddy.GameBuddyRelationOpt.kApply);
        }
    }
}
