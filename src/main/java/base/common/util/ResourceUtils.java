/*
 * Wraps the application context's Resources, fetched again on each call, for strings, drawables,
 * colors, dimensions and dp-to-pixel conversion. Density and screen size are read from the display
 * metrics once and cached in static fields, and they are not re-read after they become positive.
 */
package base.common.util;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import base.common.app.AppInfoUtils;
import base.common.logger.TagLogger;

public class ResourceUtils {
    /**
     * Zero means not yet read; getDensity fills it on first use.
     */
    private static float density = 0;
    private static int screenWidth;
    private static int screenHeight;

    public static String[] getStringArray(int resId) {
        return getResources().getStringArray(resId);
    }

    public static Resources getResources() {
        return AppInfoUtils.getAppContext().getResources();
    }

    /**
     * 获得Drawable
     *
     * @param id 资源Id
     * @return Drawable
     */
    @SuppressWarnings("deprecation")
    public static Drawable getDrawable(int id) {
        return getResources().getDrawable(id);
    }

    /**
     * 获取屏幕密度
     *
     * @return density
     */
    public static float getDensity() {
        if (density <= 0) {
            density = getResources().getDisplayMetrics().density;
        }
        return density;
    }

    /**
     * dip转像素
     *
     * @param dipValue dipValue
     * @return px
     */
    public static float dipToPx(float dipValue) {
        // For example, 16 dp at density 2.75 gives 44.0 px.
        return dipValue * getDensity();
    }

    /**
     * Once cached, the value stays the one from the first call, even if the display metrics change
     * later.
     */
    public static int getScreenWidth() {
        if (screenWidth <= 0) {
            screenWidth = getResources().getDisplayMetrics().widthPixels;
        }
        return screenWidth;
    }

    public static int getScreenHeight() {
        if (screenHeight <= 0) {
            screenHeight = getResources().getDisplayMetrics().heightPixels;
        }
        return screenHeight;
    }

    @SuppressWarnings("deprecation")
    public static int getColor(int id) {
        return getResources().getColor(id);
    }

    @SuppressWarnings("deprecation")
    public static ColorStateList getColorStateList(int id) {
        return getResources().getColorStateList(id);

    }

    /**
     * dip转像素 四舍五入
     *
     * @param pxValue dipValue
     * @return px
     */
    public static int dipToPxRounded(float pxValue) {
        // Math.round rounds half up: 10 dp at density 1.5 gives 15.0, so 15; 3 dp at 1.5 gives
        // 4.5, so 5.
        return Math.round(dipToPx(pxValue));
    }

    public static float getDimension(int resId) {
        return getResources().getDimension(resId);
    }

    public static String getFormattedString(int resId, Object... formatArgs) {
        String ret = "";
        try {
            // Formats the resource string with the args as String.format would; a missing id or a
            // bad format is logged and an empty string is returned.
            ret = getResources().getString(resId, formatArgs);
        } catch (Throwable t) {
            TagLogger.logThrowable(t);
        }
        return ret;
    }

    /**
     * 安全的获取字符串
     *
     * @param strId id
     * @return 文字
     */
    public static String getStringSafe(int strId) {
        // Only -1 is treated as "no string" and yields an empty result; any other invalid id still
        // throws from getString.
        return strId == -1 ? "" : AppInfoUtils.getAppContext().getString(strId);
    }
}
