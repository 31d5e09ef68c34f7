/*
 * Event that carries a single audio focus type in a public, mutable field.
 */
package com.lanvalix.event.model;

public class AudioFocusEvent {

	public AudioFocusEvent(MDAudioFocusType focusType) {
		this.focusType = focusType;
	}

	public MDAudioFocusType focusType;
}
