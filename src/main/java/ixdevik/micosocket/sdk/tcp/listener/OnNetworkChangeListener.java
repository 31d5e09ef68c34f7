package ixdevik.micosocket.sdk.tcp.listener;

/**
 * Told by ConnectionsManager when the device network comes up or goes down.
 */
public interface OnNetworkChangeListener {

	void onNotify(boolean isConnected);
}
