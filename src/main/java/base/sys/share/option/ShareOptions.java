/*
 * Builds the share option items shown in the share sheet and filters them before display.
 * createOption maps a platform to its label, icon and an enabled flag. addAvailable then keeps an
 * item when it needs no install check or its app is installed, and only when sharing is supported
 * at all.
 */
package base.sys.share.option;

import base.common.util.AppInstallUtils;
import base.sys.share.model.ShareItem;
import base.sys.share.model.SharePlatform;

import com.lanvalix.common.util.PackProviderUtils;

import java.util.List;

import lib.basement.R;

public class ShareOptions {
    /**
     * Lists exactly five platforms. Facebook, Line, WhatsApp and the others give false.
     */
    public static boolean isThirdPartyPlatform(SharePlatform platform) {
        return SharePlatform.INSTAGRAM == platform
                || SharePlatform.TWITTER == platform
                || SharePlatform.WEIBO == platform
                || SharePlatform.WECHAT == platform
                || SharePlatform.WX_MOMENTS == platform;
    }

    /**
     * An item whose enabled flag is false skips the install check. A true flag needs the
     * platform's app to be installed. For example, a default Instagram item is enabled and is kept
     * only if that app is installed, while COPY_URL is kept regardless. Whenever hasShareFunc is
     * false, nothing is added.
     */
    public static void addAvailable(List<ShareItem> shares, ShareItem... options) {
        for (ShareItem option : options) {
            if (!option.enabled
                    || AppInstallUtils.isAppInstalled(SharePlatform.getPackName(option.platform))) {
                //无需检测安装或者已经安装过了
                if (PackProviderUtils.hasShareFunc()) {
                    shares.add(option);
                }
            }
        }
    }

    public static ShareItem createDefault(SharePlatform platform) {
        // Passing false affects only Facebook and Twitter, the two cases that use the argument.
        // Every other platform keeps its fixed flag.
        return createOption(platform, false);
    }

    /**
     * Only FACEBOOK and TWITTER take the caller's enabled value. Instagram, Line, WhatsApp,
     * Messenger, the WeChat pair, QQ, QZone and Weibo are always true. COPY_URL, MORE, the three
     * MICO options and TopTop_Friends are always false.
     */
    public static ShareItem createOption(SharePlatform platform, boolean enabled) {
        ShareItem item = null;
        switch (platform) {
            case FACEBOOK:
                item = new ShareItem(R.string.share_option_fb, R.drawable.btn_share_fb, SharePlatform.FACEBOOK, enabled);
                break;
            case INSTAGRAM:
                item = new ShareItem(R.string.share_option_instagram, R.drawable.btn_share_instagram, SharePlatform
                        .INSTAGRAM, true);
                break;
            case TWITTER:
                item = new ShareItem(R.string.share_option_twitter, R.drawable.ic_live_share_twitter, SharePlatform
                        .TWITTER, enabled);
                break;
            case LINE:
                item = new ShareItem(R.string.share_option_line, R.drawable.ic_live_share_line, SharePlatform.LINE, true);
                break;
            case WHATSAPP:
                item = new ShareItem(R.string.share_option_what_app, R.drawable.btn_share_whatsapp, SharePlatform
                        .WHATSAPP, true);
                break;
            case MESSENGER:
                item = new ShareItem(R.string.share_option_messenger, R.drawable.btn_share_fbfriend, SharePlatform
                        .MESSENGER, true);
                break;
            case WX_MOMENTS:
                item = new ShareItem(R.string.share_option_wxmoments, R.drawable.ic_live_share_wechat_moment,
                        SharePlatform
                                .WX_MOMENTS, true);
                break;
            case WECHAT:
                item = new ShareItem(R.string.share_option_we_chat, R.drawable.ic_live_share_wechat, SharePlatform
                        .WECHAT, true);
                break;
            case QQ:
                item = new ShareItem(R.string.share_option_qq, R.drawable.ic_live_share_qq, SharePlatform.QQ, true);
                break;
            case QZONE:
                item = new ShareItem(R.string.share_option_qqzone, R.drawable.ic_live_share_zone, SharePlatform
                        .QZONE, true);
                break;
            case WEIBO:
                item = new ShareItem(R.string.share_option_weibo, R.drawable.ic_live_share_weibo, SharePlatform
                        .WEIBO, true);
                break;
            case COPY_URL:
                item = new ShareItem(R.string.string_share_copy_link, R.drawable.ic_live_share_url, SharePlatform
                        .COPY_URL, false);
                break;
            case MORE:
                item = new ShareItem(R.string.string_more, R.drawable.ic_live_share_more, SharePlatform.MORE, false);
                break;

            case MICO_MOMENT:
                item = new ShareItem(R.string.feed, R.drawable.ic_live_share_moment, SharePlatform.MICO_MOMENT, false);
                break;
            case MICO_CONTACT:
                item = new ShareItem(R.string.contacts, R.drawable.ic_live_share_contacts, SharePlatform
                        .MICO_CONTACT, false);
                break;
            case MICO_GROUP:
                item = new ShareItem(R.string.string_group, R.drawable.ic_live_share_group, SharePlatform.MICO_GROUP,
                        false);
                break;
            case TopTop_Friends:
                item = new ShareItem(R.string.string_game_friends_share, R.drawable.btn_share_friends, SharePlatform
                        .TopTop_Friends, false);
                break;
            // Any platform not listed returns null, and addAvailable would then fail when it reads
            // that item's fields.
            default:
                break;
        }
        return item;
    }
}
