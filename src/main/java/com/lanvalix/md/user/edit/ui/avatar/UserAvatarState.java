package com.lanvalix.md.user.edit.ui.avatar;

/**
 * Upload state of one avatar slot on the avatar edit screen.
 */
public enum UserAvatarState {
    // 空位或未知
    UNKNOWN,
    // 已有的头像
    EXISTED,
    // 上传中
    UPLOADING,
    // 已上传
    UPLOADED,
    // 上传失败
    UPLOAD_FAILED
}
