/*
 * Derives feature switches from inherited pack checks: VIP and share follow the inverse of
 * isMajiaFunc, the game page follows it directly, and pack key ids 17 and 33 each enable one flag.
 */
package com.lanvalix.common.util;

public class PackProviderUtils extends KeyProviderUtils {
    public static boolean hasVipFunc() {
        return !isMajiaFunc();
    }

    public static boolean isShowGamePage() {
        return isMajiaFunc();
    }

    public static boolean hasShareFunc() {
        return !isMajiaFunc();
    }

    public static boolean isDontPlayLoginVideo() {
        return getPackKeyid() == 17;
    }

    public static boolean isMeetUFunc() {
        return getPackKeyid() == 33;
    }
}
