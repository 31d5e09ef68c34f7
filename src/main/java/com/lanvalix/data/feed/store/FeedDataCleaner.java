package com.lanvalix.data.feed.store;

import com.lanvalix.model.store.FeedPostDataStore;

/**
 * Drops the feed data held for the signed-in user, so the next user's feed store opens on the
 * new database session.
 */
public class FeedDataCleaner {

    public static void clear() {
        FeedPostDataStore.INSTANCE.clear();
    }
}
