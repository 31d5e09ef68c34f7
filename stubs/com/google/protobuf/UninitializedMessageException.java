// Stand-in runtime: a small protobuf-lite 2.6-style runtime written for this project from the calls
// its generated message classes make (not the library's source).
package com.google.protobuf;

/**
 * Thrown by build() when a required field is missing.
 */
public class UninitializedMessageException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public UninitializedMessageException(n message) {
        super("Message was missing required fields: " + message.getClass().getName());
    }

    /** The same failure as a parse error. */
    public InvalidProtocolBufferException asInvalidProtocolBufferException() {
        return new InvalidProtocolBufferException(getMessage());
    }
}
