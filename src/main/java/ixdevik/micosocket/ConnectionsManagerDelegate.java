/*
 * Declares the contract for a connection manager. It takes a PacketDispatcherDelegate, account,
 * token and device fields through init, and also exposes connection state and server time from the
 * same object.
 */
package ixdevik.micosocket;

import android.content.Context;

import com.lanvalix.model.vo.setting.NioServer;

import ixdevik.micosocket.sdk.tcp.listener.OnNetworkChangeListener;

public interface ConnectionsManagerDelegate {
	
	void init(PacketDispatcherDelegate packetDispatcherDelegate,Context context, int appid, String account,
			String uid, String token, String deviceId, int version, int uno,String language,String currentLangeCode, boolean usingHttpsFirst);
	
	void startInit(Context ctx,final long timeout);

	void setSvrAddrForce(NioServer addr);

	void setNetworkChangeListener(final OnNetworkChangeListener networkChangeListener);
	
	void logout(final Context ctx);

	int getConnectionState();

	/**
	 * Takes an int request type and returns a ConnectionsManager.Request.Builder for that request.
	 */
	ConnectionsManager.Request.Builder with(int requestType);

	long getServerTime();

}
