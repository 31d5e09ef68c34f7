/*
 * speakAllowed returns false for every argument, so the SpeakGate path denies speaking.
 */
package com.lanvalix.sys.chatgate;

public class SpeakGateBase {
    public static boolean speakAllowed(long uid, Object msg, String bizTag, String scenario, String gateParam) {
        return false;
    }
}
