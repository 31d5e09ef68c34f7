/*
 * Builds and sends a share of the app itself, not tied to any game room, reusing the sharing path
 * it inherits from GameRoomShareHelper. shareApp shows a platform sheet and, once a platform is
 * picked, checks that the target app is installed. It then builds a ShareModel whose link carries
 * the current user's uid and platform name. It asks for the LIVE_SHARE permission where needed and
 * hands the model to shareModel with gameType and roomId of 0, since no room exists.
 */
package com.game.ui.util;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;

import base.common.util.AppInstallUtils;
import base.common.util.ResourceUtils;
import base.sys.auth.AuthManager;
import base.sys.permission.PermissionHelper;
import base.sys.permission.PermissionSource;
import base.sys.permission.utils.ActivityPermissionCallback;
import base.sys.share.model.ShareItem;
import base.sys.share.model.ShareMediaType;
import base.sys.share.model.ShareModel;
import base.sys.share.model.SharePlatform;
import base.sys.share.model.ShareSource;
import base.sys.share.sheet.ShareSheetUtils;
import base.sys.share.sheet.panel.ShareDialogFragment;
import base.sys.utils.BaseLanguageUtils;

import com.game.image.GameImageSource;
import com.game.image.GameImageUrls;
import com.lanvalix.R;
import com.lanvalix.md.dialog.ToastUtil;
import com.lanvalix.model.service.MeService;

import java.util.ArrayList;
import java.util.List;

public class AppShareHelper extends GameRoomShareHelper {
    public static void shareApp(final AppCompatActivity activity) {
        ShareDialogFragment dialog = ShareDialogFragment.newInstance(false, getAppSharePlatforms());
        dialog.setListener(new ShareSheetUtils.WeakActivityPlatformListener(activity) {
            @Override
            public void shareOn(AppCompatActivity activity, SharePlatform platform) {
                // The sheet is dismissed before any branch runs, so it closes even when the
                // install check fails and only a toast follows.
                ShareSheetUtils.dismissQuietly(dialog);
                //检查是否安装，是则直接分享，否则弹窗提示
                if (SharePlatform.FACEBOOK == platform || AppInstallUtils.isAppInstalled(SharePlatform.getPackName(platform))) {
                    shareAppWithPermission(activity, platform, buildAppShareModel(ShareSource.GAME_APP_SHARE, platform));
                } else {
                    ToastUtil.show(ResourceUtils.getFormattedString(R.string.million_share_install, SharePlatform.getShareName(platform)));
                }
            }
        });

        dialog.showSafely(activity.getSupportFragmentManager());
    }

    public static ShareModel buildAppShareModel(ShareSource source, SharePlatform platform) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("https://www.share-app.example/share_app_in.html");
        // For a uid of 42, the link becomes the fixed page followed by ?uid=42&platform= and the
        // platform's shareName.
        stringBuilder.append("?uid=").append(MeService.getMeUid()).append("&platform=")
                .append(platform.shareName);

        String shareUrl = stringBuilder.toString();
        String shareFeed = getAppShareText(platform, shareUrl);

        String realUrl = shareUrl;
        // These three platforms get no separate URL. WhatsApp and Messenger already carry the link
        // inside their text from getAppShareText, and Instagram gets no text at all.
        if (SharePlatform.WHATSAPP == platform
                || SharePlatform.MESSENGER == platform
                || SharePlatform.INSTAGRAM == platform) {
            realUrl = null;
        }

        String shareImage = getAppShareImage(platform);

        String shareTitle = AuthManager.getAuthTag();

        ShareModel.ShareModelBuilder builder = new ShareModel.ShareModelBuilder(source,
                ShareMediaType.LINK,
                platform)
                .setTitle(shareTitle)
                .setContent(shareFeed)
                .setUrl(realUrl)
                .setRemoteImageUrl(shareImage);

        return builder.build();
    }

    private static String getAppShareImage(SharePlatform platform) {
        // Arabic UI language selects the ar image folder and any other language selects en. Within
        // either folder Instagram gets the square variant, so four fixed paths are possible.
        String shareImage = "ar".equalsIgnoreCase(BaseLanguageUtils.getCurrentLanguageCode()) ?
                SharePlatform.INSTAGRAM == platform ? "game_resource/app/share/ar/app_share_square.jpg" : "game_resource/app/share/ar/app_share.jpg" :
                SharePlatform.INSTAGRAM == platform ? "game_resource/app/share/en/app_share_square.jpg" : "game_resource/app/share/en/app_share.jpg";

        // The relative path is turned into a full remote URL. shareWithImage later downloads it,
        // because it only accepts remote images.
        shareImage = GameImageUrls.buildImageUrl(shareImage, GameImageSource.ORIGIN_IMAGE);
        return shareImage;
    }

    private static void shareAppWithPermission(final AppCompatActivity activity, final SharePlatform platform, final ShareModel model) {
        //需要权限的平台先申请权限再分享
        if (needsSharePermission(platform)) {
            PermissionHelper.showPermissionDialog(activity, PermissionSource.LIVE_SHARE, new ActivityPermissionCallback(activity) {
                @Override
                public void handleResult(Activity activity, boolean isAddWith3, boolean needContact, PermissionSource source) {
                    if (isAddWith3) {
                        // Sharing goes ahead only when the callback reports isAddWith3. A denied
                        // dialog ends with a failure toast instead of a share.
                        GameRoomShareHelper.shareModel(activity, model, 0, 0);
                    } else {
                        ToastUtil.showStringResToast(R.string.string_share_failed);
                    }
                }
            });
        } else {
            // gameType and roomId are 0 because an app share has no room. With source
            // GAME_APP_SHARE, shareModel calls unbindShare, which takes only the platform.
            shareModel(activity, model, 0, 0);
        }
    }

    /**
     * Five platforms require the permission dialog before sharing, and every other platform shares
     * immediately.
     */
    public static boolean needsSharePermission(SharePlatform platform) {
        return SharePlatform.INSTAGRAM == platform
                || SharePlatform.TWITTER == platform
                || SharePlatform.WEIBO == platform
                || SharePlatform.WECHAT == platform
                || SharePlatform.WX_MOMENTS == platform;
    }

    public static List<ShareItem> getAppSharePlatforms() {
        List<ShareItem> shareItems = new ArrayList<>();

        // The candidate order sets the sheet order. addAvailable decides which of them are
        // actually added to shareItems.
        addAvailable(shareItems,
                createDefault(SharePlatform.INSTAGRAM),
                createDefault(SharePlatform.FACEBOOK),
                createDefault(SharePlatform.MESSENGER),
                createDefault(SharePlatform.WHATSAPP));

        return shareItems;
    }

    private static String getAppShareText(SharePlatform platform, String shareUrl) {
        String shareText = null;
        // Facebook text is a fixed string with no URL. WhatsApp and Messenger format the link into
        // their strings, and any other platform, such as Instagram, gets null.
        if (SharePlatform.FACEBOOK == platform) {
            shareText = ResourceUtils.getStringSafe(R.string.string_game_app_share_facebook);
        } else if (SharePlatform.WHATSAPP == platform) {
            shareText = ResourceUtils.getFormattedString(R.string.string_game_app_share_whats_app, shareUrl);
        } else if (SharePlatform.MESSENGER == platform) {
            shareText = ResourceUtils.getFormattedString(R.string.string_game_app_share_messenger, shareUrl);
        }
        return shareText;
    }
}
