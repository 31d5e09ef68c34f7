package com.lanvalix.md.sticker.view;

import android.app.Activity;
import android.view.View;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.data.event.EventBus;
import com.lanvalix.md.sticker.ui.MDPasterPopupWindow;
import com.lanvalix.model.emoji.PasterItem;

/**
 * Large preview of a sticker, shown above the grid cell that is held down on the sticker pack
 * screen. While shown it listens for the GIF download it may be waiting for.
 */
public class StickerPreviewPopup extends MDPasterPopupWindow {

    private final Activity activity;
    private boolean registered;

    public StickerPreviewPopup(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public void showPreview(PasterItem pasterItem, View anchor) {
        if (CheckUtils.isNull(pasterItem) || CheckUtils.isNull(anchor) || activity.isFinishing()) {
            return;
        }
        try {
            if (!registered) {
                EventBus.register(this);
                registered = true;
            }
            showPaster(pasterItem);
            // centred over the cell, just above it
            int xOff = (anchor.getWidth() - getWidth()) / 2;
            int yOff = -(anchor.getHeight() + getHeight());
            if (isShowing()) {
                update(anchor, xOff, yOff, getWidth(), getHeight());
            } else {
                showAsDropDown(anchor, xOff, yOff);
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    public void hidePreview() {
        if (registered) {
            EventBus.unregister(this);
            registered = false;
        }
        if (isShowing()) {
            dismiss();
        }
    }
}
