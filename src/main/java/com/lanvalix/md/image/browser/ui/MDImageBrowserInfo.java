/*
 * Serializable per-image record carried in intents. The adapter reads fid, isLocal and picType to
 * choose a URL and sets isFinish when the full image loads. The chat activity reads isFinish to
 * enable its download button.
 */
package com.lanvalix.md.image.browser.ui;

import base.common.logger.TagLogger;

import com.lanvalix.model.image.ImageSourceType;
import com.lanvalix.model.vo.message.PicType;

import java.io.Serializable;

public class MDImageBrowserInfo implements Serializable {

    public boolean isFinish; // 是否加载完图片
    public boolean isLocal; // 是否本地加载图片，true：读取sd卡，false：调用网络
    public String fid;      // 图片预览id，如果isLocal是false，此处为fid
    public PicType picType;
    public ImageSourceType imageSourceType;

    /**
     * picType stays null here, so a local image built this way never takes the GIF path.
     */
    public MDImageBrowserInfo(String fid, ImageSourceType imageSourceType, boolean isLocal) {
        this.fid = fid;
        this.imageSourceType = imageSourceType;
        this.isLocal = isLocal;
    }

    public MDImageBrowserInfo(String fid, boolean isLocal, PicType picType, ImageSourceType imageSourceType) {
        this.fid = fid;
        this.isLocal = isLocal;
        this.picType = picType;
        this.imageSourceType = imageSourceType;
    }

    /**
     * Also logs each call; it runs again with the same value every time a page is re-bound.
     */
    public void setFinish(boolean flag) {
        TagLogger.logDebug("MDImageBrowserInfo, setFinish:" + flag);
        this.isFinish = flag;
    }
}
