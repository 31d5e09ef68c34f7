/*
 * Decides how to answer pending location requests: from a locked location, from the cached
 * location, or by starting a fresh locate through LocateManager. It does nothing when no requests
 * are queued. In lock mode a locked location wins. With no cache, or when forced, a locate starts;
 * otherwise the cache is answered and refreshed once DeviceInfoPref reports that the refresh time
 * has passed.
 */
package com.lanvalix.location.service;

import base.common.util.CheckUtils;

import com.lanvalix.common.logger.LocLog;
import com.lanvalix.constants.AppSettings;
import com.lanvalix.model.pref.dev.DeviceInfoPref;
import com.lanvalix.model.pref.user.LocationPref;
import com.lanvalix.model.vo.location.LocationVO;

/**
 * <pre>
 * 地理位置请求消息分发
 *
 * */
public class LocApiReqDispatch implements Runnable {
	private boolean isForceUpdate = false;

	public LocApiReqDispatch(boolean isForceUpdate){
		this.isForceUpdate = isForceUpdate;
	}

	@Override
	public void run() {
		requestLocation(isForceUpdate);
	}

	private void requestLocation(boolean isForeUpdate) {
		//判断有无 LocationRequester
		if (CheckUtils.isZero(LocateManager.INSTANCE.locationRequests.size())) {
			return;
		}

		//判断锁定状态
		if(AppSettings.isLocationLockMode()) {
			LocationVO locationVO = LocationPref.getLockedLocate();
			if (!CheckUtils.isNull(locationVO)) {
				LocLog.d("getLockedLocate");
				LocateManager.INSTANCE.dispatchLocResp(locationVO, false);
				return;
			}
		}

		//是否有缓存
		if (CheckUtils.isNull(LocateManager.INSTANCE.cacheLocationVO)) {
			requestLocate("requestLocation no cache");
		} else if(isForeUpdate){
			requestLocate("requestLocation ForceUpdate");
		} else {
			LocLog.d("requestLocation use cache");
			// In lock mode a stale cache is not sent before the refresh; outside lock mode the
			// cache is sent first and a refresh follows.
			if(AppSettings.isLocationLockMode()){
				if (DeviceInfoPref.isOverRefreshLocationTime()) {
					requestLocate("requestLocation isOverRefreshLocationTime");
				} else {
					LocateManager.INSTANCE.dispatchLocResp(LocateManager.INSTANCE.cacheLocationVO, false);
				}
			}else {
				LocateManager.INSTANCE.dispatchLocResp(LocateManager.INSTANCE.cacheLocationVO, false);
				if (DeviceInfoPref.isOverRefreshLocationTime()) {
					requestLocate("requestLocation isOverRefreshLocationTime");
				}
			}
		}
	}

	private void requestLocate(final String requester){
		LocLog.d(requester);
		LocateManager.INSTANCE.startLocate(requester);
	}
}
