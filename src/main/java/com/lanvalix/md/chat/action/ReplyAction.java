/*
 * On a click on a reply prompt, logs an analytics event and asks UserProfileApi for the target
 * user's info under the "reply_from_profile" key. The uid and message id come from the view's
 * tags.
 */
package com.lanvalix.md.chat.action;

import android.view.View;

import base.common.util.CheckUtils;
import base.sys.activity.BaseActivity;
import base.sys.analytics.ProfileTracker;

import com.lanvalix.R;
import com.lanvalix.md.base.listener.BaseClickListener;
import com.lanvalix.net.api.UserProfileApi;

public class ReplyAction extends BaseClickListener {
    public ReplyAction(BaseActivity activity) {
        super(activity);
    }

    @Override
    protected void handleViewClick(View view, BaseActivity activity) {
        if (CheckUtils.isNotNull(view)) {
            // Both tags must be set; the uid cast unboxes its tag.
            long uid = (long) view.getTag(R.id.id_tag_uid);
            String msgId = (String) view.getTag(R.id.id_tag_msgId);
            ProfileTracker.trackEvent("a_chat_ice_V_assist_c");
            UserProfileApi.getUserTargetInfo("DEFAULT_NET_TAG", "reply_from_profile", uid, msgId);
        }
    }
}
