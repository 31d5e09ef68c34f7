/*
 * Base row holder for game chat messages. bindMessage runs a fixed sequence of binders: debug id,
 * time header, avatar, sender name, send or voice status, subclass content, and the not-friend
 * tip. Each binder reads the MsgEntity and, where it needs them, cached user info and the shared
 * ChatActionSet. Views marked @Nullable exist only in some layouts, so the binders that use them
 * first check for null. Since holders are reused, the time, status and tip binders reset
 * visibility before deciding what to show.
 */
package com.game.ui.chat.room.viewholder;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import base.common.app.AppInfoUtils;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;

import butterknife.BindView;

import com.game.image.GameImageSource;
import com.game.ui.chat.room.action.ChatActionSet;
import com.game.ui.util.UserAvatarLoader;
import com.game.widget.MsgStatusView;
import com.lanvalix.R;
import com.lanvalix.constants.AppSettings;
import com.lanvalix.data.store.UserInfoStore;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.listener.ViewTagUtils;
import com.lanvalix.md.base.ui.BaseViewHolder;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.chat.utils.ChatUtils;
import com.lanvalix.md.user.profile.ProfileViewBinder;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgVoiceEntity;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.sys.bigdata.ProfileSourceType;
import com.lanvalix.tools.ReadableTimeUtils;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public abstract class GameChatBaseViewHolder extends BaseViewHolder {
    @BindView(R.id.id_chatting_time_rl)
    public View chattingTimeLv;
    @BindView(R.id.id_chatting_time_tv)
    public TextView cahttingTimeTv;
    @BindView(R.id.id_chatting_time_loc_tv)
    public TextView chattingTimeLocTv;

    /**
     * The avatar, not-friend tip, status and name views are missing from some layouts. Code that
     * uses them first checks for null.
     */
    @Nullable
    @BindView(R.id.id_user_avatar_iv)
    public MicoImageView chattingAvatarIv;

    @Nullable
    @BindView(R.id.id_chatting_not_friend_tip_tv)
    public TextView chattingNotFriendTipTv;

    @BindView(R.id.id_chat_voice_unread_tip_view)
    public View chatVoiceUnReadTip;
    @Nullable
    @BindView(R.id.chatting_state_iv)
    public MsgStatusView msgStatusView;

    @BindView(R.id.chatting_card_content)
    public View chattingCardContent;

    @Nullable
    @BindView(R.id.md_item_chat_user_name)
    public TextView groupChatUserNameTv;

    protected ConvType convType;

    public long lastMsgSeq = -1L;
    /**
     * When true, received avatars get no profile click binding.
     */
    public boolean clickableAvatar;

    public GameChatBaseViewHolder(View itemView, ConvType convType, boolean clickableAvatar) {
        super(itemView);
        this.convType = convType;
        this.clickableAvatar = clickableAvatar;
    }

    public void bindMessage(Activity activity, MsgEntity chatEntity, ChatActionSet actions, MsgEntity preEntity, int position) {
        // If the entity or the action set is null, nothing is bound and the row keeps whatever it
        // showed before. The order matters: the subclass content is bound after the status, and
        // the not-friend tip comes last.
        if (CheckUtils.allNotNull(chatEntity, actions)) {
            String msgId = chatEntity.getMsgIdStr();
            ChatDirection direction = chatEntity.direction;
            ChatType msgType = chatEntity.msgType;
            // debug模式下可点击获取msgId
            showDebugId(chattingCardContent, msgId, actions);
            // 绑定时间
            bindTime(chatEntity, preEntity, position);
            // 绑定头像
            bindAvatar(chatEntity, direction, actions);
            // 绑定昵称
            bindGroupName(chatEntity, direction);
            // 绑定状态
            bindStatus(chatEntity, direction, msgType, actions);
            // 绑定消息体
            bindContent(activity, chatEntity, msgId, direction, msgType, actions);
            //绑定添加好友提示，非好友消息发送失败 发送添加好友申请文本提示
            bindNotFriendTip(chatEntity, actions);
        }
    }

    private void bindTime(MsgEntity chatEntity, MsgEntity preEntity, int chattingViewType) {
        // Hides the header and the location text first, so a reused row does not keep a header
        // from an earlier message.
        ViewVisibleUtils.setVisibleGone(chattingTimeLv, false);
        ViewVisibleUtils.setVisibleGone(chattingTimeLocTv, false);

        // bindMessage passes the adapter position here, so 0 means the first row, which always
        // shows its time.
        if (chattingViewType == 0) {
            // 第一条消息总是显示时间
            TextViewUtils.setText(cahttingTimeTv, ReadableTimeUtils.getReadableChatTime(chatEntity.timestamp));
            chattingTimeLv.setVisibility(View.VISIBLE);
        } else if (CheckUtils.isNotNull(preEntity)) {
            long prePositionTime = preEntity.timestamp;

            // The display string is computed from this and the previous timestamp. A blank result
            // means the two messages are close enough to share a header, and the header stays
            // hidden.
            String time = ReadableTimeUtils.getChatTimeDisplay(chatEntity.timestamp, prePositionTime);
            if (!CheckUtils.isBlank(time)) {
                TextViewUtils.setText(cahttingTimeTv, time);
                chattingTimeLv.setVisibility(View.VISIBLE);
            }
        }

        // Location distance is shown only for received messages in non-system conversations, and
        // only when the time header is visible. A distance string d is shown as "[d]".
        if (!AppSettings.isSystemConv(chatEntity.convId)) {
            if (chattingTimeLv.getVisibility() == View.VISIBLE && ChatDirection.RECV == chatEntity.direction) {
                String chatTimeLocDistance = ChatUtils.getLocationDistance(chatEntity, MeService.getMyLocation("chattingviewholder timeloc"));
                if (!CheckUtils.isBlank(chatTimeLocDistance)) {
                    TextViewUtils.setText(chattingTimeLocTv, "[" + chatTimeLocDistance + "]");
                    ViewVisibleUtils.setVisibleGone(chattingTimeLocTv, true);
                } else {
                    ViewVisibleUtils.setVisibleGone(chattingTimeLocTv, false);
                }
            }
        }
    }

    private void bindAvatar(MsgEntity chatEntity, ChatDirection direction, ChatActionSet actions) {
        if (CheckUtils.isNotNull(chattingAvatarIv)) {
            if (ChatDirection.SEND == direction || ChatDirection.RECV == direction) {
                long uid = chatEntity.fromId;
                // The user info comes from the local store only and may be null. It is passed to
                // the avatar loader as it is.
                UserInfo userInfo = UserInfoStore.getUserInfoFromStore(uid);
                if (CheckUtils.isNotNull(userInfo)) {
                }
                UserAvatarLoader.loadAvatar(userInfo, chattingAvatarIv, GameImageSource.ORIGIN_IMAGE);

                // Only received messages get the profile click, and only for holders built with
                // clickableAvatar false.
                if (!clickableAvatar && ChatDirection.RECV == direction) {
                    ViewTagUtils.bindProfileClickLite(chattingAvatarIv, uid, actions.avatarClickAction, ProfileSourceType.CHAT_AVATAR);
                }
            }
        }
    }

    /**
     * 群聊需要显示昵称
     */
    private void bindGroupName(MsgEntity chatEntity, ChatDirection direction) {
        if (CheckUtils.isNotNull(groupChatUserNameTv)) {
            if (ChatDirection.SEND == direction || ChatDirection.RECV == direction) {
                long uid = chatEntity.fromId;
                UserInfo userInfo = UserInfoStore.getUserInfoFromStore(uid);
                if (CheckUtils.isNotNull(userInfo)) {
                    // The name is shown only when the sender's info is already cached. The message
                    // seq is passed along to the name binder.
                    ProfileViewBinder.bindVipName(userInfo, groupChatUserNameTv, chatEntity.seq);
                }
            }
        }
    }

    /**
     * 绑定状态
     */
    private void bindStatus(MsgEntity chatEntity, ChatDirection direction, ChatType msgType, ChatActionSet actions) {
        if (CheckUtils.isNotNull(msgStatusView)) {
            // Resets the status and unread-voice views on every bind. Only the branches below make
            // them visible again.
            ViewVisibleUtils.setVisibleGone(msgStatusView, false);
            ViewVisibleUtils.setVisibleGone(chatVoiceUnReadTip, false);
            // Tags the status view with the conversation id as a String.
            msgStatusView.setTag(String.valueOf(chatEntity.convId));
            // 自己发送的消息显示发送状态
            if (ChatDirection.SEND == direction) {
                ChatStatus status = chatEntity.status;

                msgStatusView.updateStatus(status, convType);
                // Only a failed send gets a click handler on its status view. It carries the
                // message id and the conversation id to msgClickAction.
                if (ChatStatus.SEND_FAIL == status) {
                    ViewTagUtils.bindMsgClick(msgStatusView, chatEntity.getMsgIdStr(), chatEntity.convId, actions.msgClickAction);
                }
            }
            // 收到的语音消息
            else {
                ChatStatus status = chatEntity.status;
                if (ChatType.VOICE == msgType) {
                    // For voice messages, extensionData is cast to MsgVoiceEntity. The unread dot
                    // shows for either of the two unread statuses.
                    MsgVoiceEntity voiceEntity = (MsgVoiceEntity) chatEntity.extensionData;
                    ViewVisibleUtils.setVisibleGone(chatVoiceUnReadTip, ChatStatus.RECV_UNREADED == status || ChatStatus.RECV_VOICE_UNREADED == status);
                    bindVoiceStatus(msgStatusView, voiceEntity.voice_status);
                }
            }
        }
    }

    /**
     * 绑定语音状态
     */
    private void bindVoiceStatus(MsgStatusView statusView, int voiceStatus) {
        // Voice status 1 shows the view in the SENDING state and 2 shows it in the SEND_FAIL
        // state. Any other value hides it.
        switch (voiceStatus) {
            case 1:
                ViewVisibleUtils.setVisibleGone(statusView, true);
                statusView.updateStatus(ChatStatus.SENDING, convType);
                break;
            case 2:
                ViewVisibleUtils.setVisibleGone(statusView, true);
                statusView.updateStatus(ChatStatus.SEND_FAIL, convType);
                break;
            default:
                ViewVisibleUtils.setVisibleGone(statusView, false);
                break;
        }
    }

    /**
     * 子类实现，绑定详细内容
     */
    public abstract void bindContent(Activity activity, MsgEntity chatEntity, String msgId, ChatDirection direction, ChatType msgType, ChatActionSet actions);

    protected void setBubbleBackground(View contentView, ChatDirection chatDirection, long sessionId, ChatType chatType) {
        if (CheckUtils.isNotNull(contentView)) {
            // 如果是发送方
            if (ChatDirection.SEND == chatDirection) {
                // The sent and received bubbles each have a separate drawable for right-to-left
                // layouts.
                ImageViewHelper.setBackgroundRes(contentView, ToolbarHelper.isRtl(contentView.getContext()) ? R.drawable.bg_chat_bubble_send_ar : R.drawable.bg_chat_bubble_send);
            } else {
                ImageViewHelper.setBackgroundRes(contentView, ToolbarHelper.isRtl(contentView.getContext()) ? R.drawable.bg_chat_bubble_recv_ar : R.drawable.bg_chat_bubble_recv);
            }
        }
    }

    protected void showDebugId(View view, String msgId, ChatActionSet actions) {
        // Only debug builds make the content view clickable to show the message id.
        boolean isDebug = AppInfoUtils.INSTANCE.isDebug();
        if (isDebug && CheckUtils.allNotNull(view, actions)) {
            ViewTagUtils.bindMsgClickable(view, msgId, actions.debugClickAction);
        }
    }

    private void bindNotFriendTip(MsgEntity chatEntity, ChatActionSet actions) {
        try {
            // The tip appears only for a sent message that failed, has extension data and whose
            // relation type is not buddy. Every other case hides it.
            if (ChatDirection.SEND == chatEntity.direction && ChatStatus.SEND_FAIL == chatEntity.status) {
                if (CheckUtils.isNotNull(chatEntity.extensionData) && PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy != chatEntity.extensionData.relationType) {
                    String tip = "";
                    String span = "";
                    Gendar gendar = Gendar.Male;
                    // The gender comes from the peer's cached info, looked up by conversation id.
                    // If there is no cached info it defaults to Male, so only a known Female uses
                    // the female strings.
                    UserInfo userInfo = UserInfoStore.getUserInfoFromStore(chatEntity.convId);
                    if (CheckUtils.isNotNull(userInfo)) {
                        gendar = userInfo.getGendar();
                    }
                    if (null != gendar && Gendar.Female == gendar) {
                        span = ResourceUtils.getStringSafe(R.string.string_game_chat_not_friends_send_female);
                    } else {
                        span = ResourceUtils.getStringSafe(R.string.string_game_chat_not_friends_send_male);
                    }
                    if (null != gendar && Gendar.Female == gendar) {
                        tip = ResourceUtils.getStringSafe(R.string.string_game_chat_not_friends_female);
                    } else {
                        tip = ResourceUtils.getStringSafe(R.string.string_game_chat_not_friends);
                    }
                    // Finds the highlighted phrase inside the tip. Example: tip "abc XYZ" and span
                    // "XYZ" give spanIndex 4 and spanEndIndex 7. If the phrase is not found, the
                    // plain tip is shown.
                    int spanIndex = tip.indexOf(span);
                    int spanEndIndex = spanIndex + span.length();
                    if (spanIndex >= 0) {
                        //重新编辑文本样式
                        SpannableString spannableString = new SpannableString(tip);
                        // Colours only the matched phrase, using a fixed colour.
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3E93FD")), spanIndex, spanEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        TextViewUtils.setText(chattingNotFriendTipTv, spannableString);
                    } else {
                        TextViewUtils.setText(chattingNotFriendTipTv, tip);
                    }
                    // BuddyApplyAction reads these tags when the tip is clicked.
                    ViewUtil.setTag(chattingNotFriendTipTv, chatEntity.convId, R.id.id_tag_uid);
                    ViewUtil.setTag(chattingNotFriendTipTv, chatEntity.getMsgIdStr(), R.id.id_tag_msgId);
                    ViewUtil.setOnClickListener(chattingNotFriendTipTv, actions.buddyApplyAction);
                    ViewVisibleUtils.setVisibleGone(chattingNotFriendTipTv, true);
                } else {
                    ViewVisibleUtils.setVisibleGone(chattingNotFriendTipTv, false);
                }
            } else {
                ViewVisibleUtils.setVisibleGone(chattingNotFriendTipTv, false);
            }
        } catch (Throwable e) {
            // Any failure while building the tip is logged and the tip is hidden, so binding the
            // rest of the row is not interrupted.
            TagLogger.logThrowable(e);
            ViewVisibleUtils.setVisibleGone(chattingNotFriendTipTv, false);
        }
    }

}
