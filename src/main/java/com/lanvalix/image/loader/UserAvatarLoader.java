/*
 * Chooses which user id's avatar to show and loads it at the requested size with a gender-specific
 * option preset. Banned users map to one fixed uid. Otherwise a blank uid becomes a bundled
 * default drawable when isKitty is true, or else a fixed per-gender uid, with the photo default
 * when the gender is neither. A failed load at a scaled size retries at ORIGIN_IMAGE, but only for
 * the two large avatar sizes. The other methods load source URIs, resource drawables or
 * progress-tracked photos, each with a bundled default for blank input.
 */
package com.lanvalix.image.loader;

import android.graphics.drawable.Animatable;
import android.view.View;
import android.widget.ProgressBar;

import base.common.app.AppInfoUtils;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.facebook.imagepipeline.image.ImageInfo;
import com.lanvalix.constants.FileConstants;
import com.lanvalix.image.loader.listener.ImageLoadListener;
import com.lanvalix.image.release.ImageConfig;
import com.lanvalix.image.utils.ImagePresets;
import com.lanvalix.image.widget.UriImageTarget;
import com.lanvalix.model.image.ImageSourceType;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserStatus;

import lib.basement.R;

/**
 * 用户图片加载器(男生，女生性别默认头像)
 */
public class UserAvatarLoader extends BaseImageLoader {

    public static void loadAvatar(String userId, ImageSourceType imgSType, UriImageTarget target) {
        // No gender is given, so a blank uid ends in a default drawable or photo instead of a
        // gendered uid.
        loadUserAvatar(userId, null, 0, imgSType, target);
    }

    /**
     * 用户头像加载
     *
     * @param userId    用户id
     * @param gender    性别获取头像默认
     * @param bannedUid 是否禁用
     * @param imgSType  头像尺寸来源
     * @param target    目标
     */
    public static void loadUserAvatar(String userId, Gendar gender,
                                      int bannedUid, ImageSourceType imgSType,
                                      UriImageTarget target) {
        // A null target returns before any options are built.
        if (CheckUtils.isNull(target)) {
            return;
        }

        final ImageConfig.ImageConfigBuilder optionBuilder = ImagePresets.getGenderOptions(gender);

        String definiteUid;
        String definiteImageSrc;

        //禁用处理
        if (UserStatus.isBan(bannedUid)) {
            // Banned users ignore userId and gender and load this fixed uid at the requested size.
            definiteUid = "559224074700431368";
            definiteImageSrc = FileConstants.getImageUri(definiteUid, imgSType);
        } else {
            definiteUid = userId;

            //没有uid,且没有正确的性别，使用默认资源
            if (AppInfoUtils.INSTANCE.isKitty()) {
                // When isKitty is true, gender is ignored and a blank uid shows the bundled
                // default avatar.
                if (CheckUtils.isBlank(definiteUid)) {
                    loadResourceImage(R.drawable.profile_avatar_default, target);
                    return;
                }
            } else {
                // Example: a blank uid with Male loads uid 2000000000 at imgSType; with a null or
                // other gender, the photo default is loaded instead, without the retry listener.
                if (CheckUtils.isBlank(definiteUid)) {
                    if (Gendar.Male == gender) {
                        definiteUid = "2000000000";
                    } else if (Gendar.Female == gender) {
                        definiteUid = "1000000000";
                    } else {
                        loadDefaultPhoto(target);
                        return;
                    }
                }
            }

            definiteImageSrc = FileConstants.getImageUri(definiteUid, imgSType);
        }

        // Captured for the failure callback, so the retry uses the resolved uid, including a
        // gendered fallback.
        final String originUid = definiteUid;
        loadImage(definiteImageSrc, optionBuilder, target, new ImageLoadListener() {

            @Override
            public void onImageLoadComplete(String id, ImageInfo imageInfo, boolean hasAnim, Animatable animatable, View view) {

            }

            @Override
            public void onImageLoadFail(String id, Throwable throwable, View view) {
                TagLogger.logDebug("onImageLoadFailuri:" + id);

                //非原尺寸，禁用处理
                if (ImageSourceType.ORIGIN_IMAGE != imgSType
                        &&
                        !UserStatus.isBan(bannedUid)) {

                    final String originUri = FileConstants.getImageUri(originUid, ImageSourceType.ORIGIN_IMAGE);
                    TagLogger.logDebug("onImageLoadFailuri use origin img:" + originUri);

                    //先尝试加载原始尺寸的图片
                    if (ImageSourceType.AVATAR_SUPER_LARGE == imgSType
                            ||
                            ImageSourceType.AVATAR_MID_ORIGIN == imgSType) {
                        loadWithDefaultListener(originUri, optionBuilder, target);
                    }
                }
            }
        });
    }

    private static void loadDefaultPhoto(UriImageTarget target) {
        loadResourceImage(R.drawable.pic_photo_default, target);
    }

    public static void loadUrlImage(String imageSource, UriImageTarget target) {
        if (!CheckUtils.isBlank(imageSource)) {
            imageSource = FileConstants.getSourceUri(imageSource);
            // The converted source is checked for blank again, so an empty conversion still gets
            // the default photo.
            loadUrlWithDefault(imageSource, target);
        } else {
            loadDefaultPhoto(target);
        }
    }

    public static void loadUrlWithDefault(String imageSource, UriImageTarget target) {
        if (!CheckUtils.isBlank(imageSource)) {
            loadWithDefaultListener(imageSource, ImagePresets.avatarPlaceholder, target);
        } else {
            loadDefaultPhoto(target);
        }
    }

    public static void loadWithProgress(String imageSource,
                                        ImageSourceType imgSType,
                                        UriImageTarget target,
                                        ProgressBar progressBar) {
        if (CheckUtils.isNull(imgSType)) {
            imgSType = ImageSourceType.ORIGIN_IMAGE;
        }

        String uri;
        if (!CheckUtils.isBlank(imageSource)) {
            uri = FileConstants.getImageUri(imageSource, imgSType);
            // Only a real image uses the progress bar; the placeholder branch leaves the bar as it
            // is.
            loadImage(uri, ImagePresets.photoPlaceholderOptions, target, new ProgressBarListener(progressBar));
        } else {
            uri = FileConstants.getResourceUri(R.drawable.pic_profile_photo_default_360dp, AppInfoUtils.getAppContext());
            loadWithDefaultListener(uri, ImagePresets.photoPlaceholderOptions, target);
        }
    }

    /**
     * Goes through loadUrlWithDefault, so resource drawables load with the avatarPlaceholder
     * preset and the logging listener.
     */
    public static void loadResourceImage(int resourceId, UriImageTarget target) {
        final String uri = FileConstants.getResourceUri(resourceId, AppInfoUtils.getAppContext());
        loadUrlWithDefault(uri, target);
    }
}
