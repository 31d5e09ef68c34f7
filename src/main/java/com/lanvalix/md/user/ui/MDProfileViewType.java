package com.lanvalix.md.user.ui;

/**
 * Whose profile a profile screen shows.
 */
public enum MDProfileViewType {
    UNKNOWN,
    // 自己的资料
    ME,
    // 官方助手
    MICO_HELPER,
    // 他人资料
    OTHER
}
