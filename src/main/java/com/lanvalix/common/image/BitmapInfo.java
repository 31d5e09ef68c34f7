package com.lanvalix.common.image;

/**
 * The pixel size of an image file, read without decoding it (ImageDecode, BitmapHelper). flag is
 * true when the size could be read.
 */
public class BitmapInfo {
    public boolean flag = false;
    public int width;
    public int height;

    @Override
    public String toString() {
        return "BitmapInfo{flag=" + flag + ", " + width + "x" + height + '}';
    }
}
