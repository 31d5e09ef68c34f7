/*
 * Decodes image files and content URIs without letting errors escape. Each loop retries up to
 * three times only on OutOfMemoryError, calling System.gc between tries, and stops at once on any
 * other exception. The bounds readers fill a BitmapInfo with width, height and a success flag, and
 * getThumbnailOptions turns such a BitmapInfo into a sample size aimed at about 480 pixels on the
 * long side. Streams are closed in finally after every try.
 */
package com.lanvalix.common.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import java.io.FileInputStream;
import java.io.InputStream;

public class ImageDecode {
	/**
	 * 解码图片时，重试此次
	 */
	private final static int TRY_TIMES = 3;
	
	private final static float MAX_WIDTH = 480;
	private final static float MAX_HEIGHT = 480;
	
	public static BitmapInfo getBitmapInfoSafe(Context context, Uri imageUri) {
		BitmapInfo info = new BitmapInfo();
		
		BitmapFactory.Options options = new BitmapFactory.Options();
		// With inJustDecodeBounds set, decodeStream only fills outWidth and outHeight and
		// allocates no pixels.
		options.inJustDecodeBounds = true;
		
		for (int i = 0; i < TRY_TIMES; i++) {
			InputStream in = null;
			try {
				in = context.getContentResolver().openInputStream(imageUri);
				BitmapFactory.decodeStream(in, null, options);
				// flag only means the stream opened without throwing. If the data could not be
				// decoded, BitmapFactory reports outWidth and outHeight as -1.
				info.flag = true;
				info.width = options.outWidth;
				info.height = options.outHeight;
				break;
			} catch (Exception e) {
				// Any ordinary exception, such as a missing file or URI, ends the retries with
				// flag still false.
				break;
			} catch (OutOfMemoryError e) {
				System.gc();
			} finally {
				if(!CheckUtils.isNull(in)) {
					try {
						in.close();
					} catch (Throwable e) {
						TagLogger.logThrowable(e);
					}
				}
			}
		}
		
		return info;
	}

	public static BitmapInfo getBitmapInfoSafe(String imagePath) {
		BitmapInfo info = new BitmapInfo();
		
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		
		for (int i = 0; i < TRY_TIMES; i++) {
			
			FileInputStream in = null;
			try {
				in = new FileInputStream(imagePath);
				BitmapFactory.decodeStream(in, null, options);
				
				info.flag = true;
				info.width = options.outWidth;
				info.height = options.outHeight;
				break;
			} catch (Exception e) {
				break;
			} catch (OutOfMemoryError e) {
				System.gc();
			} finally {
				if(!CheckUtils.isNull(in)) {
					try {
						in.close();
					} catch (Throwable e) {
						TagLogger.logThrowable(e);
					}
				}
			}
		}
		
		return info;
	}

	public static BitmapFactory.Options getThumbnailOptions(BitmapInfo bitmapInfo) {
		BitmapFactory.Options localOptions = new BitmapFactory.Options();
		localOptions.inSampleSize = 1;
		
		float imageWidth = bitmapInfo.width;
		float imageHeight = bitmapInfo.height;

		// For example, 1920x1080 has the wider side, so the sample size is round(1920/480) = 4;
		// 700x1000 gives round(1000/480) = 2; anything within 480x480 keeps 1.
		if(imageWidth <= MAX_WIDTH && imageHeight <= MAX_HEIGHT) {
			localOptions.inSampleSize = 1;
		} else if(imageWidth >= imageHeight) {
			localOptions.inSampleSize = Math.round(imageWidth / MAX_WIDTH);
		} else {
			localOptions.inSampleSize = Math.round(imageHeight / MAX_HEIGHT);
		}
		
		return localOptions;
	}
	
	public static Bitmap getBitmapSafe(String imagePath, BitmapFactory.Options options) {
		Bitmap bitmap = null;
		
		// A null options is replaced with defaults. Either way inJustDecodeBounds is forced off so
		// that pixels are decoded, and this changes the caller's own options object.
		if(CheckUtils.isNull(options)) {
			options = new BitmapFactory.Options();
		}
		options.inJustDecodeBounds = false;
		
		for(int i = 0; i < TRY_TIMES; i++) {
			try {
				// decodeFile returns null instead of throwing for an unreadable file, so null can
				// come back after a single try.
				bitmap = BitmapFactory.decodeFile(imagePath, options);
				break;
			} catch (Exception e) {
				break;
			} catch (OutOfMemoryError e) {
				System.gc();
			} 
		}
		
		return bitmap;
	}
	
	public static Bitmap getBitmapSafe(Context context, Uri imageUri) {
		Bitmap bitmap = null;
		
		for(int i = 0; i < TRY_TIMES; i++) {
			InputStream in = null;
			try {
				in = context.getContentResolver().openInputStream(imageUri);
				bitmap = BitmapFactory.decodeStream(in);
				break;
			} catch (Exception e) {
				break;
			} catch (OutOfMemoryError e) {
				System.gc();
			} finally {
				if(!CheckUtils.isNull(in)) {
					try {
						in.close();
					} catch (Throwable e) {
						TagLogger.logThrowable(e);
					}
				}
			}
		}
		
		return bitmap;
	}
}
