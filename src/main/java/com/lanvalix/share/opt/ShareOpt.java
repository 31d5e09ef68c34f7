/*
 * Share actions that a share sheet can offer, each pairing a title string resource with an icon
 * drawable resource.
 */
package com.lanvalix.share.opt;

import com.lanvalix.R;

import java.io.Serializable;

public enum ShareOpt implements Serializable {
    SHARE_OPT_CONTACT(R.string.contacts, R.drawable.ic_share_contacts),
    SHARE_OPT_GROUP(R.string.string_group, R.drawable.ic_share_group),
    SHARE_OPT_FB(R.string.string_facebook, R.drawable.ic_share_fb),
    SHARE_OPT_DELETE(R.string.record_delete, R.drawable.ic_share_delete),
    SHARE_OPT_REPORT(R.string.string_report, R.drawable.ic_share_report),
    SHARE_OPT_MORE(R.string.xlistview_footer_hint_normal, R.drawable.ic_share_more);

    /**
     * Read directly by the adapter when it binds each row.
     */
    public int titleRes, imgRes;

    ShareOpt(int titleRes, int imgRes) {
        this.titleRes = titleRes;
        this.imgRes = imgRes;
    }
}
