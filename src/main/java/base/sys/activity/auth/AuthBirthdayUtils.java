/*
 * Formats an auth user's birthday timestamp with the given format, returning an empty string when
 * the timestamp is zero or formatting throws.
 */
package base.sys.activity.auth;

import base.auth.model.AuthUser;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AuthBirthdayUtils {
    public static String formatBirthday(AuthUser authUser, SimpleDateFormat dateFormat) {
        long birthdayTime = authUser.getUserBirthday();

        String birthdayText = "";
        // Zero means no birthday, so 0 yields "" rather than the epoch date.
        if (!CheckUtils.isZero(birthdayTime)) {
            try {
                birthdayText = dateFormat.format(new Date(birthdayTime));
            } catch (Throwable e) {
                TagLogger.logThrowable(e);
            }
        }

        return birthdayText;
    }
}
