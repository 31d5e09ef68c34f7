/*
 * Stand-in for the Facebook SDK (com.facebook.FacebookException).
 */
package com.facebook;

/**
 * Unlike the SDK's class, this offers no no-argument, cause-only or format-string constructors.
 */
public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }

    public FacebookException(String message, Throwable cause) {
        super(message, cause);
    }
}
