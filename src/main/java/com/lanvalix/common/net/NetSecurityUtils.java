/*
 * Holds session state in static fields shared across the process: a session id, shared key bytes,
 * and a public atomic flag that callers can use to mark a key fetch in progress. reset lowers the
 * flag and clears both values.
 */
package com.lanvalix.common.net;

import base.common.util.CheckUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public class NetSecurityUtils {
    
    private static String sessionIdCache;
    private static byte[] sharedKeyBytes;
    
    public static volatile AtomicBoolean isGettingKey = new AtomicBoolean(false);
    
    public static void setSessionId(String sessionId) {
        sessionIdCache = sessionId;
    }

    public static String getSessionId() {
        return sessionIdCache;
    }

    /**
     * True once setSharedKeyBytes has stored a value that CheckUtils does not report as empty, and
     * false again after reset.
     */
    public static boolean isNeedAuth() {
        return !CheckUtils.isEmpty(sharedKeyBytes);
    }

    /**
     * Keeps the caller's array reference, so later edits to that array are seen through
     * getSharedKeyBytes.
     */
    public static void setSharedKeyBytes(byte[] sharedKeyBytes) {
        NetSecurityUtils.sharedKeyBytes = sharedKeyBytes;
    }
    
    public static byte[] getSharedKeyBytes() {
        return sharedKeyBytes;
    }
    
    public static void reset(){
        isGettingKey.set(false);
        sessionIdCache = null;
        sharedKeyBytes = null;
    }
}
