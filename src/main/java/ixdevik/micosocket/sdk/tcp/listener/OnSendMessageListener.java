package ixdevik.micosocket.sdk.tcp.listener;

import ixdevik.micosocket.sdk.data.MicoReason;

/**
 * Answer to one socket request (ConnectionsManager.Request). Exactly one of the three callbacks is
 * called, on the socket thread: onSuccess with the reply body, onError with a local or server
 * failure, or onTimeOut when no reply came within the request's timeout.
 */
public abstract class OnSendMessageListener extends ResultCallback<byte[]> {

	public abstract void onSuccess(byte[] data);

	public abstract void onError(MicoReason reason);

	public abstract void onTimeOut();

	@Override
	protected void onResult(byte[] result) {
		onSuccess(result);
	}

	@Override
	public void onError(int errCode, String errMsg) {
		onError(new MicoReason(errCode, errMsg));
	}
}
