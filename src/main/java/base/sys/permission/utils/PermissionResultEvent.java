package base.sys.permission.utils;

import com.lanvalix.data.event.AppEventBus;

/**
 * Carries the outcome from PermissionAppActivity over AppEventBus to every registered listener,
 * including PermissionRequestDialog.
 */
public class PermissionResultEvent {
	private boolean granted;

	private PermissionResultEvent(boolean granted) {
		this.granted = granted;
	}

	public boolean getGranted() {
		return granted;
	}

	public static void postResult(boolean granted) {
		AppEventBus.post(new PermissionResultEvent(granted));
	}
}
