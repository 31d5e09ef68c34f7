package com.lanvalix.data.model;

/**
 * Loading indicator state of a feed item.
 */
public enum MDLoadingState {
    HIDE
}
