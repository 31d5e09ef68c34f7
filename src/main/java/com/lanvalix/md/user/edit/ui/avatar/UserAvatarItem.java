/*
 * Mutable row model; state starts as UNKNOWN, which renders as an empty slot.
 */
package com.lanvalix.md.user.edit.ui.avatar;

public class UserAvatarItem {
    public UserAvatarState state = UserAvatarState.UNKNOWN;
    public String imageUrl;
    public String localPath;
    public int progress;

}
