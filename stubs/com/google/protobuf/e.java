// Stand-in runtime: a small protobuf-lite 2.6-style runtime written for this project from the calls
// its generated message classes make (not the library's source). "e" is the wire-format reader
// under the short name the generated code uses; CodedInputStream is the same type under its full name.
package com.google.protobuf;

import java.io.IOException;

/**
 * Reads protobuf wire format from a byte array. Short names: a() = readTag, a(p, f) = readMessage,
 * d() = readUInt64, f() = readInt32, g() = readFixed64, i() = readBool, l() = readBytes,
 * m() = readUInt32, n() = readEnum, q() = readSInt32; readFloat has no short name.
 */
public abstract class e {

    static final int WIRETYPE_VARINT = 0;
    static final int WIRETYPE_FIXED64 = 1;
    static final int WIRETYPE_LENGTH_DELIMITED = 2;
    static final int WIRETYPE_START_GROUP = 3;
    static final int WIRETYPE_END_GROUP = 4;
    static final int WIRETYPE_FIXED32 = 5;

    /** Deepest nesting of messages and groups accepted. */
    static final int RECURSION_LIMIT = 64;
    /** Largest message accepted from a stream. */
    static final int SIZE_LIMIT = 64 << 20;

    private final byte[] buffer;
    private int pos;
    /** End of the message being read (moved in for each nested message). */
    private int limit;
    private int lastTag;
    private int recursionDepth;

    e(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.pos = offset;
        this.limit = offset + length;
    }

    /** Reads a field tag, or returns 0 at the end of the message. */
    public int a() throws IOException {
        if (pos == limit) {
            lastTag = 0;
            return 0;
        }
        lastTag = readRawVarint32();
        if ((lastTag >>> 3) == 0) {
            throw new InvalidProtocolBufferException("Protocol message contained an invalid tag (zero).");
        }
        return lastTag;
    }

    /** Reads a length-delimited embedded message with the given parser. */
    public <T> T a(p<T> parser, f extensionRegistry) throws IOException {
        int length = readRawVarint32();
        if (recursionDepth >= RECURSION_LIMIT) {
            throw recursionLimitExceeded();
        }
        int oldLimit = pushLimit(length);
        ++recursionDepth;
        T result = parser.parsePartialFrom(this, extensionRegistry);
        checkLastTagWas(0);
        --recursionDepth;
        limit = oldLimit;
        return result;
    }

    /** uint64 */
    public long d() throws IOException {
        return readRawVarint64();
    }

    /** int32 */
    public int f() throws IOException {
        return readRawVarint32();
    }

    /** fixed64 */
    public long g() throws IOException {
        return readRawLittleEndian64();
    }

    /** bool */
    public boolean i() throws IOException {
        return readRawVarint64() != 0;
    }

    /** bytes (also used for string fields) */
    public d l() throws IOException {
        int size = readRawVarint32();
        if (size < 0) {
            throw new InvalidProtocolBufferException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        }
        if (size > limit - pos) {
            throw truncated();
        }
        if (size == 0) {
            return d.a;
        }
        byte[] copy = new byte[size];
        System.arraycopy(buffer, pos, copy, 0, size);
        pos += size;
        return new ByteString(copy);
    }

    /** uint32 */
    public int m() throws IOException {
        return readRawVarint32();
    }

    /** enum */
    public int n() throws IOException {
        return readRawVarint32();
    }

    /** float (fixed32 bits) */
    public float readFloat() throws IOException {
        return Float.intBitsToFloat(readRawLittleEndian32());
    }

    /** sint32 (zigzag) */
    public int q() throws IOException {
        int n = readRawVarint32();
        return (n >>> 1) ^ -(n & 1);
    }

    /** Throws unless the last tag read was the given one (0 = clean end of message). */
    void checkLastTagWas(int value) throws InvalidProtocolBufferException {
        if (lastTag != value) {
            throw new InvalidProtocolBufferException("Protocol message end-group tag did not match expected tag.");
        }
    }

    /**
     * Copies the field with the given tag (already read) to out, so that unknown fields can be
     * written back. Returns false for an end-group tag, which ends the enclosing group.
     */
    boolean skipField(int tag, CodedOutputStream out) throws IOException {
        switch (tag & 7) {
            case WIRETYPE_VARINT: {
                long value = readRawVarint64();
                out.n(tag);
                out.writeRawVarint64(value);
                return true;
            }
            case WIRETYPE_FIXED64: {
                long value = readRawLittleEndian64();
                out.n(tag);
                out.writeRawLittleEndian64(value);
                return true;
            }
            case WIRETYPE_LENGTH_DELIMITED: {
                d value = l();
                out.n(tag);
                out.n(value.a());
                out.c(value);
                return true;
            }
            case WIRETYPE_START_GROUP: {
                out.n(tag);
                if (recursionDepth >= RECURSION_LIMIT) {
                    throw recursionLimitExceeded();
                }
                ++recursionDepth;
                int inner;
                do {
                    inner = a();
                } while (inner != 0 && skipField(inner, out));
                --recursionDepth;
                int endTag = ((tag >>> 3) << 3) | WIRETYPE_END_GROUP;
                checkLastTagWas(endTag);
                out.n(endTag);
                return true;
            }
            case WIRETYPE_END_GROUP:
                return false;
            case WIRETYPE_FIXED32: {
                int value = readRawLittleEndian32();
                out.n(tag);
                out.writeRawLittleEndian32(value);
                return true;
            }
            default:
                throw new InvalidProtocolBufferException("Protocol message tag had invalid wire type.");
        }
    }

    private int pushLimit(int length) throws InvalidProtocolBufferException {
        if (length < 0) {
            throw new InvalidProtocolBufferException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        }
        if (length > limit - pos) {
            throw truncated();
        }
        int old = limit;
        limit = pos + length;
        return old;
    }

    private byte readRawByte() throws InvalidProtocolBufferException {
        if (pos >= limit) {
            throw truncated();
        }
        return buffer[pos++];
    }

    int readRawVarint32() throws IOException {
        return (int) readRawVarint64();
    }

    long readRawVarint64() throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new InvalidProtocolBufferException("CodedInputStream encountered a malformed varint.");
    }

    int readRawLittleEndian32() throws IOException {
        int result = 0;
        for (int i = 0; i < 4; i++) {
            result |= (readRawByte() & 0xFF) << (8 * i);
        }
        return result;
    }

    long readRawLittleEndian64() throws IOException {
        long result = 0;
        for (int i = 0; i < 8; i++) {
            result |= (long) (readRawByte() & 0xFF) << (8 * i);
        }
        return result;
    }

    static InvalidProtocolBufferException truncated() {
        return new InvalidProtocolBufferException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }

    static InvalidProtocolBufferException recursionLimitExceeded() {
        return new InvalidProtocolBufferException("Protocol message had too many levels of nesting.");
    }
}
