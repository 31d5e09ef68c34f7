/*
 * Obtains a position through Google Play services. startLocate arms a 45000 ms timeout and
 * connects a GoogleApiClient. onConnected reports the last known location if there is one, then
 * subscribes to fused updates, and onLocationChanged reports the first update and stops. Results
 * go to LocateApiResp tagged Google, and stopLocate disconnects the client and cancels the timer,
 * so isRunning turns false once that happens.
 */
package com.lanvalix.location.api;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import base.common.app.AppInfoUtils;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.lanvalix.common.logger.LocLog;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 谷歌定位
 */
public class GoogleLocateFinder implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {
	/**
	 * Balanced power accuracy with a one hour interval; only the first delivered update is used,
	 * because onLocationChanged stops the run.
	 */
	private static final LocationRequest REQUEST = LocationRequest.create()
			.setInterval(3600000L)       // 1 hour, in milliseconds
			.setFastestInterval(60000L)  // 1 minute, in milliseconds
			.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
	private GoogleApiClient googleApiClient;
	private Timer timer;

	public void startLocate() {
		timer = new Timer(true);
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				// The task stops whatever client and timer the fields hold when it fires.
				stopLocate();
				LocateApiResp.sendLocateFail(LocateApiType.Google,"Locate Google timeout");
			}
		}, 45000L);
		
		try {
			LocLog.d("Start Google");
			Context context = AppInfoUtils.INSTANCE.getAppContext();
			googleApiClient = new GoogleApiClient.Builder(context)
					.addApi(LocationServices.API)
					.addConnectionCallbacks(this)
					.addOnConnectionFailedListener(this)
					.build();

			googleApiClient.connect();
		} catch (Throwable e) {
			TagLogger.logThrowable(e);
			// A failure while building or connecting only logs and stops; no failure response is
			// sent from here.
			stopLocate();
		}
	}

	public void stopLocate() {
		LocLog.d("stopLocate Google");
		try {
			if (!CheckUtils.isNull(googleApiClient)) {
				googleApiClient.disconnect();
			}
		} catch (Throwable e) {
			TagLogger.logThrowable(e);
		} finally {
			googleApiClient = null;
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

	public boolean isRunning(){
		return !CheckUtils.isNull(googleApiClient);
	}

	@SuppressWarnings("MissingPermission")
	@Override
	public void onConnected(Bundle bundle) {
		try {
			// A cached fix is reported as a success right away, yet updates are still requested
			// below, so one run can report twice: once here and once from onLocationChanged.
			Location location = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
			if (!CheckUtils.isNull(location)) {
				LocLog.d("Google onConnected getLastLocation");
				LocateApiResp.sendLocateSucc(LocateApiType.Google, location.getLatitude(), location.getLongitude());
			}
		}catch (Throwable e){
			TagLogger.logThrowable(e);
		}

		// The client may already be null if the timeout or a failure stopped the run before this
		// callback; then no updates are requested.
		if (!CheckUtils.isNull(googleApiClient)) {
			try{
				LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient,REQUEST, this);
			}catch (Throwable e){
				TagLogger.logThrowable(e);
				stopLocate();
				LocateApiResp.sendLocateFail(LocateApiType.Google, "Locate Google requestLocationUpdates failed");
			}
		}
	}

	@Override
	public void onConnectionSuspended(int i) {}

	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) {
		LocateApiResp.sendLocateFail(LocateApiType.Google,"Locate Google onConnectionFailed");
		stopLocate();
	}

	@Override
	public void onLocationChanged(Location location) {
		// A null update is reported as a failure; either way the run ends after the first update.
		if (!CheckUtils.isNull(location)) {
			LocLog.d("Google onConnected onLocationChanged succ");
			LocateApiResp.sendLocateSucc(LocateApiType.Google, location.getLatitude(), location.getLongitude());
		}else{
			LocLog.d("Google onConnected onLocationChanged failed");
			LocateApiResp.sendLocateFail(LocateApiType.Google, "Locate Google onLocationChanged failed the location is null");
		}
		stopLocate();
	}
}
