/*
 * Stand-in for Google Play services (com.google.android.gms.common.api.Status).
 */
package com.google.android.gms.common.api;

/**
 * Unlike the Play services class, it has no getStatusCode or getStatusMessage getters.
 */
public final class Status implements Result {

    public static final int SUCCESS = 0;
    /** The call ended without what was asked for (CommonStatusCodes.RESULT_CANCELED). */
    public static final int RESULT_CANCELED = 16;

    private final int statusCode;
    private final String statusMessage;

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public boolean isSuccess() {
        return statusCode <= SUCCESS;
    }

    @Override
    public Status getStatus() {
        return this;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + statusCode + ", message=" + statusMessage + "}";
    }
}
