// Stand-in runtime: a small protobuf-lite 2.6-style runtime written for this project from the calls
// its generated message classes make (not the library's source). "o" is MessageLiteOrBuilder under the
// short name the generated code uses; MessageLiteOrBuilder is the same type under its full name.
package com.google.protobuf;

/**
 * What a message and its builder both offer.
 */
public interface o {

    /** The message of this type with every field unset. */
    n getDefaultInstanceForType();

    /** True when every required field is set. */
    boolean isInitialized();
}
