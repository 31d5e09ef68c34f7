/*
 * On a long press on a user in a group chat, looks the user up in UserInfoStore and posts a
 * UserInfoEvent with that user, the group id and the flag true.
 */
package com.lanvalix.md.chat.action;

import android.view.View;

import base.common.util.CheckUtils;
import base.sys.activity.BaseActivity;

import com.lanvalix.R;
import com.lanvalix.data.store.UserInfoStore;
import com.lanvalix.md.base.listener.BaseLongClickListener;
import com.lanvalix.md.chat.utils.UserInfoEvent;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.UserInfo;

public class MentionAction extends BaseLongClickListener {

    public MentionAction(BaseActivity activity) {
        super(activity);
    }

    @Override
    protected boolean handleViewLongClick(View view, BaseActivity activity) {
        // Both tags must be present as Long values, since the casts unbox them.
        long uid = (long) view.getTag(R.id.id_tag_uid);
        long groupId = (long) view.getTag(R.id.tag_group_id);

        if (CheckUtils.allNotNull(uid)) {

            // Nothing is posted when the group id is 0, when the uid is 0, or when the uid is the
            // current user.
            if (!CheckUtils.allNotNull(groupId) || CheckUtils.isZero(groupId)) {
                return true;
            }

            if (CheckUtils.isZero(uid) || MeService.isMe(uid)) {
                return true;
            }
            UserInfo info = UserInfoStore.getUserInfoFromStore(uid);
            if (CheckUtils.allNotNull(info)) {
                UserInfoEvent.postUserInfoEvent(info, groupId, true);
            }
        }
        // True is returned on every path, so the long press is consumed even when no event was
        // posted.
        return true;
    }
}
