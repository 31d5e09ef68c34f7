/*
 * Shows user avatars and local images in UriImageTarget views. displayUserAvatar picks the uri: a
 * fixed fid for banned users, a gender default when no fid is given, or a sized url for a real
 * fid. If that load fails, its listener reloads the same fid from the ORIGIN_IMAGE source.
 * Resource ids and blank uris go through displayResourceId and displayFile, which fall back to the
 * pic_photo_default resource.
 */
package com.game.image.display;

import android.graphics.drawable.Animatable;
import android.view.View;

import base.common.app.AppInfoUtils;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.facebook.imagepipeline.image.ImageInfo;
import com.game.image.GameImageSource;
import com.game.image.GameImageUrls;
import com.lanvalix.R;
import com.lanvalix.constants.FileConstants;
import com.lanvalix.image.loader.listener.ImageLoadListener;
import com.lanvalix.image.loader.BaseImageLoader;
import com.lanvalix.image.release.ImageConfig.ImageConfigBuilder;
import com.lanvalix.image.utils.ImagePresets;
import com.lanvalix.image.widget.UriImageTarget;
import com.lanvalix.model.image.ImageSourceType;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserStatus;

public class GameImageLoader extends BaseImageLoader {

    /**
     * Passes no gender, status 0 and no options, so the fresh builder from getPlaceholderOptions
     * is used.
     */
    public static void displaySource(String avatarId, GameImageSource GameImageSource, UriImageTarget view) {
        displayUserAvatar(avatarId, null, 0, GameImageSource, view, null);
    }

    /**
     * Same as displaySource, but with the ic_home_profile builder as options.
     */
    public static void displaySourceWithDefault(String avatarId, GameImageSource GameImageSource, UriImageTarget view) {
        displayUserAvatar(avatarId, null, 0, GameImageSource, view, GameImageOptions.getHomeProfileOptions());
    }

    /**
     * 显示用户头像
     */
    public static void displayUserAvatar(String fid, Gendar gendar, int userStatus, final GameImageSource imgSource, UriImageTarget view, ImageConfigBuilder options) {
        // A null view returns before any uri is built, so no load and no fallback happens.
        if (CheckUtils.isNull(view)) {
            return;
        }

        options = CheckUtils.isNull(options) ? GameImageOptions.getPlaceholderOptions() : options;

        String uri = null;
        final ImageConfigBuilder fOptions = options;
        final UriImageTarget fView = view;
        boolean isUseSmallPicture = false;
        // When isBan reports the status as banned, the fixed fid is loaded as ORIGIN_IMAGE
        // whatever fid was passed.
        if (UserStatus.isBan(userStatus)) {
            uri = FileConstants.buildImageUri("559224074700431368", ImageSourceType.ORIGIN_IMAGE);
        } else {
            // With no fid, Male or Female picks a fixed default fid. Any other gender, null
            // included, shows the local default photo and returns without the failure listener.
            if (CheckUtils.isBlank(fid)) {
                if (Gendar.Male == gendar) {
                    fid = "2000000000";
                } else if (Gendar.Female == gendar) {
                    fid = "1000000000";
                } else {
                    displayDefaultPhoto(view);
                    return;
                }
                uri = FileConstants.buildImageUri(fid, ImageSourceType.ORIGIN_IMAGE);
            } else {
                isUseSmallPicture = true;
            }
        }

        // Only a fid supplied by the caller gets the sized url for imgSource. The other branches
        // have already set their uri.
        if (isUseSmallPicture) {
            uri = GameImageUrls.buildImageUrl(fid, imgSource);
        }

        // 加载失败时回退原图所用的 fid（无头像时为按性别选出的默认 fid）
        final String fidTemp = fid;

        loadImage(uri, options, view, new ImageLoadListener() {
            @Override
            public void onImageLoadComplete(String imageUri, ImageInfo imageInfo, boolean fromMemoryCache, Animatable animatable, View view) {

            }

            @Override
            public void onImageLoadFail(final String failuri, Throwable throwable, View view) {
                TagLogger.logDebug("onImageLoadFailuri:" + failuri);
                // Retries only when the first request was not already ORIGIN_IMAGE and the user is
                // not banned. The retry goes through loadWithDefaultListener, not through this
                // listener.
                if (GameImageSource.ORIGIN_IMAGE != imgSource && !UserStatus.isBan(userStatus)) {
                    String originUri = GameImageUrls.buildImageUrl(fidTemp, GameImageSource.ORIGIN_IMAGE);
                    TagLogger.logDebug("onImageLoadFailuri use origin img:" + originUri);
                    loadWithDefaultListener(originUri, fOptions, fView);
                }
            }
        });
    }

    /**
     * 显示内置资源
     */
    public static void displayResourceId(int resId, UriImageTarget view) {
        String uri = FileConstants.buildResUri(resId, AppInfoUtils.INSTANCE.getAppContext());

        displayFile(uri, view);
    }

    /**
     * 按 uri 显示图片，uri 为空时显示默认头像
     */
    public static void displayFile(String uri, UriImageTarget view) {
        if (!CheckUtils.isBlank(uri)) {
            loadWithDefaultListener(uri, ImagePresets.avatarPlaceholder, view);
        } else {
            displayDefaultPhoto(view);
        }
    }

    /**
     * 使用默认配置加载图片，并回调监听
     */
    public static void fetchImage(String fid, UriImageTarget view, ImageLoadListener listener) {
        loadImage(fid, GameImageOptions.getPlaceholderOptions(), view, listener);
    }

    private static void displayDefaultPhoto(UriImageTarget view) {
        displayResourceId(R.drawable.pic_photo_default, view);
    }
}
