/*
 * Maps three fixed conversation ids to a click action, title, description and icon; each method
 * tests the same three ids in the same order. handleClick opens a language-aware web page for the
 * id and then clears its unread count, while the getters supply what a list row shows. Any other
 * id gets no link, an empty title and description, and the default logo icon. Adding a special
 * conversation means extending all four methods together.
 */
package com.lanvalix.ixdevik;

import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;
import base.sys.activity.BaseActivity;
import base.sys.link.LinkOpener;
import base.sys.web.UrlUtils2;

import com.lanvalix.R;
import com.lanvalix.data.model.MDConvInfo;
import com.lanvalix.md.chat.event.ChattingEventBroadcaster;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.model.service.NewMessageService;

public class SpecialConvHelper {
    /**
     * Each link path goes through UrlUtils2.buildLanguageUrl before it is opened.
     */
    public static void handleClick(long convId, MDConvInfo mdConvInfo, BaseActivity context) {
        if (50005L == convId) {
            LinkOpener.openLink(context, UrlUtils2.buildLanguageUrl("/mobile/operation/item/235"));
        } else if (50001L == convId) {
            LinkOpener.openLink(context, UrlUtils2.buildLanguageUrl("/mobile/operation/item/236"));
        } else if (50002L == convId) {
            LinkOpener.openLink(context, UrlUtils2.buildLanguageUrl("/mobile/operation/item/234"));
        }

        // The unread reset runs for any id, including ones that opened no link, whenever
        // mdConvInfo and its unread count are non-null. A count of zero still triggers the update
        // and the SET_ZERO broadcast.
        if (CheckUtils.allNotNull(mdConvInfo)) {
            if (!CheckUtils.isNull(mdConvInfo.getUnreadCount())) {
                NewMessageService.getInstance().updateConvToZero(convId);
                ChattingEventBroadcaster.sendEvent(ChattingEventType.SET_ZERO);
            }
        }
    }

    public static String getConvTitle(long convId) {
        if (50005L == convId) {
            return ResourceUtils.getStringSafe(R.string.string_world_travel);
        } else if (50001L == convId) {
            return ResourceUtils.getStringSafe(R.string.title_moment_pub);
        } else if (50002L == convId) {
            return ResourceUtils.getStringSafe(R.string.title_moment_hot);
        }
        return "";
    }

    public static String getConvDesc(long convId) {
        if (50005L == convId) {
            return ResourceUtils.getStringSafe(R.string.desc_roam);
        } else if (50001L == convId) {
            return ResourceUtils.getStringSafe(R.string.desc_moment_pub);
        } else if (50002L == convId) {
            return ResourceUtils.getStringSafe(R.string.desc_moment_hot);
        }
        return "";
    }

    public static int getConvIconRes(long convId) {
        if (50005L == convId) {
            return R.drawable.ic_chat_global_roaming;
        } else if (50001L == convId) {
            return R.drawable.ic_chat_release_dynamic;
        } else if (50002L == convId) {
            return R.drawable.ic_chat_popular_dynamic;
        }
        // Unknown ids fall back to the app logo rather than to no icon.
        return R.drawable.mico_logo;
    }
}
