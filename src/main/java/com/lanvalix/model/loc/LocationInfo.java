/*
 * Holds one place's coordinates, address text, description and kind, and builds one from a JSON
 * object that has a "name", a nested "geometry" then "location" object with "lat" and "lng", and a
 * "vicinity". parse returns null instead of an object when the input is null or JSON null, when
 * the name is blank, or when reading any field throws; in that last case it logs the error first.
 */
package com.lanvalix.model.loc;

import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import java.io.Serializable;

public class LocationInfo implements Serializable {
	/**
	 * Starts as Normal, and parse never changes it, so every parsed location has this kind.
	 */
	private LocationInfoType locationInfoType = LocationInfoType.Normal;
	private double longitude, latitude;
	private String address;
	private String description;

	public LocationInfoType getLocationInfoType() {
		return locationInfoType;
	}

	public void setLocationInfoType(LocationInfoType LocationInfoType) {
		this.locationInfoType = LocationInfoType;
	}

	public double getLongitude() {
		return longitude;
	}

	public double getLatitude() {
		return latitude;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		// A null description is stored as an empty string, so once this setter has run
		// getDescription does not return null.
		this.description = description == null ? "" : description;
	}
	
	public static LocationInfo parse(JsonWrapper jsonWrapper) {
		if (CheckUtils.isNull(jsonWrapper) || jsonWrapper.isNull()) {
			return null;
		}
		try {
			String name = jsonWrapper.getString("name");
			// A blank name rejects the whole entry, so every object parse returns has a non-blank
			// address.
			if (CheckUtils.isBlank(name)) {
				return null;
			}
			LocationInfo locationInfo = new LocationInfo();
	
			locationInfo.setAddress(name);
	
			JsonWrapper geometryJsonWrapper = jsonWrapper.getObjectPath("geometry");
			// Any exception thrown while reading these nested objects or the two doubles is caught
			// below, so the caller gets null rather than a half-filled object.
			JsonWrapper locationJsonWrapper = geometryJsonWrapper.getObjectPath("location");
			locationInfo.setLatitude(locationJsonWrapper.getDouble("lat"));
			locationInfo.setLongitude(locationJsonWrapper.getDouble("lng"));
	
			// If getString gives null here, setDescription stores an empty string instead.
			String vicinity = jsonWrapper.getString("vicinity");
			locationInfo.setDescription(vicinity);
	
			return locationInfo;
		} catch (Throwable e) {
			TagLogger.logThrowable(e);
		}
	
		return null;
	}
}
