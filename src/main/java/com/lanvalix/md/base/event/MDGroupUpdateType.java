package com.lanvalix.md.base.event;

/**
 * 群组信息更新类型
 */
public enum MDGroupUpdateType {
    // 群组全部信息改变
    GROUP_ALL_INFO
}
