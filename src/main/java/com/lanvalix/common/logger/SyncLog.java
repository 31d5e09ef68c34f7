package com.lanvalix.common.logger;

import base.common.logger.Logger;

/**
 * Sync box debug logging under the IXDEVIK tag.
 */
public class SyncLog extends Logger {
    private static final String IXDEVIK = "IXDEVIK";

    public static  void ixdevikD(String msg){
        d(IXDEVIK, msg);
    }
}
