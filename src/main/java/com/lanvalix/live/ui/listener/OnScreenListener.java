/*
 * Empty interface with no methods; CircleToRectangleView stores an instance of it.
 */
package com.lanvalix.live.ui.listener;

public interface OnScreenListener {
}
