/*
 * Wraps one extended-info update type in an event. The static post method logs it and sends it on
 * the event bus, and receivers call isUpdate to test it against the type they handle.
 */
package com.lanvalix.event.model;

import com.lanvalix.common.logger.EventLog;
import com.lanvalix.data.event.EventBus;

import base.common.util.CheckUtils;

public class MeExtendUpdateEvent {
	public MeExtendUpdateEvent(MDUpdateMeExtendType type) {
		this.type = type;
	}

	public boolean isUpdate(MDUpdateMeExtendType type) {
		EventLog.eventD("MDUserUpdateEvent isUpdate:" + type);

		// A null stored type never matches, even when isUpdate is asked about null.
		return !CheckUtils.isNull(this.type) && this.type == type;
	}

	private MDUpdateMeExtendType type;

	public static void post(MDUpdateMeExtendType type) {
		EventLog.eventD("MDUpdateMeExtendEvent post:" + type);
		EventBus.post(new MeExtendUpdateEvent(type));
	}

}
