/*
 * Callback that MsgCountCache invokes on its background pool thread after an incremented count has
 * been stored and cached.
 */
package com.lanvalix.model.cache;

public interface MsgCountListener {
    void onAddFinish();
}
