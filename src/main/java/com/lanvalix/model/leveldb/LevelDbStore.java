/*
 * Gives subclasses static typed wrappers over the LevelDB instance from StoreService, for byte
 * arrays, strings, longs and booleans. Every call catches any Throwable and logs it, so storage
 * errors never reach callers. A failed save is silent, and a failed read returns null for bytes or
 * strings, 0 for longs and the caller's default for booleans.
 */
package com.lanvalix.model.leveldb;

import base.common.logger.TagLogger;

import com.lanvalix.model.api.StoreService;

public class LevelDbStore {

    private static final String SEP = "-";

    /**
     * Joins the two parts with "-"; for example, ("12", "GroupIds") gives "12-GroupIds".
     */
    protected static String genKey(String key1, String key2) {
        return key1 + SEP + key2;
    }

    protected static void save(String key, byte[] val) {
        try {
            StoreService.INSTANCE.getLevelDB().put(key, val);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    protected static byte[] getBytes(String key) {
        try {
            return StoreService.INSTANCE.getLevelDB().get(key);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
        return null;
    }

    protected static void save(String key, String val) {
        try {
            StoreService.INSTANCE.getLevelDB().put(key, val);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    protected static String getString(String key) {
        try {
            return StoreService.INSTANCE.getLevelDB().getString(key);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
        return null;
    }

    protected static void save(String key, long val) {
        try {
            StoreService.INSTANCE.getLevelDB().put(key, val);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    protected static long getLong(String key) {
        try {
            // A missing key gives 0 through the default passed here, the same value an error
            // returns, so callers cannot tell a missing key, a stored 0 and a failure apart.
            return StoreService.INSTANCE.getLevelDB().getLong(key, 0L);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
        return 0;
    }

    protected static void save(String key, boolean val) {
        try {
            StoreService.INSTANCE.getLevelDB().put(key, val);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    protected static boolean getBoolean(String key, boolean defualtVal) {
        try {
            // defualtVal serves both as the missing-key default and as the fallback after an
            // error.
            return StoreService.INSTANCE.getLevelDB().getBoolean(key, defualtVal);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
        return defualtVal;
    }
}
