// Stand-in runtime: a small protobuf-lite 2.6-style runtime written for this project from the calls
// its generated message classes make (not the library's source). ByteString is the byte string
// under its full name; it is the one class behind both spellings (see d).
package com.google.protobuf;

/**
 * Immutable run of bytes, with the full member names used by the hand-written message classes.
 */
public final class ByteString extends d {

    /**
     * The empty byte string. It is its own instance, not d.a: whichever of d and ByteString is
     * initialized first, the other's static field would still be null if one read the other's.
     */
    public static final ByteString EMPTY = new ByteString(new byte[0]);

    ByteString(byte[] bytes) {
        super(bytes);
    }

    public static ByteString copyFrom(byte[] data) {
        return (ByteString) d.a(data);
    }

    public static ByteString copyFromUtf8(String text) {
        return (ByteString) d.a(text);
    }

    public static Output newOutput() {
        return new Output();
    }

    public int size() {
        return a();
    }

    public ByteString concat(ByteString other) {
        return (ByteString) a(other);
    }

    public byte[] toByteArray() {
        return e();
    }

    public String toStringUtf8() {
        return f();
    }

    public boolean isValidUtf8() {
        return g();
    }

    /** Output stream that collects bytes into a ByteString. */
    public static final class Output extends d.c {
        Output() {
        }

        public ByteString toByteString() {
            return (ByteString) a();
        }
    }
}
