/*
 * Variant of SpeakGateBase.speakAllowed that takes an activity, which is not forwarded; the gate
 * parameter is passed as null.
 */
package com.lanvalix.sys.chatgate;

import base.sys.activity.BaseActivity;

public class SpeakGate extends SpeakGateBase{
    public static boolean speakAllowedWithActivity(BaseActivity activity, long uid, Object msg, String bizTag, String scenario) {
        return speakAllowed(uid, msg, bizTag, scenario, null);
    }
}
