package com.lanvalix.data.model;

/**
 * Whether a feed item shows no translate control, its origin text or its translation.
 */
public enum MDTranslateState {
    HIDE,
    TRANSLATE_SHOW_ORIGIN,
    TRANSLATE_SHOW_TRANSLATE
}
