/*
 * Event type with no fields, so receivers can tell it apart only by its class.
 */
package com.lanvalix.event.model;

public class PlaceholderEvent {
}
