// Stand-in runtime: a small protobuf-lite 2.6-style runtime written for this project from the calls
// its generated message classes make (not the library's source). MessageLiteOrBuilder is "o" under its full name.
package com.google.protobuf;

/**
 * What a message and its builder both offer (full name of {@link o}).
 */
public interface MessageLiteOrBuilder extends o {
}
