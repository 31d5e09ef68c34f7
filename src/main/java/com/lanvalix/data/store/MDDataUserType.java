package com.lanvalix.data.store;

/**
 * Which list of user ids a screen shows, so user updates are applied to the right list.
 */
public enum MDDataUserType {
    DATA_CONV_UIDS,
    DATA_GREETING_UIDS,
    DATA_GIFT_UIDS,
    DATA_VISITOR_UIDS,
    DATA_CONTACT_FRIEND_UIDS,
    DATA_CONTACT_FOLLOW_UIDS,
    DATA_CONTACT_FANS_UIDS,
    DATA_CONTACT_BLACK_UIDS
}
