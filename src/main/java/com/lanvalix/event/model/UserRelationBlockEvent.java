package com.lanvalix.event.model;

/**
 * Posted when the user blocked someone.
 */
public class UserRelationBlockEvent {
}
