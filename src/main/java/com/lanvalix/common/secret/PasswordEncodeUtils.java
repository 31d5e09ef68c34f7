/*
 * Checks a raw password against an encoded one with Spring Security's StandardPasswordEncoder; any
 * error is logged and reported as a non-match (false) instead of being thrown.
 */
package com.lanvalix.common.secret;

import base.common.logger.TagLogger;

import org.springframework.security.crypto.password.StandardPasswordEncoder;

public class PasswordEncodeUtils {

    public static boolean matches(String password, String encodePassword) {

        boolean success = false;

        try {
            StandardPasswordEncoder passwordEncoder = new StandardPasswordEncoder();
            success = passwordEncoder.matches(password, encodePassword);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }

        return success;
    }
}
