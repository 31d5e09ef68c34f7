/*
 * Single-select scan screen for chat. On confirm it stores the chosen image for chat and posts the
 * returned path with fromTag; it posts nothing when that path is blank.
 */
package com.lanvalix.md.image.select.ui;

import base.common.util.CheckUtils;

import com.lanvalix.md.base.event.MDImageFilterEvent;
import com.lanvalix.model.file.ChatImageStore;

public class MDImageScanChatActivity extends MDImageScanBaseActivity {

    @Override
    protected boolean isMultiSelect() {
        return false;
    }

    @Override
    protected void onPathConfirmed(String path) {
        String pruePath = ChatImageStore.saveChatImageAfterSelectNew(path);
        if (!CheckUtils.isBlank(pruePath)) {
            MDImageFilterEvent.post(pruePath, fromTag);
        }
    }
}
