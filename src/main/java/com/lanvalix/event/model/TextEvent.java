/*
 * Event that carries one text string in a public, mutable field.
 */
package com.lanvalix.event.model;

public class TextEvent {

	public TextEvent(String text) {
		this.text = text;
	}

	public String text;
}
