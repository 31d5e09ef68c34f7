package ixdevik.micosocket.sdk.data;

/**
 * Why a socket request failed: a code (ResultCallback's SEND_* codes for local failures, the
 * RspHead code for server errors) and its text.
 */
public class MicoReason {

	private final int reason;
	private final String msg;

	public MicoReason(int reason, String msg) {
		this.reason = reason;
		this.msg = msg;
	}

	public int getReason() {
		return reason;
	}

	public String getMsg() {
		return msg;
	}

	@Override
	public String toString() {
		return "MicoReason{reason=" + reason + ", msg='" + msg + "'}";
	}
}
