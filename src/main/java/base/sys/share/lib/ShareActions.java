/*
 * Merges share text and url and passes them to the inherited shareTextToSys, which aims the send
 * intent at the package of the chosen platform. For Instagram, the image path also puts text on
 * the clipboard before the launch. copyLinkToClipboard shows a toast only after it copies
 * something that is not blank.
 */
package base.sys.share.lib;

import android.app.Activity;

import base.common.app.AppInfoUtils;
import base.common.util.CheckUtils;
import base.common.util.ClipboardUtils;
import base.sys.share.model.ShareMediaType;
import base.sys.share.model.SharePlatform;

import com.lanvalix.md.dialog.ToastUtil;

import lib.basement.R;

public class ShareActions extends ShareLauncher {

    /**
     * 跳转系统分享页面仅文本连接
     */
    public static void shareLink(Activity activity, String title, String text, String url, SharePlatform sharePlatform) {

        // Either part may be blank: text "Hi" with url "u" gives "Hi\nu", and a blank text gives
        // just "u".
        String shareText = joinShareText(text, url);

        // The empty class name and local path mean the intent targets only the package and carries
        // no stream. A null platform gives an empty package, so the unfiltered chooser opens.
        shareTextToSys(activity, title, shareText, SharePlatform.getPackName(sharePlatform), "", "", ShareMediaType.LINK);
    }

    /**
     * 跳转系统分享页面带图连接
     */
    public static void shareImage(Activity activity, String title, String text, String url, String localPath, SharePlatform sharePlatform) {


        // Runs before the launch, so the clipboard is already filled when the target app opens.
        copyTextForInstagram(sharePlatform, text, url);

        String shareText = joinShareText(text, url);

        shareTextToSys(activity, title, shareText, SharePlatform.getPackName(sharePlatform), "", localPath, ShareMediaType.IMAGE);

    }

    /**
     * 拷贝链接到剪切板
     */
    public static void copyLinkToClipboard(String url) {

        // Blank input copies nothing and shows no toast.
        if (!CheckUtils.isBlank(url)) {
            ClipboardUtils.copyToClipboard(AppInfoUtils.getAppContext(), url);
            ToastUtil.showStringResToast(R.string.share_copy_link_to_friends);
        }


    }

    /**
     * 分享到instagram时拷贝文本内容到剪切板
     */
    private static void copyTextForInstagram(SharePlatform platform, String shareRemoteContentUrl, String shareContent) {

        // shareImage passes its text as shareRemoteContentUrl and its url as shareContent, so the
        // clipboard gets text then url, and only when that text is not blank.
        if (SharePlatform.INSTAGRAM == platform && !CheckUtils.isBlank(shareRemoteContentUrl)) {
            copyLinkToClipboard(joinShareText(shareRemoteContentUrl, shareContent));
        }
    }


}
