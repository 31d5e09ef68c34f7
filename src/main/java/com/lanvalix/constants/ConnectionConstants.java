/*
 * Holds two mutable static connection values: app code 18 and port 80.
 */
package com.lanvalix.constants;

public class ConnectionConstants {

    public static int appCode = 18;

    public static int port = 80;
}
