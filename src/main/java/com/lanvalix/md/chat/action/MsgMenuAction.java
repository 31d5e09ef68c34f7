/*
 * Long-pressing a chat message opens an options dialog chosen by message type, direction and send
 * status. The message is looked up in the current conversation from the view's id tag. showMsgMenu
 * then picks the general message actions, the copy/resend actions with two flags, or the copy
 * actions with a translate flag.
 */
package com.lanvalix.md.chat.action;

import android.view.View;

import base.common.util.CheckUtils;
import base.sys.activity.BaseActivity;

import com.lanvalix.R;
import com.lanvalix.md.base.listener.BaseLongClickListener;
import com.lanvalix.md.chat.utils.TranslateStatus;
import com.lanvalix.md.dialog.OptionListDialogs;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgTextEntity;

public class MsgMenuAction extends BaseLongClickListener {

    public MsgMenuAction(BaseActivity activity) {
        super(activity);
    }

    @Override
    protected boolean handleViewLongClick(View view, BaseActivity activity) {
        String msgId = (String) view.getTag(R.id.id_tag_msgId);
        if (!CheckUtils.isBlank(msgId)) {
            MsgEntity msgEntity = NewMessageService.getInstance().getCurrentConvMsgEntity(msgId);
            if (!CheckUtils.isNull(msgEntity)) {
                showMsgMenu(activity, msgEntity);
            }
        }
        // True is returned even when the id is blank or no message is found, so the long press is
        // always consumed.
        return true;
    }

    private void showMsgMenu(BaseActivity activity, MsgEntity msgEntity) {
        String msgId = msgEntity.getMsgIdStr();
        ChatType chatType = msgEntity.msgType;
        long convId = msgEntity.convId;
        ChatDirection chatDirection = msgEntity.direction;
        ChatStatus chatStatus = msgEntity.status;
        // UPDATE messages open the message actions here and skip the direction
        // checks below.
        if (ChatType.UPDATE == chatType) {
            OptionListDialogs.showMessageActions(activity, msgId, convId);
            return;
        }

        // Messages whose direction is neither SEND nor RECV fall through both branches and get no
        // menu.
        if (ChatDirection.SEND == chatDirection) {//发送方向
            // A failed send shows the copy/resend dialog with both flags true, for every message
            // type.
            if (ChatStatus.SEND_FAIL == chatStatus) {//失败
                if (ChatType.TEXT == chatType || ChatType.SHARE_FEED_CARD_TEXT == chatType) {
                    OptionListDialogs.showCopyResendActions(activity, msgId, convId, true, true);
                } else {
                    OptionListDialogs.showCopyResendActions(activity, msgId, convId, true, true);
                }
            } else {
                // Sent text and shared feed card text that did not fail get copy/resend with the
                // second flag false; other sent types get the general actions.
                if (ChatType.TEXT == chatType || ChatType.SHARE_FEED_CARD_TEXT == chatType) {
                    OptionListDialogs.showCopyResendActions(activity, msgId, convId, true, false);
                } else {
                    OptionListDialogs.showMessageActions(activity, msgId, convId);
                }
            }
        } else if (ChatDirection.RECV == chatDirection) {//接受方向
            // Only received TEXT messages get a tailored menu; other received types get the
            // general actions.
            if (ChatType.TEXT == chatType) {
                // The cast relies on TEXT messages carrying a MsgTextEntity.
                MsgTextEntity msgTextEntity = (MsgTextEntity) msgEntity.extensionData;
                // A message already translated in TranslateStatus opens no menu at all.
                if (TranslateStatus.isChatTranslated(msgId)) {
                    return;
                }

                if (msgTextEntity.hasTranslate()) {
                    OptionListDialogs.showCopyResendActions(activity, msgId, convId, true, false);
                } else {
                    if (msgEntity.isAllEmojiText) {
                        OptionListDialogs.showCopyResendActions(activity, msgId, convId, true, false);
                    } else {
                        // The flag passed is the negation: when the translation is currently
                        // shown, showCopyActions receives false.
                        boolean isShowTranslate = TranslateStatus.isTranslateShown(msgTextEntity.translateInfo);
                        OptionListDialogs.showCopyActions(activity, msgId, convId, !isShowTranslate);
                    }
                }
            } else {
                OptionListDialogs.showMessageActions(activity, msgId, convId);
            }
        }
    }
}
