/*
 * Keeps UserInfo objects in a process-wide LRU cache keyed by uid and merges incoming user data
 * into it. syncUserInfo calls updateAndNotifyUserInfo, which looks up the cached copy through
 * loadUserInfo and, when syncStore is set, falls back to UserService's store. A user seen for the
 * first time is cached as given. A known user is updated in place by
 * MDUpdateUserUtils.buildUserUpdate, and an event is posted if any flagged field changed.
 * updateMeAvatar and updateMeGendar edit the current user, cache and persist it, then post a
 * one-flag update event.
 */
package com.lanvalix.data.store;

import android.support.v4.util.LruCache;

import com.lanvalix.common.logger.EventLog;
import com.lanvalix.data.event.EventBus;
import com.lanvalix.event.model.MDUpdateUserType;
import com.lanvalix.event.model.UserUpdateEvent;
import com.lanvalix.event.update.MDUpdateUserUtils;
import com.lanvalix.model.cache.UserService;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserInfo;

import base.common.util.CheckUtils;

public class UserInfoCache {

	/**
	 * Caps the cache at 2000 entries (4 * 500); with LruCache's default size of 1 per entry,
	 * adding the 2001st user evicts the least recently used one.
	 */
	private static LruCache<Long, UserInfo> userInfoCache =
			new LruCache<Long, UserInfo>(4 * 500);

	/**
	 * 用户信息处理入口，如果数据和本地信息有差异，
	 * 会发送全局更新，数据本地缓存
	 */
	protected static UserInfo syncUserInfo(UserInfo newUserInfo, boolean syncStore, boolean fromServer){

		if(CheckUtils.isNull(newUserInfo)){
			return null;
		}

		// The reference is replaced by whatever the merge returns, so when the user was already
		// known the caller gets the shared cached instance rather than its own argument, and that
		// instance is what gets persisted.
		newUserInfo = updateAndNotifyUserInfo(newUserInfo, syncStore, fromServer);

		if(CheckUtils.isNotNull(newUserInfo) && syncStore){
			UserService.saveUserInfoStore(newUserInfo);
		}

		return newUserInfo;
	}

	protected static UserInfo loadUserInfo(long userId, boolean syncStore){

		UserInfo userInfo = getCachedUserInfo(userId);

		if(CheckUtils.isNull(userInfo)){
			if(syncStore){
				UserInfo storeUserInfo = UserService.getUserInfoStore(userId);
				if(CheckUtils.allNotNull(storeUserInfo)) {
					// Routing the stored copy through fixUserInfo puts it into memory, so the next
					// lookup for this uid hits the cache instead of the store.
					userInfo = fixUserInfo(storeUserInfo);
				}
			}
		}

		return userInfo;
	}

	/**
	 * Keeps one object per uid while it stays in the LRU: an existing cached instance wins and the
	 * argument is discarded; otherwise the argument is cached and returned.
	 */
	public static UserInfo fixUserInfo(UserInfo userInfo) {
		if(CheckUtils.isNull(userInfo)){
			return null;
		}
		long userId = userInfo.getUid();
		UserInfo memUserInfo = getCachedUserInfo(userId);
		if(CheckUtils.isNotNull(memUserInfo)){
			return memUserInfo;
		}

		EventLog.eventD("getUserInfoAndFix,如果查询的时候不存在，可以重新修复回来:" + ",size:" + userInfoCache.size());
		userInfoCache.put(userId, userInfo);
		return userInfo;
	}

	protected static UserInfo getCachedUserInfo(long userId){
		return userInfoCache.get(userId);
	}

	/**
	 * 如果更新了数据，发出通知
	 */
	private static UserInfo updateAndNotifyUserInfo(UserInfo newUserInfo, boolean syncStore, boolean fromServer){

		long userId = newUserInfo.getUid();
		// On a cache miss with syncStore true, a stored copy is loaded and cached here, so the
		// merge below runs against it and a first sighting is not assumed.
		UserInfo memUserInfo = loadUserInfo(userId, syncStore);

		UserInfo finalUserInfo;
		if(CheckUtils.isNull(memUserInfo)){
			userInfoCache.put(userId, newUserInfo);
			finalUserInfo = newUserInfo;
		} else {
			finalUserInfo = memUserInfo;
			UserUpdateEvent event = MDUpdateUserUtils.buildUserUpdate(newUserInfo, memUserInfo, syncStore, fromServer);
			if(event.hasUpdates()){
				//更新用户数据通知
				EventBus.post(event);
			}
		}
		return finalUserInfo;
	}

	/**
	 * 我的头像更新
	 */
	protected static UserInfo updateMeAvatar(String newAvatarUrl){

		if(CheckUtils.isBlank(newAvatarUrl)){
			return null;
		}

		UserInfo me = MeService.getThisUser();
		if(CheckUtils.isNull(me)){
			return null;
		}

		long userId = MeService.getMeUid();
		me.setAvatar(newAvatarUrl);

		userInfoCache.put(userId, me);
		UserService.saveUserInfoStore(me);
		UserUpdateEvent event = new UserUpdateEvent(userId);
		event.add(MDUpdateUserType.USER_AVATAR_UPDATE);
		EventBus.post(event);
		return me;
	}
	/**
	 * 我的性别更新
	 */
	protected static UserInfo updateMeGendar(int gendar){

		// A zero gendar returns null and leaves the user, cache and store untouched.
		if(CheckUtils.isZero(gendar)){
			return null;
		}

		UserInfo me = MeService.getThisUser();
		if(CheckUtils.isNull(me)){
			return null;
		}

		long userId = MeService.getMeUid();
		me.setGendar(Gendar.valueOf(gendar));

		userInfoCache.put(userId, me);
		UserService.saveUserInfoStore(me);
		UserUpdateEvent event = new UserUpdateEvent(userId);
		event.add(MDUpdateUserType.USER_GENDER);
		EventBus.post(event);
		return me;
	}
}
