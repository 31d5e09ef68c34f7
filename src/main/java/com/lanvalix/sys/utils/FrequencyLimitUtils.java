/*
 * Throttles work per string key. The first call for a key registers it and starts an RxJava timer
 * that unregisters it after the given number of seconds. Calls inside that window are told the key
 * is still pending. sendPasterThrottled uses the directory as the key, with a 10-second window.
 */
package com.lanvalix.sys.utils;

import com.lanvalix.common.logger.EventLog;
import com.lanvalix.model.emoji.PasterType;
import com.lanvalix.net.api.ResourceDownloadApi;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;

/**
 * 同一个key在指定秒数内只执行一次
 * 时间到后移除该key
 */

public class FrequencyLimitUtils {
    private static Set<String> pendingKeys = Collections.synchronizedSet(new HashSet<String>());

    /**
     * Returns the state before the call: false means the key was just registered, and true means
     * it was already pending.
     */
    private static boolean checkAndRegister(final String key, long time) {
        boolean existence = pendingKeys.contains(key);
        if (!existence) {
            EventLog.eventD("setFreqTimer add:" + key);
            pendingKeys.add(key);
            Observable.timer(time, TimeUnit.SECONDS)
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            EventLog.eventD("freqsET remove:" + key);
                            pendingKeys.remove(key);
                        }
                    });
        }
        return existence;
    }

    public static void sendPasterThrottled(boolean isDir, final String directory, final String packagePath, PasterType pasterType) {
        // Example: a call at 0 s downloads, a call at 5 s for the same directory is skipped, and a
        // call after the timer fires near 10 s downloads again.
        if(!checkAndRegister(directory, 10L))
            ResourceDownloadApi.downloadPaster(isDir, packagePath, directory, pasterType);
    }
}
