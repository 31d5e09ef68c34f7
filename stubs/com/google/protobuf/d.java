// Stand-in runtime: a small protobuf-lite 2.6-style runtime written for this project from the calls
// its generated message classes make (not the library's source). "d" is the byte string under the
// short name the generated code uses; ByteString is the same type under its full name.
package com.google.protobuf;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * Immutable run of bytes. Every instance is a {@link ByteString}; this class carries the short
 * member names (a = size/concat/copyFromUtf8/copyFrom/EMPTY, e = toByteArray, f = toStringUtf8,
 * g = isValidUtf8, i = newOutput).
 */
public abstract class d {

    static final Charset UTF_8 = Charset.forName("UTF-8");

    /** The empty byte string. */
    public static final d a = new ByteString(new byte[0]);

    /** Never changed after construction and never handed out without a copy. */
    final byte[] bytes;

    d(byte[] bytes) {
        this.bytes = bytes;
    }

    /** Copies the given bytes. */
    public static d a(byte[] data) {
        return new ByteString(data.clone());
    }

    /** Encodes the text as UTF-8. */
    public static d a(String text) {
        return new ByteString(text.getBytes(UTF_8));
    }

    /** A stream that collects written bytes into a byte string. */
    public static d.c i() {
        return new ByteString.Output();
    }

    /** Number of bytes. */
    public int a() {
        return bytes.length;
    }

    /** This byte string followed by the other one. */
    public d a(d other) {
        if (other.bytes.length == 0) {
            return this;
        }
        if (bytes.length == 0) {
            return other;
        }
        byte[] joined = Arrays.copyOf(bytes, bytes.length + other.bytes.length);
        System.arraycopy(other.bytes, 0, joined, bytes.length, other.bytes.length);
        return new ByteString(joined);
    }

    /** A copy of the bytes. */
    public byte[] e() {
        return bytes.clone();
    }

    /** Decodes the bytes as UTF-8; malformed sequences become U+FFFD. */
    public String f() {
        return new String(bytes, UTF_8);
    }

    /** True when the bytes are well-formed UTF-8 (no overlong forms, surrogates or values above U+10FFFF). */
    public boolean g() {
        int i = 0;
        int n = bytes.length;
        while (i < n) {
            int b0 = bytes[i++] & 0xFF;
            if (b0 < 0x80) {
                continue;
            }
            int extra;
            int min;
            int cp;
            if (b0 >= 0xC2 && b0 <= 0xDF) {
                extra = 1;
                min = 0x80;
                cp = b0 & 0x1F;
            } else if (b0 >= 0xE0 && b0 <= 0xEF) {
                extra = 2;
                min = 0x800;
                cp = b0 & 0x0F;
            } else if (b0 >= 0xF0 && b0 <= 0xF4) {
                extra = 3;
                min = 0x10000;
                cp = b0 & 0x07;
            } else {
                return false;
            }
            if (i + extra > n) {
                return false;
            }
            for (int k = 0; k < extra; k++) {
                int bx = bytes[i++] & 0xFF;
                if ((bx & 0xC0) != 0x80) {
                    return false;
                }
                cp = (cp << 6) | (bx & 0x3F);
            }
            if (cp < min || cp > 0x10FFFF || (cp >= 0xD800 && cp <= 0xDFFF)) {
                return false;
            }
        }
        return true;
    }

    /** A reader over these bytes. */
    CodedInputStream newCodedInput() {
        return new CodedInputStream(bytes, 0, bytes.length);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d && Arrays.equals(bytes, ((d) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        return "ByteString[size=" + bytes.length + "]";
    }

    /** Output stream that collects bytes; {@link #a()} returns what was written so far. */
    public static class c extends ByteArrayOutputStream {
        c() {
        }

        public d a() {
            return new ByteString(toByteArray());
        }
    }
}
