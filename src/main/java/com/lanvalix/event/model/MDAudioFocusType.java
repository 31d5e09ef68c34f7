package com.lanvalix.event.model;

/**
 * Audio focus change carried by AudioFocusEvent.
 */
public enum MDAudioFocusType {
    ON_REQUSET_FOCUS,
    ON_ABANDON_FOCUS
}
