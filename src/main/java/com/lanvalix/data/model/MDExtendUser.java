/*
 * A nearby-user model that turns a LocationVO into grid distance text, a list line and relative
 * last-update text. It recomputes them on read once the content timestamp inherited from
 * MDBaseUser is stale.
 */
package com.lanvalix.data.model;

import base.common.util.CheckUtils;
import base.common.util.GeoUtils;

import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.location.LocationVO;
import com.lanvalix.tools.LocationHelper;
import com.lanvalix.tools.ReadableTimeUtils;

/**
 * 多数据模型
 *
 */
public class MDExtendUser extends MDBaseUser {

	private String distanceGrid; // 距离 grid
	private String distanceList; // 距离 list

	private LocationVO locationVO;

	private String lastUpdateTimeShow;

	public void setLocation(LocationVO locationVO) {
		// A null location skips every update but still resets the content time, so stale fields
		// are kept for another window.
		if(!CheckUtils.isNull(locationVO)) {
			this.locationVO = locationVO;

			double latitude = locationVO.getLatitude();
			double longitude = locationVO.getLongitude();
			lastUpdateTimeShow = ReadableTimeUtils.getRelativeTime(locationVO.getLastUpdate());

			LocationVO meLocationVO = MeService.getMyLocation("nearby");
			if (!CheckUtils.isNull(meLocationVO)) {
				double distance = GeoUtils.distance(latitude, longitude, meLocationVO.getLatitude(), meLocationVO.getLongitude());
				distanceGrid = LocationHelper.formatDistance(distance);
				// The list text is "distance | time"; without the user's own location only the
				// time is shown, and distanceGrid keeps any earlier value.
				distanceList = distanceGrid + " | " + lastUpdateTimeShow;
			}else{
				distanceList =  lastUpdateTimeShow;
			}
		}

		setUpdateContentTime();
	}

	/**
	 * 最后活跃时间
     */
	public String getLastUpdateTimeShow() {
		if(isUdateContentTime() && !CheckUtils.isNull(locationVO)) {
			lastUpdateTimeShow = ReadableTimeUtils.getRelativeTime(locationVO.getLastUpdate());
		}

		return lastUpdateTimeShow;
	}

	/**
	 *
	 * @param isUseType true ：List ; false : Grid
     */
	public String getDistance(boolean isUseType){
		// A stale read recomputes both distance and time through setLocation before returning.
		if(isUdateContentTime()){
			setLocation(locationVO);
		}

		if(isUseType){
			return distanceList;
		}else {
			return distanceGrid;
		}
	}
}
