/*
 * Keeps per-uid counts of sent and received messages. An LruCache of 40 entries sits in front of
 * MsgCountStore. Increments are queued on BaseStoreUtils.msgCountStorePools. Each increment loads
 * the current record, bumps the requested counters, stamps the time, writes the store and then the
 * cache, and finally calls the optional listener on the pool thread.
 */
package com.lanvalix.model.cache;

import android.support.v4.util.LruCache;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.model.po.MsgCountData;
import com.lanvalix.model.store.BaseStoreUtils;
import com.lanvalix.model.store.MsgCountStore;

public class MsgCountCache {

    private static MsgCountStore msgCountStore = MsgCountStore.INSTANCE;
    private static LruCache<Long, MsgCountData> msgCountCache = new LruCache<Long, MsgCountData>(40);

    /**
     * Runs the increment off the caller's thread; any Throwable is logged so it does not escape
     * into the pool.
     */
    protected static void dispatchCount(final long uid, final boolean isSend, final boolean isRecv, final MsgCountListener msgCountListener) {
        BaseStoreUtils.msgCountStorePools.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    addCount(uid, isSend, isRecv, msgCountListener);
                } catch (Throwable e) {
                    TagLogger.logThrowable(e);
                }
            }
        });
    }


    /**
     * getMsgCount never returns null, so the null check below always passes. Both flags may be
     * true and bump both counters.
     */
    private static void addCount(final long uid, final boolean isSend, final boolean isRecv, final MsgCountListener msgCountListener) {
        MsgCountData msgCountData = getMsgCount(uid);
        if (!CheckUtils.isNull(msgCountData)) {
            if (isSend) {
                Long sends = msgCountData.getMsgSend();
                // A null counter counts as 0: null becomes 1, and 4 becomes 5.
                msgCountData.setMsgSend(((CheckUtils.isNull(sends)) ? 0 : sends) + 1);
            }

            if (isRecv) {
                Long recv = msgCountData.getMsgRecv();
                msgCountData.setMsgRecv(((CheckUtils.isNull(recv)) ? 0 : recv) + 1);
            }

            // The create time is overwritten with the current time on every increment.
            msgCountData.setCreateTime(System.currentTimeMillis());

            TagLogger.logDebug("MsgCount-addCount:" + uid + ",send:" + msgCountData.getMsgSend() + ",recv:" + msgCountData.getMsgRecv());
            msgCountStore.insertMsgCountData(msgCountData);
            msgCountCache.put(uid, msgCountData);

            if (!CheckUtils.isNull(msgCountListener)) {
                msgCountListener.onAddFinish();
            }
        }
    }

    /**
     * A uid absent from cache and store yields a new MsgCountData(uid) that is not cached; it is
     * cached only once addCount stores it.
     */
    protected static MsgCountData getMsgCount(long uid) {
        MsgCountData msgCountData = msgCountCache.get(uid);

        if (CheckUtils.isNull(msgCountData)) {
            msgCountData = msgCountStore.getMsgCountData(uid);
            if (!CheckUtils.isNull(msgCountData)) {
                msgCountCache.put(uid, msgCountData);
            }
        }


        return CheckUtils.isNull(msgCountData) ? new MsgCountData(uid) : msgCountData;
    }

    public static void clear() {
        msgCountCache.evictAll();
        msgCountStore.clear();
    }
}
