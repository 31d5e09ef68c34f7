/*
 * Classifies user and conversation ids with fixed rules: a few single ids, an inclusive id range,
 * a rule on large ids ending in 5, and three hard-coded uid sets checked against the signed-in
 * user's uid from MeService. The sets are filled once in the static initializer and nest, with
 * level 3 inside level 2 inside level 1, because each wider set first copies the narrower one. The
 * many public names below each forward to one of these checks.
 */
package com.lanvalix.constants;

import com.lanvalix.model.service.MeService;

import java.util.HashSet;

public class AppSettings {
    /**
     * level1Uids ends up holding every uid of all three levels; these sets are only read after the
     * static block fills them.
     */
    private static HashSet<Long> level1Uids;
    private static HashSet<Long> level2Uids;
    private static HashSet<Long> level3Uids;

    static {
        level1Uids = new HashSet<>();
        level2Uids = new HashSet<>();
        level3Uids = new HashSet<>();
        level3Uids.add(638321781731860481L);
        level3Uids.add(638117969702789121L);
        level3Uids.add(3650419860992L);
        level3Uids.add(3578441781152L);
        level3Uids.add(3678902332256L);
        level3Uids.add(3617687003968L);
        level3Uids.add(3876982959456L);
        level3Uids.add(430615544607948801L);
        level3Uids.add(446950119849697281L);
        level3Uids.add(585087513715384321L);
        level3Uids.add(456678819354746881L);
        level3Uids.add(616519034732912641L);
        level3Uids.add(568963221689835521L);
        level3Uids.add(614290766734663681L);

        // Copying level 3 first makes every level 3 user also pass isLevel2User; a uid added to
        // level 3 after this copy would not reach level 2, so the order of these steps matters.
        level2Uids.addAll(level3Uids);
        level2Uids.add(402330568465203201L);
        level2Uids.add(456427812241121281L);
        level2Uids.add(423107653154037761L);
        level2Uids.add(459565290315161601L);
        level2Uids.add(465736920565391361L);

        level2Uids.add(464317257092014091L);
        level2Uids.add(375572995614064651L);
        level2Uids.add(453031412989009921L);
        level2Uids.add(375538987969208321L);
        level2Uids.add(458470547833856001L);
        level2Uids.add(472258941454049281L);
        level2Uids.add(470893206084362241L);
        level2Uids.add(443288094423490561L);
        level2Uids.add(510368503761838081L);
        level2Uids.add(524837831867473921L);

        // Same copy for level 1, so isLevel1User is true for every user in either narrower set.
        level1Uids.addAll(level2Uids);
        level1Uids.add(3815928615616L);
        level1Uids.add(3594717271680L);
        level1Uids.add(3631273085696L);
        level1Uids.add(472517725583155201L);
        level1Uids.add(477680020698275841L);
        level1Uids.add(425171300820377601L);

    }

    public static boolean isId50000(long id) {
        return 50000L == id;
    }

    /**
     * Needs both a uid strictly above 460000000000000000 and a last decimal digit of 5, or else
     * the one listed uid. For example 470000000000000005 passes, 460000000000000005 fails because
     * it is not strictly greater, and 470000000000000006 fails on the digit. Negative uids never
     * pass, being below the threshold.
     */
    public static boolean isIdEndingWith5(long uid) {
        boolean flag = false;
        if (uid > 460000000000000000L && uid % 10 == 5) {
            flag = true;
        }

        if (uid == 477766815808593925L) {
            flag = true;
        }
        return flag;
    }

    public static boolean isId40000(long id) {
        return id == 40000;
    }

    /**
     * Looks up the current user's uid on every call, so the result follows whoever is signed in;
     * nothing is cached.
     */
    public static boolean isLevel1User() {
        if (level1Uids.contains(MeService.getMeUid())) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isLevel2User() {
        if (level2Uids.contains(MeService.getMeUid())) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isLevel3User() {
        if (level3Uids.contains(MeService.getMeUid())) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isId30000(long id) {
        return 30000 == id;
    }

    /**
     * True for six single ids or for any id from 150000 to 160000 inclusive: 150000 and 155000
     * pass, 160001 fails. 30000 passes here too, so an id matching isId30000 is also special,
     * while 40000 and 50000 are not.
     */
    public static boolean isSpecialId(final long id) {
        return id == 1000000L
                || id == 30000L
                || id == 8000000L
                || id == 9000000L
                || id == 70000L
                || id == 7000000L
                || (id <= 160000L && id >= 150000L);
    }

    /*
     * The names the callers use. Each is one of the checks above: the special (system) ids, the
     * recommendation account 50000, the helper account 30000, the silent account 40000, the
     * official uids ending in 5, and the three staff levels (level 1 the widest list).
     */

    public static boolean isSystemUid(long uid) {
        return isSpecialId(uid);
    }

    public static boolean isSystemConv(long convId) {
        return isSpecialId(convId);
    }

    public static boolean isSystemConvId(long convId) {
        return isSpecialId(convId);
    }

    public static boolean isOfficialUid(long uid) {
        return isSpecialId(uid);
    }

    public static boolean isDistanceHiddenConv(long convId) {
        return isSpecialId(convId);
    }

    public static boolean isBlockedUser(long uid) {
        return isSpecialId(uid);
    }

    public static boolean isDirectSpeakUid(long uid) {
        return isSpecialId(uid);
    }

    /**
     * These three use the exact 50000 check; 50000 is not in isSpecialId, so these ids do not pass
     * the system checks above.
     */
    public static boolean isSystemAccount(long uid) {
        return isId50000(uid);
    }

    public static boolean isLinkPageConvId(long convId) {
        return isId50000(convId);
    }

    public static boolean isSpecialConversation(long convId) {
        return isId50000(convId);
    }

    public static boolean isMicoHelper(long uid) {
        return isId30000(uid);
    }

    public static boolean isSingleConvId(long convId) {
        return isId30000(convId);
    }

    public static boolean isSilentConv(long convId) {
        return isId40000(convId);
    }

    public static boolean isCompactUser(long uid) {
        return isIdEndingWith5(uid);
    }

    public static boolean isOriginAvatarUid(long uid) {
        return isIdEndingWith5(uid);
    }

    /**
     * Admin and debug mode cover the widest set, level 1, while the isDebug group further down
     * covers only level 3.
     */
    public static boolean isAdminUser() {
        return isLevel1User();
    }

    public static boolean isDebugMode() {
        return isLevel1User();
    }

    public static boolean isTestUser() {
        return isLevel2User();
    }

    public static boolean isLocationLocked() {
        return isLevel2User();
    }

    public static boolean isLocationLockMode() {
        return isLevel2User();
    }

    public static boolean isDebug() {
        return isLevel3User();
    }

    public static boolean isTestMode() {
        return isLevel3User();
    }

    public static boolean isTestEnv() {
        return isLevel3User();
    }

    public static boolean isLeakCanaryEnabled() {
        return isLevel3User();
    }

}
