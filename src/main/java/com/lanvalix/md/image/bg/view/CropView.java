package com.lanvalix.md.image.bg.view;

import android.content.Context;
import android.util.AttributeSet;

import widget.ui.cropper.CropImageView;

/**
 * Background crop view: the crop frame has the chat background's shape (4:3 portrait), or the
 * moment cover's (2:3 landscape) after setIsFeedRect(). The frame is drawn by the ChatBGCoverView
 * laid over it, which cuts the result with getCoverBitmap(this).
 */
public class CropView extends CropImageView {

    public static final float CHAT_BG_RATIO = 4f / 3f;
    public static final float FEED_BG_RATIO = 2f / 3f;

    public CropView(Context context) {
        super(context);
        init();
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setFrameRatio(CHAT_BG_RATIO);
        setShowFrame(false);
    }

    public void setIsFeedRect() {
        setFrameRatio(FEED_BG_RATIO);
    }
}
