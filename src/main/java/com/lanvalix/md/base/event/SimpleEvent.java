/*
 * An empty class with no fields or methods, so its instances carry no data.
 */
package com.lanvalix.md.base.event;

public class SimpleEvent {
}
