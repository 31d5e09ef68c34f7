/*
 * Opens the link stored in the view's tags together with its link id. Before opening, it tracks a
 * share-link click when a non-blank source tag is present. The tag reads and the open run in their
 * own try, so a tag that is not a String is logged here rather than in BaseClickListener.
 */
package com.lanvalix.md.base.listener;

import android.view.View;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.sys.activity.BaseActivity;
import base.sys.link.LinkOpener;

import com.lanvalix.R;
import com.lanvalix.sys.log.event.ShareLinkEvents;

public class LinkClickListener extends BaseClickListener {

    public LinkClickListener(BaseActivity context) {
        super(context);
    }

    @Override
    protected void handleViewClick(final View v, final BaseActivity context) {
        try {
            String link = (String) v.getTag(R.id.id_tag_link);
            String linkId = (String) v.getTag(R.id.id_tag_linkId);
            String source = (String) v.getTag(R.id.id_tag_source);

            if (!CheckUtils.isBlank(source)) {
                ShareLinkEvents.trackShareLinkClick(link, source);
            }
            LinkOpener.openLinkWithId(context, link, linkId);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }
}
