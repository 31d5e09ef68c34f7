/*
 * Fetches one position from the platform network provider and reports it through LocateApiResp. A
 * success comes either from a last known fix found at start or from the first update delivered to
 * this listener. A failure is reported if starting throws, or after 45000 ms if no result has
 * come. startLocate arms the timer and registers the listener, stopLocate unregisters and clears
 * both fields, and isRunning reports whether a manager is still held. All of these share the
 * instance lock with the timer task and onLocationChanged.
 */
package com.lanvalix.location.api;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import base.common.app.AppInfoUtils;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 安卓系统定位
 */
public class AndroidLocateFinder implements LocationListener {
	private static final int TIMEOUT = 45000;
	private LocationManager locationManager;
	private Timer timer;

	public synchronized void startLocate() {
		// Each start gets its own timer, and the task compares it with the field so that a timer
		// replaced by a later start returns without stopping the newer run.
		final Timer newTimer = new Timer(true);
		timer = newTimer;
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				synchronized (AndroidLocateFinder.this) {
					if (timer != newTimer) {
						return;
					}
					stopLocate();
					LocateApiResp.sendLocateFail(LocateApiType.Android,"Locate Android timeout");
				}
			}
		}, TIMEOUT);

		try {
			TagLogger.logDebug("Locate:Start Android");
			locationManager = (LocationManager) AppInfoUtils.INSTANCE.getAppContext().getSystemService(Context.LOCATION_SERVICE);
			// 地理位置提供者
			String provider = LocationManager.NETWORK_PROVIDER;
			Location location = locationManager.getLastKnownLocation(provider);
			if (location == null) {
				// With no cached fix, updates are requested with zero minimum time and distance;
				// onLocationChanged reports the first one and unregisters.
				locationManager.requestLocationUpdates(provider,
						0, 0, this);
			} else {
				LocateApiResp.sendLocateSucc(LocateApiType.Android, location.getLatitude(), location.getLongitude());
				stopLocate();
			}
		} catch (Throwable e) {
			TagLogger.logThrowable(e);
			stopLocate();
			LocateApiResp.sendLocateFail(LocateApiType.Android,"Locate Android start failed");
		}
	}

	public synchronized void stopLocate() {
		TagLogger.logDebug("Locate:stopLocate Android");
		try {
			if (!CheckUtils.isNull(locationManager)) {
				locationManager.removeUpdates(this);
			}
		} catch (Throwable e) {
			TagLogger.logThrowable(e);
		} finally {
			// Clearing the manager here is what makes isRunning false, even when removeUpdates
			// throws.
			locationManager = null;
		}

		try {
			if(!CheckUtils.isNull(timer)) {
				timer.cancel();
			}
		} catch (Throwable e) {
			TagLogger.logThrowable(e);
		} finally {
			timer = null;
		}
	}

	public synchronized boolean isRunning(){
		return !CheckUtils.isNull(locationManager);
	}

	@Override
	public synchronized void onLocationChanged(Location location) {
		// Updates arriving after stopLocate has cleared the manager are ignored, so each run
		// reports at most one success from here.
		if (!isRunning()) {
			return;
		}
		if (!CheckUtils.isNull(location)) {
			LocateApiResp.sendLocateSucc(LocateApiType.Android, location.getLatitude(), location.getLongitude());
		}
		stopLocate();
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {}

	@Override
	public void onProviderEnabled(String provider) {}

	@Override
	public void onProviderDisabled(String provider) {}
}
