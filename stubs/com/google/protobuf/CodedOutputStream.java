// Stand-in runtime: a small protobuf-lite 2.6-style runtime written for this project from the calls
// its generated message classes make (not the library's source). CodedOutputStream is the
// wire-format writer; the generated code calls it by short member names, the hand-written classes
// by full names, and both are here.
package com.google.protobuf;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes protobuf wire format, buffered, to an OutputStream or into a fixed byte array.
 * Short names used by the generated code:
 * writers a(int,int) int32, a(int,long) uint64, a(int,n) message, a(int,boolean) bool,
 * a(int,d) bytes/string, b(int,long) fixed64, c(int,int) uint32, c(d) raw bytes, d(int,int) enum,
 * e(int,int) sint32, n(int) raw varint32, a() flush;
 * sizes b(int,boolean), b(int,d), b(int,n), b(d) (bytes without tag), c(int,long) uint64,
 * d(int,long) fixed64, f(int,int) int32, h(int,int) uint32, i(int,int) enum, j(int,int) sint32;
 * a(OutputStream) = newInstance. Floats (writeFloat, computeFloatSize) have no short names.
 */
public final class CodedOutputStream {

    private static final int DEFAULT_BUFFER_SIZE = 4096;

    private final byte[] buffer;
    private final int limit;
    private int position;
    /** Null when writing into a fixed array. */
    private final OutputStream output;

    private CodedOutputStream(OutputStream output, byte[] buffer) {
        this.output = output;
        this.buffer = buffer;
        this.position = 0;
        this.limit = buffer.length;
    }

    /** A writer that buffers and then writes to the given stream; call flush at the end. */
    public static CodedOutputStream a(OutputStream output) {
        return new CodedOutputStream(output, new byte[DEFAULT_BUFFER_SIZE]);
    }

    public static CodedOutputStream newInstance(OutputStream output) {
        return a(output);
    }

    /** A writer into exactly the given array. */
    static CodedOutputStream newInstance(byte[] flatArray) {
        return new CodedOutputStream(null, flatArray);
    }

    // ---- field writers ----

    /** int32: negative values take ten bytes, as the wire format sign-extends them. */
    public void a(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, e.WIRETYPE_VARINT);
        writeInt32NoTag(value);
    }

    /** uint64 */
    public void a(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, e.WIRETYPE_VARINT);
        writeRawVarint64(value);
    }

    /** embedded message */
    public void a(int fieldNumber, n value) throws IOException {
        writeTag(fieldNumber, e.WIRETYPE_LENGTH_DELIMITED);
        n(value.getSerializedSize());
        value.writeTo(this);
    }

    /** bool */
    public void a(int fieldNumber, boolean value) throws IOException {
        writeTag(fieldNumber, e.WIRETYPE_VARINT);
        writeRawByte(value ? 1 : 0);
    }

    /** bytes, and string fields held as UTF-8 bytes */
    public void a(int fieldNumber, d value) throws IOException {
        writeTag(fieldNumber, e.WIRETYPE_LENGTH_DELIMITED);
        n(value.a());
        c(value);
    }

    /** fixed64 */
    public void b(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, e.WIRETYPE_FIXED64);
        writeRawLittleEndian64(value);
    }

    /** uint32 */
    public void c(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, e.WIRETYPE_VARINT);
        n(value);
    }

    /** enum: written like int32 */
    public void d(int fieldNumber, int value) throws IOException {
        a(fieldNumber, value);
    }

    /** sint32 (zigzag) */
    public void e(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, e.WIRETYPE_VARINT);
        n(encodeZigZag32(value));
    }

    /** float: the 32 bits, little-endian */
    public void writeFloat(int fieldNumber, float value) throws IOException {
        writeTag(fieldNumber, e.WIRETYPE_FIXED32);
        writeRawLittleEndian32(Float.floatToRawIntBits(value));
    }

    public void writeBool(int fieldNumber, boolean value) throws IOException {
        a(fieldNumber, value);
    }

    public void writeBytes(int fieldNumber, ByteString value) throws IOException {
        a(fieldNumber, value);
    }

    // ---- raw writers ----

    /** Writes the bytes as they are (used for kept unknown fields). */
    public void c(d value) throws IOException {
        writeRawBytes(value.bytes, 0, value.bytes.length);
    }

    public void writeRawBytes(ByteString value) throws IOException {
        c(value);
    }

    /** Writes a varint of the 32 bits as unsigned. */
    public void n(int value) throws IOException {
        while (true) {
            if ((value & ~0x7F) == 0) {
                writeRawByte(value);
                return;
            }
            writeRawByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
    }

    void writeTag(int fieldNumber, int wireType) throws IOException {
        n((fieldNumber << 3) | wireType);
    }

    void writeInt32NoTag(int value) throws IOException {
        if (value >= 0) {
            n(value);
        } else {
            writeRawVarint64(value);
        }
    }

    void writeRawVarint64(long value) throws IOException {
        while (true) {
            if ((value & ~0x7FL) == 0) {
                writeRawByte((int) value);
                return;
            }
            writeRawByte(((int) value & 0x7F) | 0x80);
            value >>>= 7;
        }
    }

    void writeRawLittleEndian32(int value) throws IOException {
        for (int i = 0; i < 4; i++) {
            writeRawByte(value >> (8 * i));
        }
    }

    void writeRawLittleEndian64(long value) throws IOException {
        for (int i = 0; i < 8; i++) {
            writeRawByte((int) (value >> (8 * i)));
        }
    }

    private void writeRawByte(int value) throws IOException {
        if (position == limit) {
            refreshBuffer();
        }
        buffer[position++] = (byte) value;
    }

    private void writeRawBytes(byte[] value, int offset, int length) throws IOException {
        while (length > 0) {
            if (position == limit) {
                refreshBuffer();
            }
            int chunk = Math.min(length, limit - position);
            System.arraycopy(value, offset, buffer, position, chunk);
            position += chunk;
            offset += chunk;
            length -= chunk;
        }
    }

    /** Hands the full buffer to the stream; a fixed array that is full is an error. */
    private void refreshBuffer() throws IOException {
        if (output == null) {
            throw new OutOfSpaceException();
        }
        output.write(buffer, 0, position);
        position = 0;
    }

    /** Writes out whatever is buffered. */
    public void a() throws IOException {
        if (output != null) {
            refreshBuffer();
            output.flush();
        }
    }

    public void flush() throws IOException {
        a();
    }

    /** For fixed arrays: the message must have filled the array exactly. */
    void checkNoSpaceLeft() {
        if (output != null || position != limit) {
            throw new IllegalStateException("Did not write as much data as expected.");
        }
    }

    /** Thrown when a fixed array is too small for what is written. */
    static final class OutOfSpaceException extends IOException {
        private static final long serialVersionUID = 1L;

        OutOfSpaceException() {
            super("CodedOutputStream was writing to a flat byte array and ran out of space.");
        }
    }

    // ---- sizes ----

    public static int computeBoolSize(int fieldNumber, boolean value) {
        return b(fieldNumber, value);
    }

    public static int computeBytesSize(int fieldNumber, ByteString value) {
        return b(fieldNumber, value);
    }

    public static int computeFloatSize(int fieldNumber, float value) {
        return computeTagSize(fieldNumber) + 4;
    }

    /** bool */
    public static int b(int fieldNumber, boolean value) {
        return computeTagSize(fieldNumber) + 1;
    }

    /** bytes / string */
    public static int b(int fieldNumber, d value) {
        return computeTagSize(fieldNumber) + b(value);
    }

    /** embedded message */
    public static int b(int fieldNumber, n value) {
        int size = value.getSerializedSize();
        return computeTagSize(fieldNumber) + computeRawVarint32Size(size) + size;
    }

    /** bytes without the tag: length prefix plus data */
    public static int b(d value) {
        return computeRawVarint32Size(value.a()) + value.a();
    }

    /** uint64 */
    public static int c(int fieldNumber, long value) {
        return computeTagSize(fieldNumber) + computeRawVarint64Size(value);
    }

    /** fixed64 */
    public static int d(int fieldNumber, long value) {
        return computeTagSize(fieldNumber) + 8;
    }

    /** int32 */
    public static int f(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + (value >= 0 ? computeRawVarint32Size(value) : 10);
    }

    /** uint32 */
    public static int h(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + computeRawVarint32Size(value);
    }

    /** enum */
    public static int i(int fieldNumber, int value) {
        return f(fieldNumber, value);
    }

    /** sint32 */
    public static int j(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + computeRawVarint32Size(encodeZigZag32(value));
    }

    static int computeTagSize(int fieldNumber) {
        return computeRawVarint32Size(fieldNumber << 3);
    }

    static int computeRawVarint32Size(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    static int computeRawVarint64Size(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    static int encodeZigZag32(int n) {
        return (n << 1) ^ (n >> 31);
    }
}
