package com.lanvalix.constants;

/**
 * Age limits of the birthday pickers. ConnectionConstants holds the same two values (appCode 18,
 * port 80), which is where the game profile editor reads the upper one.
 */
public class AgeConstants {

    public static final int MIN_AGE = ConnectionConstants.appCode;

    public static final int MAX_AGE = ConnectionConstants.port;
}
