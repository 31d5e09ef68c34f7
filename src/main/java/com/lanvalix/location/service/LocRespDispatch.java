/*
 * Delivers one location result to the queued LocationRequest entries as LocationResponse events on
 * EventBus. It then removes the answered entries from LocateManager.INSTANCE.locationRequests.
 */
package com.lanvalix.location.service;

import base.common.device.NetworkUtils;
import base.common.util.CheckUtils;

import com.lanvalix.common.logger.LocLog;
import com.lanvalix.data.event.EventBus;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.location.LocationVO;
import com.lanvalix.net.api.LocationApi;

import java.util.HashSet;
import java.util.Set;

/**
 * <pre>
 * 地理位置请求消息分发
 *
 * */
public class LocRespDispatch implements Runnable {

	private boolean isGet;
	private LocationVO responseLocationVO;
	public LocRespDispatch(LocationVO location, boolean isGet){
		this.isGet = isGet;
		this.responseLocationVO = location;
	}

	@Override
	public void run() {
		dispatchLocationResponse(responseLocationVO, isGet);
	}

	private synchronized void dispatchLocationResponse(LocationVO locationVO, boolean isGet) {
		LocLog.d("Locate:dispatchLocationResponse isGet:"+isGet);
		boolean isLocaleHistoryGet = false;
		Set<LocationRequest> dispatchSet = new HashSet<LocationRequest>();
		// Iterating over a copy means entries are removed from the queue only at the end, after
		// all responses have been posted.
		dispatchSet.addAll(LocateManager.INSTANCE.locationRequests);
		Set<LocationRequest> receivedSet = new HashSet<LocationRequest>();
		for(LocationRequest requester : dispatchSet){
			if (!CheckUtils.isNull(locationVO)) {
				// Each requester gets its own LocationVO holding only the latitude and longitude.
				LocationVO locationRespVO = new LocationVO();
				locationRespVO.setLatitude(locationVO.getLatitude());
				locationRespVO.setLongitude(locationVO.getLongitude());
				EventBus.post(new LocationResponse(requester.requester, true, locationRespVO));
				receivedSet.add(requester);
			} else {
				if(!isGet){
					EventBus.post(new LocationResponse(requester.requester, false, null));
					receivedSet.add(requester);
				}else {
					// For a failed get while the network is connected, the loop breaks on the
					// first requester, so none are answered and all stay queued. If the finder has
					// also stopped, a locale history request is sent instead.
					if (!NetworkUtils.isNetworkConnected()) {
						EventBus.post(new LocationResponse(requester.requester, false, null));
						receivedSet.add(requester);
					} else if(!LocateManager.INSTANCE.meetsLocateFinder.isRunning()){
						isLocaleHistoryGet = true;
						break;
					}else {
						// 定位仍在进行，剩余请求留待之后分发
						break;
					}
				}
			}
		}
		if(isGet && isLocaleHistoryGet){
			LocationApi.requestLocaleHistory("ON_LOCATE_LOCALE_HISTORY", MeService.getMeUid());
		}
		LocateManager.INSTANCE.locationRequests.removeAll(receivedSet);
	}
}
