/*
 * Empty class with no fields or methods; it carries no data and no behavior.
 */
package com.lanvalix.data.feed.model;

public class FeedPlaceholder {
}
