/*
 * Holds a login index and a LoginType together as plain public fields.
 */
package com.lanvalix.md.login.support;

import base.auth.model.LoginType;

public class LoginParams {
	public int index;
	public LoginType type;
}
