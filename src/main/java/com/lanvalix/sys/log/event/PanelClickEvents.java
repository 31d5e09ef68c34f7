/*
 * Maps chat panel item types to their click event names, filled once in the static initializer
 * when the class loads.
 */
package com.lanvalix.sys.log.event;

import com.lanvalix.md.chat.pannel.AppPanelItem.AppPanelItemType;
import com.lanvalix.tools.UMengEvents;

import java.util.HashMap;
import java.util.Map;

public class PanelClickEvents extends UMengEvents {

    /**
     * Covers eight item types; a lookup for any other type yields null.
     */
    public static final Map<AppPanelItemType, String> panelClickNames = new HashMap<>();
    static {
        panelClickNames.put(AppPanelItemType.VOICE, "CHAT_PANEL_VOICE_CLICK");
        panelClickNames.put(AppPanelItemType.CAMERA, "CHAT_PANEL_CAPTURE_CLICK");
        panelClickNames.put(AppPanelItemType.PHOTOS, "CHAT_PANEL_ALBUM_CLICK");
        panelClickNames.put(AppPanelItemType.GIF, "CHAT_PANEL_GIF_CLICK");
        panelClickNames.put(AppPanelItemType.EMOJI, "CHAT_PANEL_EMOJI_CLICK");
        panelClickNames.put(AppPanelItemType.GIFT_GIVE, "CHAT_PANEL_GIFT_CLICK");
        panelClickNames.put(AppPanelItemType.VIP_GIVE, "CHAT_PANEL_VIP_CLICK");
        panelClickNames.put(AppPanelItemType.VIDEO, "CHAT_PANEL_VIDEO_CLICK");
    }
}
