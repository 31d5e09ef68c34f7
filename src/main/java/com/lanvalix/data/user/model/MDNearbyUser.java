package com.lanvalix.data.user.model;

import com.lanvalix.data.model.MDExtendUser;

/**
 * A user of the nearby list: the user and his distance.
 */
public class MDNearbyUser extends MDExtendUser {
}
