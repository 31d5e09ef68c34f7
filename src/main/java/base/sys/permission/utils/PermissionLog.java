/*
 * Sends permission-flow debug messages and errors to the inherited Logger methods under one fixed
 * tag.
 */
package base.sys.permission.utils;

import base.common.logger.Logger;

public class PermissionLog extends Logger {
    public static void logInfo(String info) {
        d("PermissionLog", info);
    }

    public static void logError(Throwable throwable) {
        e("PermissionLog", "PermissionLog", throwable);
    }
}
