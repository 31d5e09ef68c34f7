/*
 * Declares callbacks that mostly receive raw byte arrays, one method per kind of incoming packet,
 * plus hooks for connection state changes and a push duration.
 */
package ixdevik.micosocket;

public interface PacketDispatcherDelegate {

	void onLoginOut(byte[] data);

	void sysNotifyDispatcher(byte[] data);

	void livePushMsgDispatcher(byte[] bytes);

	void msgPacketDispatcher(byte[] data);

	void msgStatusChangeNotify(byte[] data);

	void msgMyOfflineConvRsp(byte[] data);

	void payResultNotify(byte[] data);

	void passthroughPacketDispatcher(byte[] data, boolean encrypted);

	void uploadPushDurtion(int duration);

	void getKeySecret();

	void onConnectionStateChanged();
}
