/*
 * Receives the result of an API call: a wrapped JSON response, or an integer error flag.
 */
package com.lanvalix.net.utils;

import base.common.json.JsonWrapper;

public interface ApiCallback {

	void onSuccess(JsonWrapper response);
	
	void onError(int flag);


}
