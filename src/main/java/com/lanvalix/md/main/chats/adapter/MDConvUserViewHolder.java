/*
 * Row holder for special conversations. The title, icon and description come from
 * SpecialConvHelper, keyed by the conversation id, while the unread count and the last date come
 * from the conversation itself.
 */
package com.lanvalix.md.main.chats.adapter;

import android.view.View;

import com.lanvalix.data.model.MDConvInfo;
import com.lanvalix.image.loader.UserAvatarLoader;
import com.lanvalix.ixdevik.SpecialConvHelper;

import widget.ui.view.utils.TextViewUtils;

public class MDConvUserViewHolder extends MDConvViewHolder {

    public MDConvUserViewHolder(View view) {
        super(view);
    }

    @Override
    protected void bindData(MDConvInfo convInfo) {
        // The conversation id is the key passed to every SpecialConvHelper lookup below.
        final long uid = convInfo.getConvId();

        showUnreadCount(convInfo.getUnreadCount());
        TextViewUtils.setText(userNameTV, SpecialConvHelper.getConvTitle(uid));
        UserAvatarLoader.loadResourceImage(SpecialConvHelper.getConvIconRes(uid), userAvatarIV);
        TextViewUtils.setText(timeLineTV, convInfo.getConvLastDate());
        TextViewUtils.setText(recentMsgTV, SpecialConvHelper.getConvDesc(uid));
    }
}
