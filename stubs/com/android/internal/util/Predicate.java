/*
 * Stand-in for the platform's hidden com.android.internal.util.Predicate, which Fresco 0.12 calls
 * (cache eviction) and which newer Android releases, the SDK 35 that runs here among them, no longer
 * hold.
 */
package com.android.internal.util;

public interface Predicate<T> {
    boolean apply(T t);
}
