/*
 * Offers a static method whose body is empty, so calling it does nothing.
 */
package com.lanvalix.sys.utils;

/**
 * NOOP操作工具类
 *
 */
public class NoopUtils {
    public static void doNothing(){

    }
}
