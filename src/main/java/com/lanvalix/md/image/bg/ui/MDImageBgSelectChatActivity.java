/*
 * Chat variant of the picker, keyed by a uid from the intent. The highlighted item is the stored
 * chat background, or DEFAULT_BG_CHAT when none is stored. The add tile opens image selection
 * tagged with this page's name, and a matching MDImageFilterEvent applies the edited image through
 * BgImageUtils.updateChatBg. Thumbnails open the chat browser at the tapped position.
 */
package com.lanvalix.md.image.bg.ui;

import base.common.util.CheckUtils;

import com.squareup.otto.Subscribe;
import com.lanvalix.R;
import com.lanvalix.md.base.event.MDImageFilterEvent;
import com.lanvalix.md.base.imageedit.ImageNavigator;
import com.lanvalix.md.image.bg.utils.BgImageUtils;
import com.lanvalix.md.image.bg.utils.ImageBgType;
import com.lanvalix.model.service.ImageBgStoreService;
import com.lanvalix.model.service.MeService;
import com.lanvalix.net.handler.ImageBgSelectHandler;

public class MDImageBgSelectChatActivity extends MDImageBgSelectActivity {

    private long uid;

    @Override
    protected void readIntentExtras() {
        toolbar.setTitle(R.string.string_select_bg);
        uid = getIntent().getLongExtra("uid", 0L);

        // A zero uid closes the screen, though setup still runs after this returns.
        if(CheckUtils.isZero(uid)) {
            finish();
        }
    }

    @Override
    protected String getCurrentBg() {
        String curBg = ImageBgStoreService.getChatBg(uid);
        // Falls back to DEFAULT_BG_CHAT so the default tile is highlighted when nothing is stored.
        if(CheckUtils.isBlank(curBg)) {
            curBg = "DEFAULT_BG_CHAT";
        }
        return curBg;
    }

    @Override
    protected ImageBgType getBgType() {
        return ImageBgType.BG_CHAT;
    }

    @Override
    protected void onItemClick(boolean isAddItem, int position) {
        if (isAddItem) {
            ImageNavigator.openBgChatSelect(this, getPageName(), uid);
        } else {
            ImageNavigator.openBgBrowserChat(this, position, uid);
        }
    }

    @Override
    @Subscribe
    public void onBgLoadResult(ImageBgSelectHandler.Result result) {
        super.onBgLoadResult(result);
    }

    @Subscribe
    public void onMDChatBgLoadEvent(BgImageUtils event) {
        // For the current user, the highlight is re-read from the store and the whole grid is
        // rebound. For another uid the picker closes. A blank path does nothing.
        if(!CheckUtils.isBlank(event.path)) {
            if(MeService.isMe(event.uid)) {
                if(CheckUtils.allNotNull(adapter)) {
                    adapter.setCurrentBg(getCurrentBg());
                    adapter.notifyDataSetChanged();
                }
            } else {
                finish();
            }
        }
    }

    @Subscribe
    public void onImageFilterEvent(MDImageFilterEvent event) {
        // Only filter results requested under this page's name are applied.
        if(MDImageFilterEvent.isMatch(event, getPageName())) {
            BgImageUtils.updateChatBg(event.newImagePath, uid);
        }
    }
}
