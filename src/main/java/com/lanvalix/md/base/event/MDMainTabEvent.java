package com.lanvalix.md.base.event;

/**
 * Posted on the event bus when a main tab needs its tips refreshed (see MainTipsUtils.postTabEvent).
 */
public enum MDMainTabEvent {
    MAIN_TAB_CHAT
}
