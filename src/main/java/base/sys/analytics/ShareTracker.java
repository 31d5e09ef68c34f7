/*
 * Sends one share result event valued as source name, hyphen, result, for example X-ok. A null
 * source sends nothing.
 */
package base.sys.analytics;

import base.common.util.CheckUtils;
import base.sys.share.model.ShareSource;

public class ShareTracker extends ProfileTracker {

    public static void trackShareResult(ShareSource shareSource, String result) {
        if (!CheckUtils.isNull(shareSource)) {
            trackEventWithResult("SHARE_FB_RESULT", shareSource.name() + "-"
                    + result);
        }
    }
}
