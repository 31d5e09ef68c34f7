/*
 * Stand-in for the app's backend (the real server can't be had): one account as the stand-in
 * server stores it.
 */
package standin.backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A user account. Fields are read and written under the backend's lock.
 */
final class User {

    /** Experience per level: level n starts at (n - 1) * EXP_PER_LEVEL. */
    static final int EXP_PER_LEVEL = 100;
    static final int MAX_LEVEL = 100;
    /** Most experience that counts in one day. */
    static final int DAILY_EXP_LIMIT = 1000;
    /** Game points per grade (rank title): grade n starts at (n - 1) * GRADE_SCORE points. */
    static final int GRADE_SCORE = 100;
    static final int MAX_GRADE = 10;

    final long uid;
    /** The number shown as the user's id and found by search. */
    final long userId;
    final long createTime;

    String name = "";
    /** File id of the avatar image. */
    String avatar = "";
    int gender;
    String description = "";
    long birthday;
    String locale = "";
    /** The client (headers os and version) the user last signed in with. */
    String os = "";
    String version = "";
    String country = "";
    int status = 1;
    boolean deleted;

    String phonePrefix;
    String phone;
    String passwordSalt = Ciphers.randomHex(8);
    String passwordHash;
    String email;
    String emailPasswordHash;
    /** Social accounts: login type value to social id. */
    final Map<Integer, String> social = new HashMap<>();

    /** secretKey of the HTTP signing, per device id. */
    final Map<String, String> secretKeys = new HashMap<>();
    String lastDeviceId = "";

    /** Points per game id, as the game server reported them. */
    final Map<Integer, Long> gameScores = new TreeMap<>();
    /** Event medals: icon file id, valid from, valid until (ms). */
    final List<Object[]> medals = new ArrayList<>();

    long exp;
    long dayExp;
    long dayExpDay = -1;
    /** Coins: only a purchase adds them, and there is none (the billing stand-in answers unpaid). */
    long coins;

    int invisible = 2;
    int livePush = 1;
    String place = "";
    int relationship;
    String languages = "";
    String labels = "";
    String photos = "";
    boolean hasLocation;
    double latitude;
    double longitude;
    long locationTime;
    /** The uids this user liked. */
    final java.util.Set<Long> likes = new java.util.HashSet<>();

    User(long uid, long userId, long createTime) {
        this.uid = uid;
        this.userId = userId;
        this.createTime = createTime;
    }

    void setPassword(String password) {
        passwordHash = Ciphers.sha256Hex(passwordSalt + ":" + password);
    }

    boolean hasPassword() {
        return passwordHash != null;
    }

    boolean checkPassword(String password) {
        return passwordHash != null && password != null && passwordHash.equals(Ciphers.sha256Hex(passwordSalt + ":" + password));
    }

    void setEmailPassword(String password) {
        emailPasswordHash = Ciphers.sha256Hex(passwordSalt + ":email:" + password);
    }

    boolean checkEmailPassword(String password) {
        return emailPasswordHash != null && password != null
                && emailPasswordHash.equals(Ciphers.sha256Hex(passwordSalt + ":email:" + password));
    }

    /**
     * True when sign is the HMAC-SHA1 of text under one of the user's secret keys, the one of the
     * device first.
     */
    boolean checkSign(String text, String sign, String deviceId) {
        if (sign == null) {
            return false;
        }
        String key = deviceId != null ? secretKeys.get(deviceId) : null;
        if (key != null && Ciphers.hmacSha1Matches(text, key, sign)) {
            return true;
        }
        for (String other : secretKeys.values()) {
            if (Ciphers.hmacSha1Matches(text, other, sign)) {
                return true;
            }
        }
        return false;
    }

    int level() {
        return (int) Math.min(MAX_LEVEL, exp / EXP_PER_LEVEL + 1);
    }

    long currentLevelScore() {
        return (long) (level() - 1) * EXP_PER_LEVEL;
    }

    long nextLevelScore() {
        return (long) level() * EXP_PER_LEVEL;
    }

    /**
     * Adds experience within the daily limit of the given day; returns what was added.
     */
    long addExp(long amount, long day) {
        if (dayExpDay != day) {
            dayExpDay = day;
            dayExp = 0;
        }
        long added = Math.max(0, Math.min(amount, DAILY_EXP_LIMIT - dayExp));
        dayExp += added;
        exp += added;
        return added;
    }

    long expOfDay(long day) {
        return dayExpDay == day ? dayExp : 0;
    }

    /** The grade of a game score: 0 before the first point, then one per GRADE_SCORE points. */
    static int gradeOf(long score) {
        return score <= 0 ? 0 : (int) Math.min(MAX_GRADE, score / GRADE_SCORE + 1);
    }
}
