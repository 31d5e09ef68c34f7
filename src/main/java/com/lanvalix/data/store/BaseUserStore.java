/*
 * Subclass of BaseUserCache that adds no fields or methods of its own.
 */
package com.lanvalix.data.store;

public class BaseUserStore extends BaseUserCache {
}
