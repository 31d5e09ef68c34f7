/*
 * Keeps up to 60 recently used SpannableStrings per cache in static LruCache instances shared
 * across the app; putSpan, getSpan and clearSpans all work on textSpanCache.
 */
package com.lanvalix.sys.cache;

import android.support.v4.util.LruCache;
import android.text.SpannableString;

public class SpannableCache {

    private static LruCache<String, SpannableString> emojiSpanCache = new LruCache<>(60);
    private static LruCache<String, SpannableString> textSpanCache = new LruCache<>(60);

    public static void putSpan(String key, SpannableString spans) {
        textSpanCache.put(key, spans);
    }

    public static void clearSpans() {
        textSpanCache.evictAll();
    }

    public static SpannableString getSpan(String key) {
        return textSpanCache.get(key);
    }
}
