/*
 * Click handler for the add-friend tip. It reads a user id from the clicked view's tag and
 * broadcasts a buddy relation change request that uses the apply option.
 */
package com.game.ui.chat.room.action;

import android.app.Activity;
import android.view.View;

import base.common.util.CheckUtils;

import com.game.click.ActivityClickListener;
import com.lanvalix.R;
import com.lanvalix.micosocket.ConnStateNotifier;
import com.lanvalix.model.protobuf.PbGameBuddy;

import widget.ui.view.utils.ViewUtil;

public class BuddyApplyAction extends ActivityClickListener {
    public BuddyApplyAction(Activity activity) {
        super(activity);
    }

    @Override
    protected void onSafeClick(View view,Activity activity) {
        // bindNotFriendTip stores the conversation id under this tag. A zero id sends nothing.
        long uid = (long) ViewUtil.getTag(view, R.id.id_tag_uid);
        if (!CheckUtils.isZero(uid)) {
            ConnStateNotifier.getInstance()
                    .notifyListeners(ConnStateNotifier.EVENT_RELATION_MODIFY_REQUEST, uid, PbGameBuddy.GameBuddyRelationOpt.kApply.getNumber());
        }
    }
}
