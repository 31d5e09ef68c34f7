/*
 * Empty base class that PasterApi extends; it adds no members.
 */
package com.lanvalix.net.api;

public class PasterApiBase {
}
