/*
 * Stand-in for the Facebook SDK (com.facebook.login.LoginResult): the outcome of a successful login.
 */
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginResult {

    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public String toString() {
        return "{LoginResult token:" + accessToken + "}";
    }
}
