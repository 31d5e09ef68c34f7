package com.lanvalix.image.utils;

import android.graphics.Bitmap;

/**
 * Bitmap effects done on the pixels in Java, for use in image postprocessors.
 */
public class BitmapUtils {

    /**
     * Blurs the bitmap: three passes of a box blur of the given radius across and down, which
     * comes close to a Gaussian blur. With canReuseInBitmap the pixels of bitmap itself are
     * changed (it must be mutable) and it is returned; otherwise a blurred copy is returned. A
     * radius below 1 returns the bitmap unchanged.
     */
    public static Bitmap blur(Bitmap bitmap, int radius, boolean canReuseInBitmap) {
        if (bitmap == null || radius < 1) {
            return bitmap;
        }
        Bitmap target = canReuseInBitmap ? bitmap : bitmap.copy(bitmap.getConfig(), true);
        int width = target.getWidth();
        int height = target.getHeight();
        if (width == 0 || height == 0) {
            return target;
        }
        int[] pixels = new int[width * height];
        int[] buffer = new int[width * height];
        target.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, buffer, width, height, radius, true);
            boxBlur(buffer, pixels, width, height, radius, false);
        }
        target.setPixels(pixels, 0, width, 0, 0, width, height);
        return target;
    }

    /**
     * One pass of a running-sum box blur over rows (horizontal) or columns, from src into dst.
     * Each output pixel is the average of the 2 * radius + 1 pixels around it, the edge pixels
     * repeated beyond the border.
     */
    private static void boxBlur(int[] src, int[] dst, int width, int height, int radius, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        int window = radius * 2 + 1;
        for (int line = 0; line < lines; line++) {
            int sumA = 0;
            int sumR = 0;
            int sumG = 0;
            int sumB = 0;
            for (int i = -radius; i <= radius; i++) {
                int p = src[index(line, clamp(i, length), width, horizontal)];
                sumA += (p >>> 24) & 0xff;
                sumR += (p >> 16) & 0xff;
                sumG += (p >> 8) & 0xff;
                sumB += p & 0xff;
            }
            for (int pos = 0; pos < length; pos++) {
                dst[index(line, pos, width, horizontal)] = ((sumA / window) << 24)
                        | ((sumR / window) << 16)
                        | ((sumG / window) << 8)
                        | (sumB / window);
                int out = src[index(line, clamp(pos - radius, length), width, horizontal)];
                int in = src[index(line, clamp(pos + radius + 1, length), width, horizontal)];
                sumA += ((in >>> 24) & 0xff) - ((out >>> 24) & 0xff);
                sumR += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
                sumG += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
                sumB += (in & 0xff) - (out & 0xff);
            }
        }
    }

    private static int clamp(int value, int length) {
        return value < 0 ? 0 : (value >= length ? length - 1 : value);
    }

    private static int index(int line, int pos, int width, boolean horizontal) {
        return horizontal ? line * width + pos : pos * width + line;
    }
}
