/*
 * Stand-in for Google Play services' internal Preconditions (com.google.android.gms.common.internal.zzbo),
 * which the tree's copy of the tasks library (com.google.android.gms.a) calls.
 */
package com.google.android.gms.common.internal;

public final class zzbo {

    private zzbo() {
    }

    /** checkState: throws IllegalStateException with the message when the expression is false. */
    public static void zza(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    /** checkNotNull: throws NullPointerException with the message when the reference is null. */
    public static <T> T zzb(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
