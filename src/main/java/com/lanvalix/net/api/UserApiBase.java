/*
 * Empty base class that UserProfileApi extends; it declares no members.
 */
package com.lanvalix.net.api;

public class UserApiBase {
}
