// Stand-in runtime: a small protobuf-lite 2.6-style runtime written for this project from the calls
// its generated message classes make (not the library's source). CodedInputStream is the
// wire-format reader under its full name; it is the one class behind both spellings (see e).
package com.google.protobuf;

import java.io.IOException;

/**
 * Wire-format reader with the full member names used by the hand-written message classes.
 */
public final class CodedInputStream extends e {

    CodedInputStream(byte[] buffer, int offset, int length) {
        super(buffer, offset, length);
    }

    public int readTag() throws IOException {
        return a();
    }

    public boolean readBool() throws IOException {
        return i();
    }

    public ByteString readBytes() throws IOException {
        return (ByteString) l();
    }
}
