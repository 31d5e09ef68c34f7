/*
 * Collects red-dot tip types in a set. The static post method builds an event holding one type and
 * sends it on the event bus, and receivers test it with contains or containsAny.
 */
package com.lanvalix.event.model;

import com.lanvalix.data.event.EventBus;

import java.util.HashSet;

public class TipUpdateEvent {

	private HashSet<MDUpdateTipType> tipTypes = new HashSet<>();

	public void add(MDUpdateTipType tipType) {
		tipTypes.add(tipType);
	}

	public boolean contains(MDUpdateTipType tipType) {
		return tipTypes.contains(tipType);
	}

	/**
	 * Returns true as soon as one argument is in the set, and false when called with no arguments.
	 */
	public boolean containsAny(MDUpdateTipType... tipTypes) {
		boolean result = false;

		for (MDUpdateTipType tipType : tipTypes) {
			if (this.tipTypes.contains(tipType)) {
				result = true;
				break;
			}
		}

		return result;
	}

	public static void post(MDUpdateTipType tipType) {
		TipUpdateEvent event = new TipUpdateEvent();
		event.add(tipType);

		EventBus.post(event);
	}
}
