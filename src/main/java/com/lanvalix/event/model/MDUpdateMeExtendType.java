package com.lanvalix.event.model;

/**
 * Which part of the current user's extended profile changed, carried by MeExtendUpdateEvent.
 */
public enum MDUpdateMeExtendType {
    USER_AVATAR_WALL_UPDATE,
    USER_BIND_PHONE_UPDATE,
    USER_TAG_UPDATE,
    USER_LANGUAGE_UPDATE,
    USER_CURRENT_LOCATION_UPDATE,
    USER_RELATIONSHIP_UPDATE,
    USER_ME_GRADE_UPDATE,
    USER_AUDIO_UPDATE
}
