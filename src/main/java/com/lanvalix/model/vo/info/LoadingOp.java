/*
 * Holds a typed, weighted entry with image and link strings, plus a lenient validity check.
 */
package com.lanvalix.model.vo.info;

import base.common.util.CheckUtils;

public class LoadingOp {
    public LoadingOpType type;
    public int weight;
    public String link;
    public String image;
    public String linkId;

    /**
     * @return true if valid
     */
    public boolean checkValid() {
        // Any one condition is enough, so a non-blank image alone makes it valid.
        return !CheckUtils.isBlank(image) || !CheckUtils.isBlank(link)
                || (LoadingOpType.UNKNOWN != type);
    }
}
