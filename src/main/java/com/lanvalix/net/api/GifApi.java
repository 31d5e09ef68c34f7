/*
 * Fetches a GIF API key over the socket connection and exposes it as an RxJava Observable whose
 * events arrive on the Android main thread. Each subscription sends a new request, tagged with
 * 1329. A non-empty key is saved to GifThrendPref and then emitted; errors and timeouts are only
 * logged, so the subscriber gets nothing on those paths.
 */
package com.lanvalix.net.api;

import android.text.TextUtils;

import com.lanvalix.model.pref.basic.GifThrendPref;
import com.lanvalix.model.pref.user.ReqLimitPref;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;

import rx.Observable;
import rx.Subscriber;

import ixdevik.micosocket.ConnectionsManager;
import ixdevik.micosocket.sdk.data.MicoReason;
import ixdevik.micosocket.sdk.tcp.listener.OnSendMessageListener;

import base.common.logger.TagLogger;

public class GifApi {

	public static Observable<String> requestGifApiKey() {
		return Observable.create(new Observable.OnSubscribe<String>() {
			@Override
			public void call(final Subscriber<? super String> subscriber) {
				ConnectionsManager.getInstance()
						.with(1329)
						.loadSendListener(new OnSendMessageListener() {
							@Override
							public void onSuccess(byte[] bytes) {
								// The update time is recorded before the key is parsed, so a
								// response that yields an empty key still counts as a fresh
								// request for ReqLimitPref.
								ReqLimitPref.updateGifKeyUpdateTime();
								String key = Pb2Javabean.toAPIKey(bytes);
								TagLogger.d("RestClientGifApi", "requestApiKey() success " + key);
								if (!TextUtils.isEmpty(key)) {
									GifThrendPref.saveApiKey(key);
									subscriber.onNext(key);
								}
							}
							@Override
							public void onError(MicoReason reason) {
								TagLogger.d("RestClientGifApi", "onError reason:" + reason.getReason()
										+ " msg " + reason.getMsg());
							}
							@Override
							public void onTimeOut() {
								TagLogger.d("RestClientGifApi", "onTimeOut");
							}
						}).start();
			}
		}).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
	}
}
