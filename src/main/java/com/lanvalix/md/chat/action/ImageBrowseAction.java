/*
 * Opens the chat image browser from a tapped picture message. It walks the adapter's message ids
 * in order and loads each message for the conversation. It keeps only picture messages as browser
 * entries and records where the tapped message lands, so the browser opens on it.
 */
package com.lanvalix.md.chat.action;

import android.view.View;

import base.common.util.CheckUtils;
import base.sys.activity.BaseActivity;

import com.lanvalix.md.base.imageedit.ImageNavigator;
import com.lanvalix.md.chat.adapter.MDChatAdapter;
import com.lanvalix.md.image.browser.ui.MDImageBrowserData;
import com.lanvalix.md.image.browser.ui.MDImageBrowserInfo;
import com.lanvalix.model.image.ImageSourceType;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgPictureEntity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ImageBrowseAction extends MsgEntityAction {

    /**
     * Held weakly so this action does not keep the adapter alive; once the adapter is collected,
     * taps do nothing.
     */
    private WeakReference<MDChatAdapter> chatAdapterRef;

    public ImageBrowseAction(BaseActivity activity, MDChatAdapter chatAdapter) {
        super(activity);
        this.chatAdapterRef = new WeakReference(chatAdapter);
    }

    @Override
    protected void onItemAction(View view, BaseActivity activity, MsgEntity msgEntity) {
        MDChatAdapter chatAdapter = this.chatAdapterRef.get();
        if (CheckUtils.allNotNull(chatAdapter)) {
            ImageNavigator.openImageBrowserChat(activity, buildBrowserData(chatAdapter, msgEntity.convId, msgEntity.getMsgIdStr()));
        }
    }

    private MDImageBrowserData buildBrowserData(MDChatAdapter chatAdapter, long convId, String browserMsgId) {

        //初始位置
        int index = 0;
        // Adapter items are message id strings in display order; ids with no stored message are
        // skipped.
        List<String> list = chatAdapter.getItems();
        ArrayList<MDImageBrowserInfo> imageBrowserInfoList = new ArrayList<>();

        for (String msgId : list) {
            MsgEntity msgEntity = NewMessageService.getInstance().getMsgEntity(convId, msgId);

            if (CheckUtils.isNull(msgEntity)) {
                continue;
            }

            if (ChatType.PIC_FILE == msgEntity.msgType) {//图片消息
                MsgPictureEntity picEntity = (MsgPictureEntity) msgEntity.extensionData;
                ChatDirection direction = msgEntity.direction;

                boolean isLocalPath = false;

                // Only sent pictures with a non-blank local path are flagged local; received
                // pictures, and sent ones without a path, are shown from their file id.
                if (ChatDirection.SEND == direction && CheckUtils.isNotBlank(picEntity.localPath)) {
                    isLocalPath = true;
                }

                MDImageBrowserInfo imageBrowserInfo = new MDImageBrowserInfo(picEntity.fileId, isLocalPath, picEntity.picType, ImageSourceType.CHAT_PIC);
                // index takes the list size before the add, which is the slot this entry fills. If
                // two pictures precede the tapped one, index becomes 2. With no match it stays 0.
                // The comparison ignores case.
                if (browserMsgId.equalsIgnoreCase(msgId)) {
                    index = imageBrowserInfoList.size();
                }
                if (CheckUtils.allNotNull(imageBrowserInfo))
                    imageBrowserInfoList.add(imageBrowserInfo);
            }
        }
        return new MDImageBrowserData(index, imageBrowserInfoList);

    }
}
