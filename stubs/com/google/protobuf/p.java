// Stand-in runtime: a small protobuf-lite 2.6-style runtime written for this project from the calls
// its generated message classes make (not the library's source). "p" is Parser under the short name the
// generated code uses; Parser is the same type under its full name.
package com.google.protobuf;

import java.io.InputStream;

/**
 * Parses messages of one type. The parseFrom methods fail on missing required fields; the
 * parseDelimitedFrom methods read a varint length first and return null at the end of the stream.
 */
public interface p<MessageType> {

    MessageType parseFrom(e input) throws InvalidProtocolBufferException;

    MessageType parseFrom(e input, f extensionRegistry) throws InvalidProtocolBufferException;

    MessageType parsePartialFrom(e input, f extensionRegistry) throws InvalidProtocolBufferException;

    MessageType parseFrom(d data) throws InvalidProtocolBufferException;

    MessageType parseFrom(d data, f extensionRegistry) throws InvalidProtocolBufferException;

    MessageType parseFrom(byte[] data) throws InvalidProtocolBufferException;

    MessageType parseFrom(byte[] data, f extensionRegistry) throws InvalidProtocolBufferException;

    MessageType parseFrom(InputStream input) throws InvalidProtocolBufferException;

    MessageType parseFrom(InputStream input, f extensionRegistry) throws InvalidProtocolBufferException;

    MessageType parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException;

    MessageType parseDelimitedFrom(InputStream input, f extensionRegistry) throws InvalidProtocolBufferException;
}
