/*
 * Supplies page-tracking helpers on top of ProfileTracker: a set of page names taken from four
 * screen classes, and a mapping from main-tab view ids to tab-click events.
 */
package com.lanvalix.sys.log.event;

import base.sys.analytics.ProfileTracker;

import com.game.ui.MDMainActivity;
import com.lanvalix.R;
import com.lanvalix.md.image.select.avatar.ui.MDImageSelectAvatarNewActivity;
import com.lanvalix.md.main.ui.MainChatFragment;
import com.lanvalix.md.user.label.MDUserLabelEditActivity;

import java.util.Arrays;
import java.util.HashSet;

public class PageEvents extends ProfileTracker {

    /**
     * Builds a fresh set on every call from each class's simple name, so renaming a class changes
     * its tracked name.
     */
    public static HashSet<String> getPageNames() {
        return new HashSet<>(Arrays.asList(
                getPageName(MDMainActivity.class),
                getPageName(MainChatFragment.class),
            getPageName(MDImageSelectAvatarNewActivity.class),
            getPageName(MDUserLabelEditActivity.class))
        );
    }

    public static void trackTabClick(int tabId) {
        // Each case sends one fixed event name through the inherited trackEvent.
        switch (tabId) {
            case R.id.id_main_tab_chat:
                trackEvent("TAB_CLICK_CHAT");
                break;
            case R.id.id_main_tab_encounter:
                trackEvent("TAB_CLICK_ENCOUNTER");
                break;
            case R.id.id_main_tab_live:
                trackEvent("TAB_CLICK_LIVE");
                break;
            case R.id.id_main_tab_users:
                trackEvent("TAB_CLICK_PEOPLE");
                break;
            case R.id.id_main_tab_me:
                trackEvent("TAB_CLICK_ME");
                break;
            // Ids other than the five main tabs are ignored and send no event.
            default:
                break;
        }
    }

    private static String getPageName(Class pageClass) {
        return pageClass.getSimpleName();
    }
}
