/*
 * Shows a user's avatar in an image view through GameImageLoader, using the given image source.
 */
package com.game.ui.util;

import base.common.util.CheckUtils;

import com.game.image.GameImageSource;
import com.game.image.display.GameImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.model.vo.user.UserInfo;

public class UserAvatarLoader {
    /**
     * 加载显示头像
     */
    public static void loadAvatar(UserInfo userInfo, MicoImageView imageView, GameImageSource imageSource) {
        // A null view returns before the loader is called.
        if (!CheckUtils.allNotNull(imageView)) return;

        if (CheckUtils.isNotNull(userInfo)) {
            GameImageLoader.displaySource(userInfo.getAvatar(), imageSource, imageView);
        } else {
            // A null user still calls the loader, passing an empty string as the avatar, so the
            // view is handed to the loader rather than skipped.
            GameImageLoader.displaySource("", imageSource, imageView);
        }
    }
}
