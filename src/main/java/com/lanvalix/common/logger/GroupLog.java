/*
 * Debug logging under the MICOGROUP tag through Logger.d.
 */
package com.lanvalix.common.logger;

import base.common.logger.Logger;

public class GroupLog {
    private static final String GROUP = "MICOGROUP";

    public static void groupD(String msg) {
        Logger.d(GROUP, msg);
    }
}
