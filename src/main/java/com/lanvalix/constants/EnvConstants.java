package com.lanvalix.constants;

public class EnvConstants {

    public static String host = "203.0.113.10";

    public static int port = 80;

}
