/*
 * Turns the device's position into a short place name and a detail line, caching both in memory
 * and in DeviceInfoPref. getAddress and getAddressDetail return the cached value and, when it is
 * blank, call updateAddress. That method runs one decode at a time on the io scheduler, guarded by
 * an atomic flag. The decode tries the platform Geocoder first; when that gives nothing, it
 * reports the current location to LocationReportApi with a locale tag. storeAddressResponse also
 * posts an AddressGetEvent, and setUpdateEnd releases the flag so that another update can start.
 */
package com.lanvalix.location.service;

import android.location.Address;
import android.location.Geocoder;

import base.common.app.AppInfoUtils;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.model.pref.dev.DeviceInfoPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.location.LocationVO;
import com.lanvalix.net.api.LocationReportApi;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public enum  AddressResponseService {
	INSTANCE;

	private String addressResponse = "";
	private String addressDetail = "";
	/**
	 * True while a decode is in progress; only the call that flips it from false to true starts
	 * work.
	 */
	private volatile AtomicBoolean isDecodeAddress = new AtomicBoolean(false) ;

	public void updateAddress(){
		if(isDecodeAddress.compareAndSet(false, true)) {
			updateAddressByAndroid();
		}
	}

	private void updateAddressByAndroid(){
		Observable
				.just(0)
				.observeOn(Schedulers.io())
				.subscribe(new Action1<Integer>() {
					@Override
					public void call(Integer integer) {
						String address = getAddressFromLocation();
						if(!CheckUtils.isBlank(address)){
							storeAddressResponse(address);
							setUpdateEnd();
						}else {
							try {
								LocationVO location = MeService.getMyLocation("updateAddressByAndroid");
								// For the default location there is nothing to report, so the flag
								// is released for later updateAddress calls.
								if(!LocaleLocateUtils.isDefaultLocateLocation(location)){
									if(!CheckUtils.isNull(location)){
										// Example: language "zh" with region "CN" gives "zh-CN"; a
										// blank region gives "zh", and a blank language becomes
										// "en".
										String language = Locale.getDefault().getLanguage();
										String region = AppInfoUtils.INSTANCE.getSysCountryCode();
										if(CheckUtils.isBlank(language)){
											language = "en";
										}
										String locale;
										if(CheckUtils.isBlank(region)){
											locale = language;
										}else {
											locale = language + "-" + region;
										}
										// This path leaves the flag set; it stays set until
										// setUpdateEnd is called.
										LocationReportApi.reportLocation(location,locale);
									}else {
										setUpdateEnd();
									}
								}else {
									setUpdateEnd();
								}
							}catch (Throwable e){
								TagLogger.logThrowable(e);
								setUpdateEnd();
							}
						}
					}
				});
	}

	public void storeAddressResponse(String address) {
		addressResponse = address;
		DeviceInfoPref.saveAddress(addressResponse);
		AddressGetEvent.postResult(address);
	}

	public void setUpdateEnd(){
		isDecodeAddress.set(false);
	}

	public void storeAddressDetail(String detail){
		addressDetail = detail;
		DeviceInfoPref.saveAddressDetail(addressDetail);
	}

	/**
	 * 返回位置反编码信息
	 */
	public String getAddress() {
		if(!CheckUtils.isBlank(addressResponse)){
			return addressResponse;
		}
		addressResponse = DeviceInfoPref.getAddress();
		if (CheckUtils.isBlank(addressResponse)) {
			// The update is asynchronous, so this call still returns the blank value; later calls
			// see the stored result.
			updateAddress();
		}
		return addressResponse;
	}

	/**
	 * 返回位置反编码详细信息
	 */
	public String getAddressDetail() {
		if(!CheckUtils.isBlank(addressDetail)){
			return addressDetail;
		}
		addressDetail = DeviceInfoPref.getAddressDetail();
		if (CheckUtils.isBlank(addressDetail)) {
			updateAddress();
		}
		return addressDetail;
	}

	/**
	 * 通过android自身获取地址位置
	 */
	public String getAddressFromLocation() {
		if (!Geocoder.isPresent()) {
			return null;
		}
		String address = null;
		try {
			LocationVO location = MeService.getMyLocation("getAddressFromLocation");
			if(LocaleLocateUtils.isDefaultLocateLocation(location)){
				return address;
			}

			Geocoder geocoder = new Geocoder(AppInfoUtils.INSTANCE.getAppContext());
			double longitude = location.getLongitude();
			double latitude = location.getLatitude();

			List<Address> addressList = geocoder.getFromLocation(latitude, longitude, 1);
			// Only the first match is read: its address line at index 1 is kept as the detail, and
			// a short name is picked from the rest of it.
			if (addressList.size() > 0) {
				Address addr = addressList.get(0);
				String detail = addr.getAddressLine(1);
				if(!CheckUtils.isBlank(detail)){
					storeAddressDetail(detail);
				}
				address = getAddressDetail(addr);
			}
		}catch (Throwable e){
			TagLogger.logThrowable(e);
		}
		return address;
	}

	/**
	 * Picks the most local non-blank name: locality, then sub-admin area, then admin area, then
	 * country, or else an empty string.
	 */
	private String getAddressDetail(Address address){
		String addr = address.getLocality();
		if(CheckUtils.isBlank(addr)) {
			addr = address.getSubAdminArea();
			if(CheckUtils.isBlank(addr)) {
				addr = address.getAdminArea();
				if(CheckUtils.isBlank(addr)){
					addr = address.getCountryName();
					if(CheckUtils.isBlank(addr)){
						addr = "";
					}
				}
			}
		}
		return addr;
	}
}
