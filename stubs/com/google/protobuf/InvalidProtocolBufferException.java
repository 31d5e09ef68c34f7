// Stand-in runtime: a small protobuf-lite 2.6-style runtime written for this project from the calls
// its generated message classes make (not the library's source).
package com.google.protobuf;

import java.io.IOException;

/**
 * Thrown when bytes are not a valid message. Carries the part of the message read before the
 * failure, if the thrower attached it.
 */
public class InvalidProtocolBufferException extends IOException {
    private static final long serialVersionUID = 1L;

    private n unfinishedMessage;

    public InvalidProtocolBufferException(String description) {
        super(description);
    }

    /** Attaches the partly read message and returns this exception. */
    public InvalidProtocolBufferException setUnfinishedMessage(n unfinishedMessage) {
        this.unfinishedMessage = unfinishedMessage;
        return this;
    }

    /** The partly read message, or null. */
    public n getUnfinishedMessage() {
        return unfinishedMessage;
    }
}
