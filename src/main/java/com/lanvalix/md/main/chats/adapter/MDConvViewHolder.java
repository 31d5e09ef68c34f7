package com.lanvalix.md.main.chats.adapter;

import android.view.View;
import android.widget.TextView;

import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;

import com.lanvalix.R;
import com.lanvalix.data.model.MDConvInfo;
import com.lanvalix.data.model.MDConvViewType;
import com.lanvalix.image.loader.UserAvatarLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.model.image.ImageSourceType;
import com.lanvalix.model.vo.user.UserInfo;

import widget.ui.view.NewTipsCountView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Row of one conversation: avatar, name, last message, last date and unread badge.
 * <p>
 * bind tags the row with its MDConvInfo (R.id.id_tag_convinfo, read by the row click handlers)
 * and the avatar with the uid as a Long (read by UserProfileAction); subclasses fill the views in
 * bindData.
 */
public class MDConvViewHolder extends MDConvItemViewHolder {

    public MicoImageView userAvatarIV;
    public TextView userNameTV;
    public TextView timeLineTV;
    public TextView recentMsgTV;
    public NewTipsCountView unreadCountTV;

    public MDConvViewHolder(View view) {
        super(view);
        userAvatarIV = (MicoImageView) view.findViewById(R.id.id_user_avatar_iv);
        userNameTV = (TextView) view.findViewById(R.id.id_user_name_tv);
        timeLineTV = (TextView) view.findViewById(R.id.id_conv_time_tv);
        recentMsgTV = (TextView) view.findViewById(R.id.id_conv_msg_tv);
        unreadCountTV = (NewTipsCountView) view.findViewById(R.id.id_conv_unread_tv);
    }

    @Override
    public final void bind(MDConvInfo convInfo) {
        itemView.setTag(R.id.id_tag_convinfo, convInfo);
        if (CheckUtils.isNotNull(userAvatarIV)) {
            userAvatarIV.setTag(convInfo.getConvId());
        }
        bindData(convInfo);
    }

    /**
     * A user conversation: the user's avatar and name (the conversation's own name first), the
     * last message and its date, and the unread count.
     */
    protected void bindData(MDConvInfo convInfo) {
        UserInfo userInfo = convInfo.getUserInfo();
        String name = convInfo.getConvName();
        if (MDConvViewType.CONV_VIEW_TYPE_STRANGER_COLLECTION == convInfo.getConvViewType()) {
            name = ResourceUtils.getStringSafe(R.string.chatting_greeting_received);
        } else if (CheckUtils.isBlank(name) && CheckUtils.isNotNull(userInfo)) {
            name = userInfo.getDisplayName();
        }
        TextViewUtils.setText(userNameTV, name);
        if (CheckUtils.isNotNull(userInfo)) {
            UserAvatarLoader.loadUserAvatar(userInfo.getAvatar(), userInfo.getGendar(), userInfo.getStatus(),
                    ImageSourceType.AVATAR_MID, userAvatarIV);
        } else {
            UserAvatarLoader.loadUserAvatar(null, null, 0, ImageSourceType.AVATAR_MID, userAvatarIV);
        }
        TextViewUtils.setText(recentMsgTV, convInfo.getConvLastMsg());
        TextViewUtils.setText(timeLineTV, convInfo.getConvLastDate());
        showUnreadCount(convInfo.getUnreadCount());
    }

    /**
     * The badge shows only for a positive count.
     */
    protected void showUnreadCount(int count) {
        if (CheckUtils.isNotNull(unreadCountTV)) {
            unreadCountTV.setTipsCount(count);
            ViewVisibleUtils.setVisibleGone(unreadCountTV, count > 0);
        }
    }
}
