/*
 * On a click on a sticker message, opens the sticker info screen for it through StickerNavigator,
 * but only when the message carries a complete sticker description.
 */
package com.lanvalix.md.chat.action;

import android.view.View;

import base.common.util.CheckUtils;
import base.sys.activity.BaseActivity;

import com.lanvalix.md.base.imageedit.StickerNavigator;
import com.lanvalix.model.emoji.PasterType;
import com.lanvalix.model.emoji.StickerExtendType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgStickerEntity;

public class StickerAction extends MsgEntityAction {
    public StickerAction(BaseActivity activity) {
        super(activity);
    }

    @Override
    protected void onItemAction(View view, BaseActivity activity, MsgEntity msgEntity) {
        // The cast relies on the clicked message carrying a MsgStickerEntity.
        MsgStickerEntity msgStickerEntity = (MsgStickerEntity) msgEntity.extensionData;
        String packId = msgStickerEntity.packId;
        String fileId = msgStickerEntity.pasterFid;
        PasterType pasterType = msgStickerEntity.pasterType;
        StickerExtendType stickerExtendType = msgStickerEntity.stickerExtendType;
        // Any blank pack or file id, or an unknown or missing type, makes the click do nothing;
        // the screen itself only receives the conversation and message id.
        if (CheckUtils.isBlank(packId)
                || CheckUtils.isBlank(fileId)
                || PasterType.UNKNOWN == pasterType
                || CheckUtils.isNull(stickerExtendType)
                || StickerExtendType.UNKNOWN == stickerExtendType) {
            return;

        }

        StickerNavigator.openStickerInfo(
                activity,
                msgEntity.convId,
                msgEntity.getMsgIdStr());

    }
}
