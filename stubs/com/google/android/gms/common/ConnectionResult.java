/*
 * Stand-in for Google Play services (com.google.android.gms.common.ConnectionResult). The stand-in
 * GoogleApiClient always connects, so no failed result is ever made; only the success code is read.
 */
package com.google.android.gms.common;

public final class ConnectionResult {

    public static final int SUCCESS = 0;

    private ConnectionResult() {
    }
}
