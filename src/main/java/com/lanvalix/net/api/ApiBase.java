/*
 * Holds a static doNothing that ignores its tag and returns at once.
 */
package com.lanvalix.net.api;

public class ApiBase {
    public static void doNothing(Object tag) {

    }
}
