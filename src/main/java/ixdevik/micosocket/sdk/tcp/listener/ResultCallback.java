/*
 * Base for asynchronous result listeners: subclasses get a typed result through onResult, or a
 * numeric code and message through onError, using the send-failure codes and messages defined
 * here.
 */
package ixdevik.micosocket.sdk.tcp.listener;

public abstract class ResultCallback <T>{
	
	public static final int SEND_UNCONNECTED = 30001;
	public static final String DESC_UNCONNECTED="TCP UNCONNECTED...";
	public static final int SEND_TIMEOUT = 30002;
	public static final String DESC_SEND_TIMEOUT="send msg timeout...";
	public static final int SEND_UNINIT = 30003;
	public static final int SEND_UNAUTH = 30004;
	public static final String DESC_AUTH_ERROR="AUTH ERROR ....";
    
    public static final int UPLOAD_FILE_ERROR = 3005;

	public static final int SEND_FAIL_NOT_FRIEND = 3100;

	protected abstract void onResult(T result);

	public abstract void onError(int errCode, String errMsg);
	
}
