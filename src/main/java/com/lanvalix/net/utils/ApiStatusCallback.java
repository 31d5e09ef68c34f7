/*
 * Adds a completion signal, onComplete, to the success and error callbacks.
 */
package com.lanvalix.net.utils;

public interface ApiStatusCallback extends ApiCallback {
	
	void onComplete();

}
