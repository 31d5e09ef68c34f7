/*
 * Holds display strings for one entry; checkValid requires non-blank image, title and link, and
 * leaves desc and linkId unchecked.
 */
package com.lanvalix.model.vo.info;

import base.common.util.CheckUtils;

public class ConvOp {
    public String image;
    public String title;
    public String desc;
    public String link;
    public String linkId;

    /**
     * return true if valid
     */
    public boolean checkValid() {
        return !CheckUtils.isBlank(image) && !CheckUtils.isBlank(title) && !CheckUtils.isBlank(link);
    }
}
