// Stand-in runtime: a small protobuf-lite 2.6-style runtime written for this project from the calls
// its generated message classes make (not the library's source). "n" is MessageLite and n.a_2 is
// MessageLite.Builder, under the short names the generated code uses.
package com.google.protobuf;

import java.io.IOException;

/**
 * A protobuf message.
 */
public interface n extends o {

    /** Writes the message in wire format. */
    void writeTo(CodedOutputStream output) throws IOException;

    /** Number of bytes writeTo writes. */
    int getSerializedSize();

    /** The parser for messages of this type. */
    p<? extends n> getParserForType();

    /** A new empty builder for this type. */
    n.a_2 newBuilderForType();

    /** A builder holding the fields of this message. */
    n.a_2 toBuilder();

    /** Builds messages. */
    interface a_2 extends o, Cloneable {

        n build();

        n buildPartial();

        n.a_2 clear();

        n.a_2 clone();

        n.a_2 mergeFrom(e input, f extensionRegistry) throws IOException;
    }
}
