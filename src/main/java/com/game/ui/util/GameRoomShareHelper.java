/*
 * Shares a game room to external platforms and serves as the shared share path that AppShareHelper
 * also uses. shareGameRoom shows a platform sheet, routes the in-app friends entry to a friend
 * list, and checks that the target app is installed. shareGameRoomWithPermission may ask for the
 * LIVE_SHARE permission first. shareModel then picks the mechanism per platform: the Facebook
 * launcher, the clipboard, or a bind or unbind API call followed by an image or link share.
 * shareWithImage downloads the remote image, saves it locally and shares the file.
 */
package com.game.ui.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v7.app.AppCompatActivity;

import base.common.util.AppInstallUtils;
import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;
import base.sys.auth.AuthManager;
import base.sys.permission.PermissionHelper;
import base.sys.permission.PermissionSource;
import base.sys.permission.utils.ActivityPermissionCallback;
import base.sys.share.lib.FbShareLauncher;
import base.sys.share.lib.ShareActions;
import base.sys.share.model.ShareItem;
import base.sys.share.model.ShareMediaType;
import base.sys.share.model.ShareModel;
import base.sys.share.model.ShareModelFactory;
import base.sys.share.model.SharePlatform;
import base.sys.share.model.ShareSource;
import base.sys.share.sheet.ShareSheetUtils;
import base.sys.share.option.ShareOptions;
import base.sys.share.sheet.panel.ShareDialogFragment;

import com.game.model.GameInfo;
import com.game.model.GameRoomInfo;
import com.game.ui.dialog.GameRoomFriendsListFragment;
import com.lanvalix.R;
import com.lanvalix.common.logger.ShareLog;
import com.lanvalix.image.utils.FrescoManager;
import com.lanvalix.md.dialog.ToastUtil;
import com.lanvalix.model.file.ImageLocalService;
import com.lanvalix.net.api.UserSwitchApi;

import java.util.ArrayList;
import java.util.List;

public class GameRoomShareHelper extends ShareOptions {

    public static void shareGameRoom(final AppCompatActivity activity,
                                     final GameRoomInfo roomInfo,
                                     final GameInfo gameInfo) {
        // A null room returns before any dialog is shown. Every later step dereferences roomInfo,
        // including gameType, gameRoomIdentity and the share link.
        if (CheckUtils.isNull(roomInfo)) return;

        ShareDialogFragment dialog = ShareDialogFragment.newInstance(false, getGameRoomSharePlatforms());
        dialog.setListener(new ShareSheetUtils.WeakActivityPlatformListener(activity) {
            @Override
            public void shareOn(AppCompatActivity activity, SharePlatform platform) {
                ShareSheetUtils.dismissQuietly(dialog);
                // The in-app friends entry opens the room friend-list fragment. It builds no
                // ShareModel and skips the install check.
                if (SharePlatform.TopTop_Friends == platform) {
                    GameRoomFriendsListFragment.newInstance(activity, roomInfo, gameInfo);
                } else {
                    //检查是否安装，是则直接分享，否则弹窗提示
                    if (SharePlatform.FACEBOOK == platform || AppInstallUtils.isAppInstalled(SharePlatform.getPackName(platform))) {
                        shareGameRoomWithPermission(activity, platform, buildGameRoomShareModel(ShareSource.GAME_APP_GAME_ROOM, platform, roomInfo, gameInfo), roomInfo);
                    } else {
                        ToastUtil.show(ResourceUtils.getFormattedString(R.string.million_share_install, SharePlatform.getShareName(platform)));
                    }
                }
            }
        });

        dialog.showSafely(activity.getSupportFragmentManager());
    }

    private static void shareGameRoomWithPermission(final AppCompatActivity activity, final SharePlatform platform, final ShareModel model, GameRoomInfo gameRoomInfo) {
        // Both values are read into finals before the dialog so the permission callback can
        // capture them. They reach the Facebook launcher and bindShare.
        final int gameType = gameRoomInfo.gameType.value;
        final long roomId = gameRoomInfo.gameRoomIdentity.roomId;
        // isThirdPartyPlatform comes from ShareOptions. Those platforms share only after the
        // dialog reports isAddWith3, and a denial ends with a failure toast.
        if (isThirdPartyPlatform(platform)) {
            PermissionHelper.showPermissionDialog(activity, PermissionSource.LIVE_SHARE, new ActivityPermissionCallback(activity) {
                @Override
                public void handleResult(Activity activity, boolean isAddWith3, boolean needContact, PermissionSource source) {
                    if (isAddWith3) {
                        shareModel(activity, model, gameType, roomId);
                    } else {
                        ToastUtil.showStringResToast(R.string.string_share_failed);
                    }
                }
            });
        } else {
            shareModel(activity, model, gameType, roomId);
        }
    }

    /**
     * 分享出去
     */
    protected static void shareModel(Activity activity, ShareModel model, int gameType, long roomId) {
        String shareTitle = model.getShareTitle();
        String shareContent = model.getShareContent();
        String shareUrl = model.getShareUrl();
        String shareRemoteImageUrl = model.getShareRemoteImageUrl();
        ShareSource shareSource = model.getShareSource();
        SharePlatform sharePlatform = model.getSharePlatform();
        long shareUserId = model.shareUserId;

        // The debug log prints every model field, including nulls such as the cleared URL for
        // WhatsApp.
        ShareLog.d("onLinkShare:" +
                "\nshareContent:" + shareContent +
                "\nshareTitle:" + shareTitle +
                "\nshareUrl:" + shareUrl +
                "\nshareUserId:" + shareUserId +
                "\nliveCoverFid:" + model.liveCoverFid +
                "\nliveTitle:" + model.liveTitle +
                "\nshareRemoteImageUrl:" + shareRemoteImageUrl +
                "\nshareUserName:" + model.shareUserName);

        switch (sharePlatform) {
            // The Facebook launcher gets a new model built from content, URL, image, source and
            // media type. The title is not passed on, but the launcher receives gameType and
            // roomId.
            case FACEBOOK: {
                //分享出去
                FbShareLauncher.launchFbShare(activity,
                        ShareModelFactory.createShareModel(shareContent,
                                shareUrl,
                                shareRemoteImageUrl,
                                shareSource,
                                model.getShareMediaType()),
                        gameType, roomId);
            }
            break;
            case COPY_URL: {
                ShareActions.copyLinkToClipboard(shareUrl);
            }
            break;
            default: {

                // The source decides the API call: room shares bind the room with its gameType and
                // roomId, and app shares unbind by platform. Any other source makes no call. This
                // runs only for platforms outside the Facebook and copy-link cases.
                if (ShareSource.GAME_APP_GAME_ROOM == shareSource) {
                    UserSwitchApi.bindShare(gameType, roomId, model.getSharePlatform());
                } else if (ShareSource.GAME_APP_SHARE == shareSource) {
                    UserSwitchApi.unbindShare(model.getSharePlatform());
                }

                // Third-party platforms take the image route, which downloads shareRemoteImageUrl
                // first. Other platforms share the link directly.
                if (isThirdPartyPlatform(sharePlatform)) {
                    shareWithImage(activity, shareTitle, shareContent, shareUrl, shareRemoteImageUrl, sharePlatform, shareUserId, shareSource);
                } else {
                    ShareActions.shareLink(activity, shareTitle, shareContent, shareUrl, sharePlatform);
                }
            }
            break;
        }
    }

    /**
     * 先加载远程图片，保存到本地后再带图分享
     */
    public static void shareWithImage(final Activity activity, final String shareTitle, final String shareContent, final String shareUrl, final String remoteImageUrl, final SharePlatform platform, final long liveUserId, final ShareSource source) {
        // A null or blank image URL fails at once with a toast, so an image share never starts
        // without an image.
        if (CheckUtils.isBlank(remoteImageUrl)) {
            ShareLog.d("shareWithImageLoad onImageFail:" + remoteImageUrl + ",platform:" + platform);
            ToastUtil.showStringResToast(R.string.string_share_failed);
        } else {
            FrescoManager.loadFullImage(remoteImageUrl, new FrescoManager.EmptyImageListener() {
                @Override
                public void onImageResult(Bitmap bitmap, int viewWidth, int viewHeight, String imageUrl) {
                    ShareLog.d("shareWithImageLoad onImageResult:" + imageUrl + "  ,platform:" + platform);
                    // A null or already recycled bitmap cannot be saved, so it ends with the
                    // failure toast as a load error would.
                    if (CheckUtils.isNotNull(bitmap) && !bitmap.isRecycled()) {
                        // The bitmap is written to a temp file, and the resulting local path is
                        // what ShareActions.shareImage receives.
                        String localPath = ImageLocalService.saveTempImage(bitmap);
                        ShareLog.d("shareWithImageLoad onImageResult localPath:" + localPath);
                        ShareActions.shareImage(activity, shareTitle, shareContent, shareUrl, localPath, platform);
                    } else {
                        ToastUtil.showStringResToast(R.string.string_share_failed);
                    }
                }

                @Override
                public void onImageFail(String imageUrl) {
                    super.onImageFail(imageUrl);
                    ShareLog.d("shareWithImageLoad onImageFail:" + imageUrl);
                    ToastUtil.showStringResToast(R.string.string_share_failed);
                }
            });
        }
    }

    public static List<ShareItem> getGameRoomSharePlatforms() {
        List<ShareItem> shareItems = new ArrayList<>();

        // TopTop_Friends is offered only here, not in the app sheet. shareGameRoom handles it
        // without an external app.
        addAvailable(shareItems,
                createDefault(SharePlatform.INSTAGRAM),
                createDefault(SharePlatform.FACEBOOK),
                createDefault(SharePlatform.MESSENGER),
                createDefault(SharePlatform.WHATSAPP),
                createDefault(SharePlatform.TopTop_Friends));

        return shareItems;
    }

    public static ShareModel buildGameRoomShareModel(ShareSource source, SharePlatform platform,
                                                     GameRoomInfo gameRoomInfo, GameInfo gameInfo) {

        // The link comes from gameInfo for this room id and platform, so every platform may
        // receive a different URL.
        String shareUrl = gameInfo.getShareLink(gameRoomInfo.gameRoomIdentity.roomId, platform);
        String shareFeed = getGameRoomShareText(platform, gameInfo.getGameName(), shareUrl);

        String realUrl = shareUrl;
        // WhatsApp embeds the URL in its text and Instagram text has none. The model's URL is
        // therefore cleared for these three, leaving shareModel with a null shareUrl.
        if (SharePlatform.WHATSAPP == platform
                || SharePlatform.MESSENGER == platform
                || SharePlatform.INSTAGRAM == platform) {
            realUrl = null;
        }

        String shareImage = gameInfo.getShareImg(platform);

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

    private static String getGameRoomShareText(SharePlatform platform, String gameName, String shareUrl) {
        // A null game name gives null text on every platform. Otherwise Facebook gets the feed
        // with the name only, WhatsApp the feed plus a space and the URL, Instagram a fixed
        // string, and the rest the single template with name and URL.
        if (CheckUtils.isNull(gameName)) {
            return null;
        } else if (SharePlatform.FACEBOOK == platform) {
            return ResourceUtils.getFormattedString(R.string.string_game_share_feed, gameName);
        } else if (SharePlatform.WHATSAPP == platform) {
            // The URL follows the feed text after a space.
            return ResourceUtils.getFormattedString(R.string.string_game_share_feed, gameName) + " " + shareUrl;
        } else if (SharePlatform.INSTAGRAM == platform) {
            return ResourceUtils.getStringSafe(R.string.string_game_share_ins);
        } else {
            return ResourceUtils.getFormattedString(R.string.string_game_share_single, gameName, shareUrl);
        }
    }
}
