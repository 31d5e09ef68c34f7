package base.sys.permission.utils;

import com.lanvalix.data.event.EventBus;

/**
 * Carries the outcome from PermissionAppActivity over EventBus to every registered listener,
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
		EventBus.post(new PermissionResultEvent(granted));
	}
}
