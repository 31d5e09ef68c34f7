/*
 * One share menu entry: a platform, an enabled flag, a description loaded from a string resource,
 * and an int sortOrder taken from the constructor's iconId argument.
 */
package base.sys.share.model;

import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;

public class ShareItem {
    public  String description;
    public  int sortOrder;
    public  SharePlatform platform;
    public  boolean enabled;

    public ShareItem(int strId, int iconId, SharePlatform sp, boolean enable) {
        // A zero resource id leaves description null.
        if (!CheckUtils.isZero(strId)) {
            this.description = ResourceUtils.getStringSafe(strId);
        }
        this.sortOrder = iconId;
        this.platform = sp;
        this.enabled = enable;
    }

    @Override
    public String toString() {
        // Prints the platform constant's name, or "null" when none is set.
        return platform + "";
    }
}
