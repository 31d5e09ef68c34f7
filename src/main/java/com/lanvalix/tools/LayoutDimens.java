/*
 * Holds pixel sizes used in layouts, computed from dp values through ResourceUtils. As static
 * finals, they are all computed once, when the class is first used, from the display metrics at
 * that moment. dip1 is read from a dimension resource as an unrounded float. The int fields come
 * from dipToPxRounded, so each is a whole pixel count. Later density changes are not picked up
 * until the process restarts.
 */
package com.lanvalix.tools;

import base.common.util.ResourceUtils;

import com.lanvalix.db.R;

public final class LayoutDimens {

    /**
     * Kept as a float read from R.dimen.dimen_1dip, so multiplying by it keeps fractional pixels
     * that rounding would lose.
     */
    public static final float dip1 = ResourceUtils.getDimension(R.dimen.dimen_1dip);

    /**
     * Each field name states its dp input; use them where a whole pixel value is needed.
     */
    public static final int dimen56dp = ResourceUtils.dipToPxRounded(56.0F);
    public static final int dimen16dp = ResourceUtils.dipToPxRounded(16.0F);
    public static final int dimen32dp = ResourceUtils.dipToPxRounded(32.0F);
    public static final int dimen8dp = ResourceUtils.dipToPxRounded(8.0F);
    public static final int dimen4dp = ResourceUtils.dipToPxRounded(4.0F);
    public static final int dimen64dp = ResourceUtils.dipToPxRounded(64.0F);
    public static final int dimen48dp = ResourceUtils.dipToPxRounded(48.0F);
    public static final int dimen14dp = ResourceUtils.dipToPxRounded(14.0F);
    public static final int dimen2dp = ResourceUtils.dipToPxRounded(2.0F);
    public static final int dimen210dp = ResourceUtils.dipToPxRounded(210.0F);
    public static final int dimen50dp = ResourceUtils.dipToPxRounded(50.0F);
    public static final int dimen60dp = ResourceUtils.dipToPxRounded(60.0F);
    public static final int dimen72dp = ResourceUtils.dipToPxRounded(72.0F);
    public static final int dimen20dp = ResourceUtils.dipToPxRounded(20.0F);
    public static final int dimen18dp = ResourceUtils.dipToPxRounded(18.0F);
    public static final int dimen6dp = ResourceUtils.dipToPxRounded(6.0F);
    public static final int dimen24dp = ResourceUtils.dipToPxRounded(24.0F);
    public static final int dimen12dp = ResourceUtils.dipToPxRounded(12.0F);
    /**
     * Empty space below the last row of a list, so it is not covered by the bottom bar.
     */
    public static final int footerSpaceHeight = ResourceUtils.dipToPxRounded(56.0F);
}
