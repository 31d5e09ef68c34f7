package base.common.util;

import android.util.Patterns;

import base.common.logger.TagLogger;

/**
 * String checks and conversions. isBlank and the other null checks come from CheckUtils; this
 * class adds the string checks and the number conversions.
 */
public class StringUtils extends CheckUtils {

    /**
     * A trimmed, non-empty address in the form the platform accepts as an e-mail address.
     */
    public static boolean isValidEmail(CharSequence value) {
        if (isEmpty(value)) {
            return false;
        }
        return Patterns.EMAIL_ADDRESS.matcher(value.toString().trim()).matches();
    }

    /**
     * "" for null, otherwise the trimmed text.
     */
    public static String normalize(String value) {
        return isNull(value) ? "" : value.trim();
    }

    /**
     * Parses the trimmed text; throws NumberFormatException (or NullPointerException for null)
     * when it is not a number.
     */
    public static int parseInt(CharSequence value) {
        return Integer.parseInt(value.toString().trim());
    }

    /**
     * The int value of a Number or of its text; 0 when there is none.
     */
    public static int toInt(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (isNull(value)) {
            return 0;
        }
        try {
            return Integer.parseInt(value.toString().trim());
        } catch (NumberFormatException e) {
            TagLogger.logThrowable(e);
            return 0;
        }
    }

    /**
     * The long value of the text; 0 when it is blank or not a number.
     */
    public static long toLong(String value) {
        if (isBlank(value)) {
            return 0;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            TagLogger.logThrowable(e);
            return 0;
        }
    }
}
