/*
 * Keeps three private static ConcurrentHashMap tables of MDBaseUser keyed by Long, shared by every
 * instance and subclass and safe for concurrent map access.
 */
package com.lanvalix.data.store;

import com.lanvalix.data.model.MDBaseUser;

import java.util.concurrent.ConcurrentHashMap;

public class BaseUserCache {

	private static ConcurrentHashMap<Long, MDBaseUser> userCache =
			new ConcurrentHashMap<Long, MDBaseUser>();

	private static ConcurrentHashMap<Long, MDBaseUser> userCacheBackup =
			new ConcurrentHashMap<Long, MDBaseUser>();

	private static ConcurrentHashMap<Long, MDBaseUser> userCacheTemp =
			new ConcurrentHashMap<Long, MDBaseUser>();
}
