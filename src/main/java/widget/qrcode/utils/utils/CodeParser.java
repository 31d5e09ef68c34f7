package widget.qrcode.utils.utils;

import android.net.Uri;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

/**
 * Reads a user id from scanned text: the text is the id itself, or a link that carries it in its
 * "uid" parameter (e.g. a profile link).
 */
public class CodeParser {

    /**
     * @return the user id, or 0 when the text holds none
     */
    public static long parseUserId(String text) {
        if (CheckUtils.isBlank(text)) {
            return 0L;
        }
        String value = text.trim();
        try {
            if (value.matches("\\d+")) {
                return Long.parseLong(value);
            }
            String uid = Uri.parse(value).getQueryParameter("uid");
            if (!CheckUtils.isBlank(uid) && uid.trim().matches("\\d+")) {
                return Long.parseLong(uid.trim());
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
        return 0L;
    }
}
