/*
 * Chat screen for C2C talk, with a menu for muting and clearing the conversation. It supplies the
 * layout, talk type and menu to MDChatBaseActivity. A mute selection flips the stored remind
 * setting, relabels the item, and broadcasts SET_ZERO so the base activity refreshes its header
 * count.
 */
package com.lanvalix.md.chat.ui;

import android.view.MenuItem;

import base.common.util.ResourceUtils;

import com.lanvalix.R;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.chat.event.ChattingEventBroadcaster;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.dialog.ConfirmDialogs;
import com.lanvalix.model.service.ConvSettingService;
import com.lanvalix.model.vo.newmsg.TalkType;

public class MDChatNewUserActivity extends MDChatBaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.md_activity_chat_newuser;
    }

    @Override
    protected TalkType getTalkType() {
        return TalkType.C2CTalk;
    }

    @Override
    protected void initMenu() {
        ToolbarHelper.setMenu(toolbar, this, R.menu.menu_new_user);
    }

    /**
     * This is reloaded from ConvSettingService on every selection, so a stale value never carries
     * over.
     */
    private boolean remindEnabled;

    public void onMenuItemSelected(MenuItem item) {
        remindEnabled = ConvSettingService.isRemind(convId);
        if (item.getItemId() == R.id.id_menu_mute_notification) {
            remindEnabled = !remindEnabled;

            // The flipped value is saved before the title changes, so the label matches the stored
            // setting.
            ConvSettingService.setRemind(convId,remindEnabled);

            if(!remindEnabled){
                item.setTitle(ResourceUtils.getStringSafe(R.string.popup_notice_open));
            }else{
                item.setTitle(ResourceUtils.getStringSafe(R.string.mute_notification));
            }
            // The base activity handles SET_ZERO by refreshing the toolbar header count.
            ChattingEventBroadcaster.sendEvent(ChattingEventType.SET_ZERO);
        } else if (item.getItemId() == R.id.id_menu_popup_clear_content) {
            // Clearing is not done here; it goes through a confirmation dialog for this convId.
            ConfirmDialogs.showClearChatConfirm(this, convId);
        }
    }
}
