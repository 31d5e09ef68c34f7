// Stand-in runtime: a small protobuf-lite 2.6-style runtime written for this project from the calls
// its generated message classes make (not the library's source). AbstractParser is the parser base under its
// full name; hand-written message classes implement parsePartialFrom(CodedInputStream, ExtensionRegistryLite).
package com.google.protobuf;

/**
 * Parser base for the hand-written message classes (full name of {@link b_2}).
 */
public abstract class AbstractParser<MessageType extends n> extends b_2<MessageType> implements Parser<MessageType> {

    public AbstractParser() {
    }

    public abstract MessageType parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

    /** Every reader and registry the runtime makes is of the full-name class. */
    @Override
    public MessageType parsePartialFrom(e input, f extensionRegistry) throws InvalidProtocolBufferException {
        return parsePartialFrom((CodedInputStream) input, (ExtensionRegistryLite) extensionRegistry);
    }
}
