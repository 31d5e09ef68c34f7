/*
 * Image size choices that GameImageUrls maps to resize suffixes.
 */
package com.game.image;

public enum GameImageSource {
    ORIGIN_IMAGE,
    SMALL,
    MID,
    LARGE,
    SUPER_LARGE
}
