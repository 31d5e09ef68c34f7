/*
 * Lets nearby holders be built with no arguments, by passing null to BaseViewHolder.
 */
package com.lanvalix.md.main.nearby.holder;

import com.lanvalix.md.base.ui.BaseViewHolder;

public abstract class NearbyBaseViewHolder extends BaseViewHolder {
    protected NearbyBaseViewHolder() {
        super(null);
    }
}
