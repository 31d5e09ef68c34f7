/*
 * Empty subclass that exposes UserInfoCache's static lookups under another name.
 */
package com.lanvalix.md.user.cache;

public class UserInfoCacheDefault extends UserInfoCache {

}
