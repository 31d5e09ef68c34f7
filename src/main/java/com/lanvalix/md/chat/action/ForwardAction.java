/*
 * When a message is clicked, this asks SpeakGate whether the user may speak in that message's
 * conversation. It passes the source object given at construction, the "chat_follow_msg" key, and
 * a post id read from the view's tag_source tag.
 */
package com.lanvalix.md.chat.action;

import android.view.View;

import base.sys.activity.BaseActivity;

import com.lanvalix.R;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.sys.chatgate.SpeakGate;

public class ForwardAction extends MsgEntityAction {
    private Object source;

    public ForwardAction(Object source, BaseActivity activity) {
        super(activity);
        this.source = source;
    }

    @Override
    protected void onItemAction(View view, BaseActivity activity, MsgEntity msgEntity) {
        String postId = (String) view.getTag(R.id.tag_source);
        SpeakGate.speakAllowedWithActivity(activity, msgEntity.convId, source, "chat_follow_msg", postId);
    }
}
