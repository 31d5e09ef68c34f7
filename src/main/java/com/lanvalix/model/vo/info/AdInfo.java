/*
 * Holds an ad entry's position, source and probability, with a check that all three are usable.
 */
package com.lanvalix.model.vo.info;

import base.common.util.CheckUtils;

public class AdInfo {
    public int position;
    public AdSource adSource;
    public float probability;

    /**
     * true is ok
     */
    public boolean checkAdInfo() {
        if (CheckUtils.isZero(position)) {
            return false;
        } else if (AdSource.Unknown == adSource) {
            return false;
        } else if (probability <= 0) {
            return false;
        }
        return true;
    }
}
