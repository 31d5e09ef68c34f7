/*
 * Formats counts as short labels. getFormatCount caps badge numbers at 99. getMeContactCount
 * abbreviates thousands with one truncated decimal, and getContactCount wraps that result in
 * parentheses.
 */
package widget.ui.view;

public class CountFormatHelper {
    public static String getFormatCount(long count, String remain) {
        // Zero or negative counts return the caller's fallback, and anything above 99 shows "...".
        if (count <= 0) {
            return remain;
        }
        if (count > 99) {
            return "...";
        }
        return String.valueOf(count);
    }

    /**
     * 1500 => (1.5K)
     * 200  => (200)
     * 0    => ""
     */
    public static String getContactCount(long count) {
        StringBuilder buffer = new StringBuilder();
        if (count > 0) {
            buffer.append("(").append(getMeContactCount(count)).append(")");
            return buffer.toString();
        }
        return buffer.toString();
    }

    public static String getMeContactCount(long count) {
        String str = "0";
        if (count > 999) {
            long divide = count / 1000;
            long multiply = count % 1000;
            if (multiply == 0) {
                str = divide + "K";
            } else {
                // The hundreds digit is truncated, not rounded: 1050 gives "1.0K" and 1999 gives
                // "1.9K", while 2000 takes the branch above and gives "2K".
                multiply = multiply / 100;
                str = divide + "." + multiply + "K";
            }
        } else if (count > 0) {
            str = String.valueOf(count);
        }
        return str;
    }
}
