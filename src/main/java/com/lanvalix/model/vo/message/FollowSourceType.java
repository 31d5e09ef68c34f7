package com.lanvalix.model.vo.message;

/**
 * Where a follow request comes from.
 */
public enum FollowSourceType {
    DEFAULT
}
