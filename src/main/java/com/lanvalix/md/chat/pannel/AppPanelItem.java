/*
 * Exposes a panel item's type, resource id and name through getters. It also defines the enum of
 * panel kinds that keys input panels in ChattingKeyBoardBar, and the callback interface for panel
 * item clicks.
 */
package com.lanvalix.md.chat.pannel;

public class AppPanelItem {

    public AppPanelItemType getType() {
        return type;
    }

    public int getResId() {
        return resId;
    }

    public String getName() {
        return name;
    }

    private AppPanelItemType type;
    private int resId;
    private String name;

    /**
     * Besides UNKNOWN, ChattingKeyBoardBar refers by name only to EMOJI and PERMISSION. UNKNOWN is
     * its "no panel selected" value, so reordering or renaming these affects that class.
     */
    public enum AppPanelItemType {
        UNKNOWN,
        VOICE,
        CAMERA,
        PHOTOS,
        EMOJI,
        GIF,
        GIFT_GIVE,
        PLUS,
        LOCATE,
        VIDEO,
        VIP_GIVE,
        CARD_T1,
        CARD_T2,
        CARD_T3,
        CARD_T4,
        CARD_TEST_VIP,
        SHARE_FEED_CARD_PUSH,
        SHARE_FEED_CARD,
        SAY_HI,
        SHARE_USER_CARD,
        GET_PUSH,
        GIFT_FAKE,
        SEND_TEST,//测试功能
        WELCOME_MICO,
        MICO_GROUP_MSG,
        PERMISSION,
        PROFILE_LIEK_EACH,
        LOCATION,

        /**
         * 虚拟人标签
         */
        FAKE_TAG_RECO_USER,

        EMPTY
    }

    public interface PanelItemListener {
        void onPanelItemClick(AppPanelItem type);
    }
}
