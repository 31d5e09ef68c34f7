/*
 * Shrinks a local image file to a bounded size. checkNeedCompressImage decides from file size and
 * dimensions whether to act. getNeedCompressBitmp reads the bounds, has calOutImageSize pick a
 * target width and height, derives a decode sample size, then has loadTargetBitmap decode, stretch
 * the result to exactly that size and rotate it. getCompressQuality separately maps a byte count
 * to a quality between 60 and 100.
 */
package com.lanvalix.common.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import base.common.file.FileIo;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

public class ImageCompressHelper {
	
	// 文件大小阈值
	private static final long largeImage = 3200 * 1024; // 3.2M
	private static final long bigImage = 2400 * 1024;  // 2.4M
	private static final long midImage = 1600 * 1024;  // 1.6M
	private static final long smallImage = 800 * 1024; // 0.8M
	
	// 宽高
	public static final int minSize = 720;
	/**
	 * maxSize is the longest side kept as is; minSize is the short side that very elongated images
	 * are scaled toward in calOutImageSize.
	 */
	public static final int maxSize = 1280;

	/**
	 * 根据图片的大小选择最佳的压缩比
	 * @param byteCount
	 * @return
	 */
	public static int getCompressQuality(int byteCount) {

		// Starts at 100, which covers anything up to 800 KB. For example, 2,000,000 bytes lies
		// between 1,638,400 and 2,457,600, so it gives 85; anything above 3,276,800 gives 60.
		int quality = 100;

		if(smallImage < byteCount && byteCount <= midImage) {
			quality = 95;
		} else if(midImage < byteCount && byteCount <= bigImage) {
			quality = 85;
		} else if(bigImage < byteCount && byteCount <= largeImage) {
			quality = 75;
		} else if(largeImage < byteCount) {
			quality = 60;
		}

		return quality;
	}
	

	/**
	 * 压缩图片
	 * @param filePath
	 * @return bitmap
	 */
	public static Bitmap getNeedCompressBitmp(String filePath) {

		if (CheckUtils.isBlank(filePath)) {
			return null;
		}

		Bitmap compressedBitmap = null;

		BitmapInfo originalBitmapInfo = ImageDecode.getBitmapInfoSafe(filePath);
		// A false flag means the file could not be opened for a bounds read, so there is nothing
		// to decode.
		if (!originalBitmapInfo.flag) {
			return null;
		}

		//先缩放，满足最大尺寸的上传的
        int[] outSize = calOutImageSize(originalBitmapInfo.width, originalBitmapInfo.height);
        int defaultTheraSize = 1;
        //是否需要缩放
        if(originalBitmapInfo.width > outSize[0] || originalBitmapInfo.height > outSize[1]) {
            // The ratio is taken along the side that outSize made larger. For example, 4000x3000
            // gets outSize 1280x960, so 4000/1280 = 3.125, which rounds to a sample size of 3.
            float size = outSize[0] > outSize[1] ? originalBitmapInfo.width * 1.0f / outSize[0] : originalBitmapInfo.height * 1.0f / outSize[1];
            defaultTheraSize = Math.round(size);
        }
        if(defaultTheraSize <= 0) {
            defaultTheraSize = 1;
        }
        //压缩图片，然后旋转角度
        int rotateDegree = BitmapHelper.readPictureDegree(filePath);
        // The sampled decode rarely lands exactly on outSize, which is why loadTargetBitmap
        // redraws it to that size before rotating.
        compressedBitmap = loadTargetBitmap(filePath, outSize, defaultTheraSize, rotateDegree);

		return compressedBitmap;
	}

	/**
	 * 压缩前的校验，如果满足条件则进行压缩
	 * @param filePath
	 * @return
	 */
	public static boolean checkNeedCompressImage(String filePath) {
		// Compresses only files over 100 KB whose bounds can be read, unless they are under 200 KB
		// with both sides at most 1280. For example, 150 KB at 1000x800 is left alone, while 150
		// KB at 2000x1500, or 300 KB at any size, is compressed.
		boolean needCompress = false;
		BitmapInfo originalBitmapInfo = ImageDecode.getBitmapInfoSafe(filePath);
		if (originalBitmapInfo.flag) {
			long fileSize = FileIo.getFileSize(filePath);
			if (fileSize / 1024 > 100) {
				if (originalBitmapInfo.width <= maxSize && originalBitmapInfo.height <= maxSize && fileSize / 1024 < 200) {
					needCompress = false;
				} else {
					needCompress = true;
				}
			} else {
				needCompress = false;
			}
		}
		return needCompress;
	}
    /**
     * 计算输出文件
     * 1、宽高比大于2倍，需要进行按照宽高比大的算
     *  2、当宽高比合格的时候，长边大于1280需要压缩
     *  3、当宽高比合格的时候，长边小于等于1280，不进行压缩处理
     *
     * @param originalWidth
     * @param originalHeight
     * @return
     */
    private static int[] calOutImageSize(int originalWidth, int originalHeight) {
        int outWidth = originalWidth;
        int outHeight = originalHeight;
        float aspectRatio = getRatio(originalWidth, originalHeight);

        //当尺寸没有超标准的时候
        if(originalWidth <= maxSize && originalHeight <= maxSize) {
            return new int[] {originalWidth, originalHeight};
        } else {
            // The short side is under half the long side, so it is divided by an integer toward
            // 720, which can leave the long side above 1280. For example, 3000x1000 gives
            // round(1000/720) = 1 and stays 3000x1000, while 6000x2000 divides by 3 to 2000x666.
            if(aspectRatio <= 0.5f) { //图片的宽高比超过2倍
                int smallSide = originalWidth > originalHeight ? originalHeight : originalWidth;
                if(smallSide > minSize) {
                    int round = Math.round(smallSide * 1.0f / minSize);    //数值是大于等于1
                    outWidth = originalWidth / round;
                    outHeight = originalHeight / round;
                }
            } else {
                //先调整较大的边的尺寸
                outWidth = originalWidth > originalHeight ? maxSize : (int)(originalWidth / (originalHeight / (maxSize * 1.0f)));
                outHeight = originalWidth >= originalHeight ? (int)(originalHeight / (originalWidth / (maxSize * 1.0f))) : maxSize;
            }
        }
        return new int[] {outWidth, outHeight};
    }

	/**
	 * 计算图片的宽高比，获取较小的最为基准
	 *
	 * @param width
	 * @param height
	 * @return
	 */
	private static float getRatio(int width, int height) {
		// Short side divided by long side; for example, 1920x1080 gives 0.5625.
		return width > height ? (float) height / width : (float) width / height;
	}


	private static Bitmap loadTargetBitmap(String filePath, int[] outSize, int defaultTheraSize, int rotateDegree) {
		Bitmap sampledBitmap = null;
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = false;
			options.inSampleSize = defaultTheraSize <= 1 ? 1 : defaultTheraSize;

			Bitmap bitmap = ImageDecode.getBitmapSafe(filePath, options);
			if (!CheckUtils.isNull(bitmap)) {
				// The decoded image is drawn scaled over the whole area of a new ARGB_8888 bitmap
				// of exactly outSize. The method returns null, after logging, if decoding fails or
				// any step throws.
				sampledBitmap = Bitmap.createBitmap(outSize[0], outSize[1], Bitmap.Config.ARGB_8888);

				Canvas canvas = new Canvas(sampledBitmap);
				canvas.drawBitmap(bitmap, null, new Rect(0, 0, outSize[0], outSize[1]), null);

				sampledBitmap = BitmapHelper.rotateBitmap(sampledBitmap, rotateDegree);
			}
		} catch (Throwable e) {
			TagLogger.logThrowable(e);
		}

		return sampledBitmap;
	}
}
