// Stand-in runtime: a small protobuf-lite 2.6-style runtime written for this project from the calls
// its generated message classes make (not the library's source). Parser is "p" under its full name.
package com.google.protobuf;

/**
 * Parses messages of one type (full name of {@link p}).
 */
public interface Parser<MessageType> extends p<MessageType> {
}
