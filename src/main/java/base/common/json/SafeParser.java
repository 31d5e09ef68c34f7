/*
 * Number parsers that return the given default instead of throwing when the text, null included,
 * cannot be parsed.
 */
package base.common.json;

public class SafeParser {
    public int parseInt(String s, int i) {
        try {
            i = Integer.parseInt(s);
        } catch (Exception ef) {
        }
        return i;
    }

    public long parseLong(String s, long l) {
        try {
            l = Long.parseLong(s);
        } catch (Exception ef) {
            try {
                // Text such as "3.9" that Long.parseLong rejects is read as a double and truncated
                // to 3; parseInt has no such fallback, so there "3.9" keeps the default.
                l = (long) Double.parseDouble(s);
            } catch (Exception ee) {
            }
        }
        return l;
    }

    public float parseFloat(String s, float f) {
        try {
            f = Float.parseFloat(s);
        } catch (Exception ef) {
            try {
                f = (float) Double.parseDouble(s);
            } catch (Exception ee) {
            }
        }
        return f;
    }

    public double parseDouble(String s, double d) {
        try {
            d = Double.parseDouble(s);
        } catch (Exception ef) {
        }
        return d;
    }

}
