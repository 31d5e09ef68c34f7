/*
 * Runs SinglePointListener callbacks on the handler's looper thread for messages posted by
 * SinglePointReceiver. A message with what 0 carries a Long timestamp in obj for onSinglePoint. A
 * message with what 1 carries a GameNotify in a Bundle under "data" for onGameNotify.
 */
package com.lanvalix.md.sso;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import base.common.util.CheckUtils;
import base.common.logger.TagLogger;

public class SinglePointHandler extends Handler {
    private SinglePointListener callback;

    public SinglePointHandler(SinglePointListener listener) {
        this.callback = listener;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            // obj must hold a Long, since it is cast and then unboxed.
            long timestamp = (Long) msg.obj;
            callback.onSinglePoint(timestamp);
        } else if(msg.what == 1){
            Bundle bundle = msg.getData();
            if (CheckUtils.isNotNull(bundle)){
                // Key "data" must match the one the receiver writes; a missing or null entry skips
                // the callback.
                GameNotify gameNotify = (GameNotify) bundle.getSerializable("data");
                if(CheckUtils.isNotNull(gameNotify)){
                    TagLogger.logDebug("AppLinkLog SinglePointHandler:"+gameNotify.id);
                    callback.onGameNotify(gameNotify);
                }
            }
        }
        // Other what values reach only the base implementation.
        super.handleMessage(msg);
    }
}
