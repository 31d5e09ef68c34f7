/*
 * Builds a JSON object string by appending text to a StringBuilder that starts with "{". Each put
 * method writes a comma unless only the opening brace is present, then the quoted key and the
 * value, and returns this for chaining. The object is closed by end or by the first toString.
 * Nested builders passed to putObject or putObjectArray are closed by their own toString when
 * embedded. String values pass through escape; keys and raw values are written as given.
 */
package base.common.json;

import java.util.List;

public class JsonBuilder {
    /**
     * Its length is exactly 1 while only "{" has been written, and every put uses that to decide
     * whether a comma is needed.
     */
    private StringBuilder builder;
    /**
     * Set by end so that toString appends the closing brace only once.
     */
    private boolean closed = false;

    public JsonBuilder() {
        builder = new StringBuilder();
        builder.append("{");
    }

    public JsonBuilder putString(String key, String v) {
        // A null key or value skips the entry entirely rather than writing JSON null.
        if (key == null || v == null)
            return this;
        if (builder.length() > 1) {
            builder.append(",");
        }
        builder.append("\"");
        builder.append(key);
        builder.append("\":\"");
        builder.append(escape(v));
        builder.append("\"");
        return this;
    }

    public JsonBuilder putBoolean(String key, boolean value) {
        if (builder.length() > 1) {
            builder.append(",");
        }
        builder.append("\"");
        builder.append(key);
        builder.append("\":");
        builder.append(value);
        return this;
    }

    public JsonBuilder putLong(String key, long value) {
        if (builder.length() > 1) {
            builder.append(",");
        }
        builder.append("\"");
        builder.append(key);
        builder.append("\":");
        builder.append(value);
        return this;
    }

    public JsonBuilder putDouble(String key, double value) {
        if (builder.length() > 1) {
            builder.append(",");
        }
        builder.append("\"");
        builder.append(key);
        builder.append("\":");
        builder.append(value);
        return this;
    }

    public JsonBuilder putInt(String key, int value) {
        if (builder.length() > 1) {
            builder.append(",");
        }
        builder.append("\"");
        builder.append(key);
        builder.append("\":");
        builder.append(value);
        return this;
    }

    public JsonBuilder putObject(String key, JsonBuilder value) {
        // A null builder becomes a null raw value, so the entry is skipped; otherwise the nested
        // builder's toString closes it and its text is inserted unquoted.
        return putRaw(key, value == null ? null : value.toString());
    }

    /**
     * rawValue is inserted verbatim, so it has to be valid JSON text already, such as 3, true or
     * {"a":1}.
     */
    public JsonBuilder putRaw(String key, String rawValue) {
        if (key == null || rawValue == null)
            return this;
        if (builder.length() > 1) {
            builder.append(",");
        }
        builder.append("\"");
        builder.append(key);
        builder.append("\":");
        builder.append(rawValue);
        return this;
    }

    public JsonBuilder end() {
        builder.append('}');
        closed = true;
        return this;
    }

    public JsonBuilder putObjectArray(String key, List<JsonBuilder> values) {
        if (key == null)
            return this;

        if (builder.length() > 1) {
            builder.append(",");
        }
        builder.append("\"");
        builder.append(key);
        builder.append("\":");
        // A null list writes an empty array, and an empty list also yields "[]" because the loop
        // adds nothing between the brackets.
        if (values == null) {
            builder.append("[]");
        } else {
            builder.append("[");
            int i = 0;
            for (JsonBuilder value : values) {
                if (i > 0) {
                    builder.append(",");
                }
                builder.append( value.toString() );
                i ++;
            }
            builder.append("]");
        }
        return this;
    }

    public JsonBuilder putLongArray(String key, List<Long> values) {
        if (key == null)
            return this;

        if (builder.length() > 1) {
            builder.append(",");
        }
        builder.append("\"");
        builder.append(key);
        builder.append("\":");
        if (values == null) {
            builder.append("[]");
        } else {
            builder.append("[");
            int i = 0;
            for (Long value : values) {
                if (i > 0) {
                    builder.append(",");
                }
                // Unboxes each element and writes it as plain digits, so a list of 1 and 22
                // becomes [1,22].
                builder.append( (long) value );
                i ++;
            }
            builder.append("]");
        }
        return this;
    }

    public JsonBuilder putStringArray(String key, List<String> values) {
        if (key == null)
            return this;

        if (builder.length() > 1) {
            builder.append(",");
        }
        builder.append("\"");
        builder.append(key);
        builder.append("\":");
        // The empty case is handled apart because the non-empty form opens with [" and closes with
        // "], which around no items would give [""].
        if (values == null || values.isEmpty()) {
            builder.append("[]");
        } else {
            // Quotes surround the whole run of items and "," separates them, so the items a and b
            // become ["a","b"].
            builder.append("[\"");
            int i = 0;
            for (String value : values) {
                if (i > 0) {
                    builder.append("\",\"");
                }
                builder.append( escape(value) );
                i ++;
            }
            builder.append("\"]");
        }
        return this;
    }

    public static String escape(String string) {
        // Strings with nothing to escape are returned as the same instance, skipping the copy;
        // null is returned as null.
        if (string != null && !isSimpleString(string))
            return escapeImpl(string);
        return string;
    }

    private static boolean isSimpleString(String string) {
        char b;
        for (int i = 0, len = string.length(); i < len; i++) {
            b = string.charAt(i);
            // The test b < 0x20 already covers \n, \r, \t, \f and \b, so the quote and backslash
            // are the only other characters that force escaping.
            if (b < 0x20 || b == '"' || b == '\\' || b == '\n' || b == '\r' || b == '\t' || b == '\f' || b == '\b') {
                return false;
            }
        }
        return true;
    }

    private static String escapeImpl(String str) {
        int len = str.length();
        StringBuilder builder = new StringBuilder(len);
        String hex;
        char b;
        for (int i = 0; i < len; i++) {
            b = str.charAt(i);
            switch (b) {
                case '"':
                    builder.append("\\\"");
                    continue;
                case '\\':
                    builder.append("\\\\");
                    continue;
                case '\n':
                    builder.append("\\n");
                    continue;
                case '\r':
                    builder.append("\\r");
                    continue;
                case '\t':
                    builder.append("\\t");
                    continue;
                case '\f':
                    builder.append("\\f");
                    continue;
                case '\b':
                    builder.append("\\b");
                    continue;
                default:
                    if (b < 0x20) {
                        builder.append("\\u00");
                        hex = Integer.toHexString(b);
                        if (hex.length() == 1) {
                            builder.append('0');
                        }
                        builder.append(hex);
                    } else {
                        builder.append(b);
                    }
            }
        }
        return builder.toString();
    }
    
    @Override
    public String toString() {
        // Closes the object on the first call; the closed flag keeps repeated calls from adding a
        // second brace.
        if (!closed) {
            end();
        }
        return builder.toString();
    }
}
