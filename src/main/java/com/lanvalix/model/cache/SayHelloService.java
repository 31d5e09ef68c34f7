/*
 * Tracks when a greeting was recorded per target uid, with a HashMap cache in front of
 * SayHelloStore. A cached time of 0 means no greeting, and hasSayHello turns that into a boolean.
 */
package com.lanvalix.model.cache;

import android.annotation.SuppressLint;

import base.common.util.CheckUtils;

import com.lanvalix.model.po.SayHelloData;
import com.lanvalix.model.store.SayHelloStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SayHelloService {

    private static SayHelloStore sayHelloStore = SayHelloStore.INSTANCE;

    /**
     * Plain HashMap holding uid to create time, including 0 entries for uids the store did not
     * have.
     */
    @SuppressLint("UseSparseArrays") private static HashMap<Long, Long> sayHelloCache = new HashMap<Long, Long>();


    public static void clear() {
        sayHelloStore.clear();
        sayHelloCache.clear();
    }

    public static List<SayHelloData> getSayHelloDatas() {

        // 172800000 ms is 48 hours, so only records created in the last two days are returned.
        long after = System.currentTimeMillis() - 172800000L;
        List<SayHelloData> sayHelloDatas = sayHelloStore.getSayHelloDatas(after);

        // Returned records also fill the cache; a null or empty result becomes a new empty list,
        // so callers never get null.
        if (!CheckUtils.isEmpty(sayHelloDatas)) {
            for (SayHelloData data : sayHelloDatas) {
                sayHelloCache.put(data.getUid(), data.getCreateTime());
            }
        } else {
            sayHelloDatas = new ArrayList<SayHelloData>();
        }

        return sayHelloDatas;
    }

    public static boolean hasSayHello(long target_uid) {
        long responseTime = getSayHelloTime(target_uid);
        boolean result = !CheckUtils.isZero(responseTime);

        return result;
    }

    /**
     * A miss is cached as 0, so later lookups for that uid skip the store until clear even if a
     * record is stored in between.
     */
    public static long getSayHelloTime(long target_uid) {

        if (!sayHelloCache.containsKey(target_uid)) {
            SayHelloData sayHelloData = sayHelloStore.getSayHelloData(target_uid);
            if (!CheckUtils.isNull(sayHelloData)) {
                sayHelloCache.put(sayHelloData.getUid(), sayHelloData.getCreateTime());
            } else {
                sayHelloCache.put(target_uid, 0l);
            }
        }

        return sayHelloCache.get(target_uid);
    }
}
