/*
 * Stand-in for the Facebook SDK (com.facebook.FacebookRequestError): why a Graph request failed.
 */
package com.facebook;

public final class FacebookRequestError {

    /**
     * Unlike the SDK's getErrorCode, nothing here reads this code back; only toString shows it.
     */
    private final int errorCode;
    private final String errorMessage;

    public FacebookRequestError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return "{FacebookRequestError code:" + errorCode + " message:" + errorMessage + "}";
    }
}
