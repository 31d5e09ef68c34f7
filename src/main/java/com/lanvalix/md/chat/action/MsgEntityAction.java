/*
 * Base for click actions that work on a chat message. It reads the message id from the view's
 * id_tag_msgId tag and looks the message up in the current conversation through NewMessageService.
 * It calls onItemAction only when the id is not blank and the message exists.
 */
package com.lanvalix.md.chat.action;

import android.view.View;

import base.common.util.CheckUtils;
import base.sys.activity.BaseActivity;

import com.lanvalix.R;
import com.lanvalix.md.base.listener.BaseClickListener;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.newmsg.MsgEntity;

public abstract class MsgEntityAction extends BaseClickListener {
    public MsgEntityAction(BaseActivity activity) {
        super(activity);
    }

    @Override
    protected void handleViewClick(View view, BaseActivity activity) {
        String msgId = (String) view.getTag(R.id.id_tag_msgId);

        if (!CheckUtils.isBlank(msgId)) {
            MsgEntity msgEntity = NewMessageService.getInstance().getCurrentConvMsgEntity(msgId);
            if (CheckUtils.isNotNull(msgEntity)) {
                onItemAction(view, activity, msgEntity);
            }
        }
    }

    /**
     * Subclasses receive a non-null message and may cast its extensionData to the entity type they
     * expect.
     */
    protected abstract void onItemAction(View view, BaseActivity activity, MsgEntity msgEntity);
}
