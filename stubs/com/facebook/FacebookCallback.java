/*
 * Stand-in for the Facebook SDK (com.facebook.FacebookCallback): the outcome of a login or share flow.
 */
package com.facebook;

public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
