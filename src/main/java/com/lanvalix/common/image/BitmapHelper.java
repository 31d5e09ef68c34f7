/*
 * Static bitmap helpers for Android that turn a picked image (content Uri or file path) into a
 * display-sized, upright Bitmap, and that size views, encode bitmaps and save them to disk. The
 * picker path runs getRealPathFromURI for a file path, ImageDecode for bounds, a sample-size
 * helper, ImageDecode again for pixels, then readPictureDegree and rotateBitmap. decodeBitMap and
 * decodeResBitmap instead sample and then rescale to a fixed pixel budget through getScaling. The
 * Scale* methods read private View and ImageView size limits by reflection and rewrite the view's
 * layout params. No mutable state is shared; the only fields are the constant size thresholds.
 */
package com.lanvalix.common.image;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import base.common.util.CheckUtils;
import base.common.util.StringUtils;
import base.common.logger.TagLogger;

import com.lanvalix.common.logger.ShareLog;
import com.lanvalix.common.util.AndroidDevice;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;

public final class BitmapHelper {

    // 小于800K
    private static final long smallImage = 2 * 400 * 1024;
    // 小于1.6M
    private static final long midImage = 2 * 400 * 1024 * 2;
    // 小于2.4
    private static final long bigImage = 2 * 400 * 1024 * 3;
    // 小于3.2M
    private static final long largeImage = 2 * 400 * 1024 * 4;

    /**
     * Maps a size, compared against the constant thresholds (819,200 / 1,638,400 / 2,457,600 /
     * 3,276,800), to a compression quality. Lower bounds are exclusive, so exactly 819,200 still
     * gives 100; 2,000,000 falls in the second band and gives 85; zero or negative sizes give 100.
     */
    public static int getFullImageCompressQuality(long fileSize) {
        int quality = 100;
        if (smallImage < fileSize && fileSize <= midImage) {
            quality = 95;
        } else if (midImage < fileSize && fileSize <= bigImage) {
            quality = 85;
        } else if (bigImage < fileSize && fileSize <= largeImage) {
            quality = 75;
        } else if (largeImage < fileSize) {
            quality = 50;
        }
        return quality;
    }

    /**
     * 获取bitmap的大小
     *
     * @param path
     * @return
     */
    public static BitmapInfo getBitmapInfo(String path) {
        // Reads only the image header, so no pixel memory is allocated; flag reports only that no
        // exception was thrown, not that the file held a decodable image.
        BitmapInfo bitmapInfo = new BitmapInfo();
        // 仅仅解析图片大小
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        try {
            BitmapFactory.decodeFile(path, opts);
            bitmapInfo.height = opts.outHeight;
            bitmapInfo.width = opts.outWidth;
            bitmapInfo.flag = true;
        } catch (Exception e) {
            TagLogger.logThrowable(e);
        } catch (OutOfMemoryError e) {
            TagLogger.logThrowable(e);
        }

        return bitmapInfo;
    }

    /**
     * 获取图片宽高比
     *
     * @param path
     * @return
     */
    public static float getWidthScale(String path) {
        float scale = 1.0f;
        // getBitmapInfo always returns an object, so this branch always runs; a 4000x3000 image
        // gives 1.333.
        BitmapInfo bitmapInfo = BitmapHelper.getBitmapInfo(path);
        if (bitmapInfo != null) {
            scale = (float) bitmapInfo.width / (float) bitmapInfo.height;
        }
        return scale;
    }

    /**
     * Shrinks so the longer side becomes 200 while keeping the aspect ratio; a 1920x1080 frame
     * gives newHeight round(200*1080/1920) = round(112.5) = 113, so 200x113.
     */
    public static Bitmap compressVideoBitmap(Bitmap bitmap) {
        final int max_size = 200;
        final int min_size = 120;
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        int newWidth = width;
        int newHeight = height;

        if (width > min_size || height > max_size) {
            if (width > height) {
                newHeight = Math.round((float) (max_size * height) / width);
                newWidth = max_size;
            } else {
                newWidth = Math.round((float) (max_size * width) / height);
                newHeight = max_size;
            }
        }

        // createScaledBitmap is still called when no resize was chosen, with the unchanged size.
        Bitmap tmpBitmap = null;
        try {
            tmpBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
        } catch (Exception e) {
            TagLogger.logThrowable(e);
        } catch (OutOfMemoryError e) {
            TagLogger.logThrowable(e);
        }
        // If scaling failed the input bitmap is returned as is and is not recycled, so callers
        // always get a non-null result when they pass one in.
        if (!CheckUtils.isNull(tmpBitmap)) {
            bitmap = tmpBitmap;
        }
        return bitmap;
    }

    /**
     * 获取发feed 的图片
     *
     * @param activity
     * @param imageUri
     * @return
     */
    public static Bitmap getFeedCreateBitmap(Context activity, Uri imageUri) {
        // Needs both a non-blank file path (used for decoding and EXIF) and readable bounds from
        // the Uri; either missing gives null.
        Bitmap newbitmap = null;
        String filepath = getRealPathFromURI(activity, imageUri);

        if (CheckUtils.isBlank(filepath))
            return newbitmap;

        // 获取选中图片的大小
        BitmapInfo bitmapInfo = ImageDecode.getBitmapInfoSafe(activity, imageUri);
        if (!bitmapInfo.flag)
            return newbitmap;

        // 解析图片
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // 选中图片按照一定的比例压缩
        opts.inJustDecodeBounds = false;
        int srcWidth = bitmapInfo.width;
        int srcHeight = bitmapInfo.height;

        final int feedMaxWidth = 1440;
        int sampleSize = 1;
        // Only the width drives sampling here: 4032 px wide gives round(4032/1440) = round(2.8) =
        // 3. Per the BitmapFactory docs, the decoder rounds a value that is not a power of two
        // down, so 3 acts as 2.
        if (srcWidth > feedMaxWidth) {
            int widthSample = (int) Math.round(srcWidth / (double) feedMaxWidth);
            sampleSize = widthSample;
        }
        TagLogger.logDebug("IMAGE" + "getFeedCreateBitmap:" + sampleSize);
        opts.inSampleSize = sampleSize;

        // 解析图片
        Bitmap bitmap = ImageDecode.getBitmapSafe(filepath, opts);
        // Rotation reads EXIF from the file path, so the Uri-based bounds and the path must point
        // to the same image.
        int degree = readPictureDegree(filepath);
        newbitmap = rotateBitmap(bitmap, degree);

        return newbitmap;
    }

    // 获取按设备宽高较小值采样后的图片
    public static Bitmap getImageRightBitmap(Context activity, Uri imageUri) {
        // Unlike the String overload, this one applies no EXIF rotation to the decoded bitmap.
        Bitmap newbitmap = null;
        String filepath = getRealPathFromURI(activity, imageUri);

        if (CheckUtils.isBlank(filepath))
            return newbitmap;

        // 获取选中图片的大小
        BitmapInfo bitmapInfo = ImageDecode.getBitmapInfoSafe(activity, imageUri);
        if (!bitmapInfo.flag)
            return newbitmap;

        // 解析图片
        AndroidDevice device = AndroidDevice.getDeviceByDensity(activity.getResources().getDisplayMetrics().density);
        // The target is the shorter side of the device dimensions, so portrait and landscape
        // images are sampled against the same limit.
        final int pictureMaxSize = device.width < device.height ? device.width : device.height;

        BitmapFactory.Options opts = new BitmapFactory.Options();
        // 选中图片按照一定的比例压缩
        opts.inJustDecodeBounds = false;
        opts.inSampleSize = getInSampleSize(bitmapInfo, pictureMaxSize);

        // 解析图片
        newbitmap = ImageDecode.getBitmapSafe(filepath, opts);

        return newbitmap;
    }

    /**
     * Same sampling as the Uri overload, but bounds come from the path, and the result is turned
     * upright from the file's EXIF orientation.
     */
    public static Bitmap getImageRightBitmap(Context activity, String filepath) {
        Bitmap newbitmap = null;

        if (CheckUtils.isBlank(filepath))
            return newbitmap;

        // 获取选中图片的大小
        BitmapInfo bitmapInfo = ImageDecode.getBitmapInfoSafe(filepath);
        if (!bitmapInfo.flag)
            return newbitmap;

        // 解析图片
        AndroidDevice device = AndroidDevice.getDeviceByDensity(activity.getResources().getDisplayMetrics().density);
        final int pictureMaxSize = device.width < device.height ? device.width : device.height;

        BitmapFactory.Options opts = new BitmapFactory.Options();
        // 选中图片按照一定的比例压缩
        opts.inJustDecodeBounds = false;
        opts.inSampleSize = getInSampleSize(bitmapInfo, pictureMaxSize);

        // 解析图片
        Bitmap bitmap = ImageDecode.getBitmapSafe(filepath, opts);
        int degree = readPictureDegree(filepath);
        newbitmap = rotateBitmap(bitmap, degree);
        ShareLog.d("getImageRightBitmap newbitmap:" + filepath);

        return newbitmap;
    }

    /**
     * Divides the longer image side by the target and rounds, so a side under 1.5 times the target
     * keeps sampleSize 1. Example: 3000x4000 with target 1080 gives round(4000/1080) = round(3.70)
     * = 4.
     */
    private static int getInSampleSize(BitmapInfo bitmapInfo, final int pictureMaxSize) {
        int srcWidth = bitmapInfo.width;
        int srcHeight = bitmapInfo.height;

        int sampleSize = 1;
        if (srcHeight >= srcWidth) {
            if (srcHeight >= pictureMaxSize)
                sampleSize = (int) Math.round(srcHeight / (double) pictureMaxSize);
        } else {
            if (srcWidth >= pictureMaxSize)
                sampleSize = (int) Math.round(srcWidth / (double) pictureMaxSize);
        }

        return sampleSize;
    }

    /**
     * 底层实体针对图片实际展示大小对对应大小的图片进行缩放
     *
     * @param options   Options
     * @param reqWidth  宽
     * @param reqHeight 高
     * @return 返回采样率
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            int heightRatio = Math.round((float) height / reqHeight);
            int widthRatio = Math.round((float) width / reqWidth);

            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    /**
     * 获取选中图片真实路径
     *
     * @param contex
     * @param contentUri
     * @return 返回相应的本地真实路径
     */
    public static String getRealPathFromURI(Context contex, Uri contentUri) {
        // Returns "" for a null Uri; otherwise uri.getPath() is the fallback kept whenever a query
        // fails, finds no row or throws.
        String filepath = "";
        if (CheckUtils.isNull(contentUri)) {
            return filepath;
        } else {
            filepath = contentUri.getPath();
        }
        Cursor cursor = null;
        try {
            if (contentUri.toString().contains("com.android.providers.media.documents")) {
                // The text after the first ':' in the last path segment is used as the MediaStore _ID.
                String id = contentUri.getLastPathSegment().split(":")[1];
                String[] column = {MediaStore.Images.Media.DATA};
                String sel = MediaStore.Images.Media._ID + "=?";
                // A null cursor here throws at getColumnIndex, and the catch keeps the fallback
                // path.
                cursor = contex.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        column, sel, new String[]{id}, null);
                int colomnIndex = cursor.getColumnIndex(column[0]);
                if (cursor.moveToFirst()) {
                    filepath = cursor.getString(colomnIndex);
                }
            } else {
                String[] projection = {MediaStore.Images.Media.DATA};
                cursor = contex.getContentResolver().query(contentUri, projection, null, null, null);
                if (!CheckUtils.isNull(cursor)) {
                    // If the provider has no DATA column, getColumnIndexOrThrow throws and the
                    // fallback path is kept.
                    int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    // The moveToFirst result is not checked; on an empty cursor getString throws
                    // and the catch keeps the fallback path.
                    cursor.moveToFirst();
                    filepath = cursor.getString(column_index);
                }
            }
        } catch (Exception e) {
            TagLogger.logThrowable(e);
        } finally {
            // The finally block closes the cursor on every path, including after a caught
            // exception.
            if (cursor != null)
                cursor.close();
        }
        return filepath;
    }

    /**
     * 读取图片方向
     *
     * @param strPath
     * @return 返回图片方向的角度值
     */
    public static int readPictureDegree(String strPath) {
        // Only the three pure rotation tags map to degrees; normal, mirrored and transposed
        // orientations, or an unreadable file (IOException), give 0.
        int digree = 0;
        ExifInterface exifInterface = null;
        try {
            exifInterface = new ExifInterface(strPath);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    digree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    digree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    digree = 270;
                    break;
            }
        } catch (IOException e) {
            TagLogger.logThrowable(e);
        }

        return digree;
    }

    /**
     * 旋转图片
     *
     * @param fromBitmap 输入图片
     * @param digree     角度
     * @return 返回旋转后的bitma
     */
    public static Bitmap rotateBitmap(Bitmap fromBitmap, int digree) {
        // A null bitmap or 0 degrees returns the input untouched. Otherwise, on success, the input
        // is recycled, so callers must use only the returned bitmap.
        Bitmap toBitmap = null;
        if (fromBitmap == null || digree == 0)
            return fromBitmap;

        try {
            Matrix matrix = new Matrix();
            // Rotates about the centre; createBitmap with the matrix computes the rotated bounds,
            // so 90 and 270 degrees swap width and height.
            matrix.setRotate(digree, fromBitmap.getWidth() / 2, fromBitmap.getHeight() / 2);
            toBitmap = Bitmap.createBitmap(fromBitmap, 0, 0, fromBitmap.getWidth(), fromBitmap.getHeight(), matrix, true);

            // createBitmap can hand back the source itself, so the source is recycled only when a
            // new bitmap was made, or the result would be destroyed.
            if ((fromBitmap != toBitmap) && !fromBitmap.isRecycled())
                fromBitmap.recycle();

        } catch (OutOfMemoryError e) {
            // On out-of-memory this returns null and the input bitmap is left unrecycled.
            System.gc();
            Log.i("Meets_implict_gc", "at rotateBitmap");
            // do nothing
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
        return toBitmap;
    }

    /**
     * Two passes: the first fills outWidth/outHeight without pixels, which calculateInSampleSize
     * needs; the second decodes sampled pixels for a 1280x720 request.
     */
    public static Bitmap decodeBitMap(String filepath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filepath, options);

        options.inJustDecodeBounds = false;
        options.inPurgeable = true;// 同时设置 才会有效
        options.inInputShareable = true;// 当系统内存不够时候图片自动被回收
        options.inDither = false;
        int width = 1280;
        int height = 720;
        options.inPurgeable = true;
        options.inSampleSize = calculateInSampleSize(options, width, height);

        Bitmap src = null;
        FileInputStream fileInputStream = null;
        int sPixel = 640 * 960;
        Bitmap newBitmap = null;
        try {
            fileInputStream = new FileInputStream(filepath);
            // A null decode result throws at getByteCount, and the catch makes the method return
            // null.
            src = BitmapFactory.decodeFileDescriptor(fileInputStream.getFD(), null, options);
            Log.i("Bitmap size", String.valueOf(src.getByteCount()));
            // After the full decode, outWidth/outHeight hold the decoded size, so the budget of
            // 614,400 pixels applies to the sampled bitmap. For a 2000x1500 decode, ratio =
            // sqrt(614400/3000000) ≈ 0.4525, giving 905x678. Images smaller than the budget are
            // enlarged to it.
            double ratio = getScaling(options.outWidth * options.outHeight, sPixel);
            newBitmap = Bitmap.createScaledBitmap(src, (int) (options.outWidth * ratio),
                    (int) (options.outHeight * ratio), true);
            Log.i("Bitmap size", String.valueOf(newBitmap.getByteCount()));
            // The intermediate sampled bitmap is freed once a distinct scaled copy exists.
            if (!CheckUtils.isNull(src) && src != newBitmap && !src.isRecycled()) {
                src.recycle();
                src = null;
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        } finally {
            // 关闭引用
            if (fileInputStream != null)

                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    TagLogger.logThrowable(e);
                }

            // Runs on every call, including after a failure, once the stream is closed.
            System.gc();
        }

        return newBitmap;
    }

    /**
     * Same two-pass sampling and pixel-budget rescale as decodeBitMap, but from a resource with a
     * caller-given request size and without the forced collection.
     */
    public static Bitmap decodeResBitmap(int srcRes, Resources res, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();

        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, srcRes, options);

        options.inJustDecodeBounds = false;
        options.inPurgeable = true;// 同时设置 才会有效
        options.inInputShareable = true;// 当系统内存不够时候图片自动被回收
        options.inDither = false;

        options.inPurgeable = true;
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        Bitmap src = null;
        int sPixel = 640 * 960;
        Bitmap newBitmap = null;
        try {
            src = BitmapFactory.decodeResource(res, srcRes, options);
            Log.i("Bitmap size", String.valueOf(src.getByteCount()));
            double ratio = getScaling(options.outWidth * options.outHeight, sPixel);
            newBitmap = Bitmap.createScaledBitmap(src, (int) (options.outWidth * ratio), (int) (options.outHeight * ratio), true);
            Log.i("Bitmap size", String.valueOf(newBitmap.getByteCount()));
            if (!CheckUtils.isNull(src) && src != newBitmap && !src.isRecycled()) {
                src.recycle();
                src = null;
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
        return newBitmap;
    }

    /**
     * Returns the linear factor that makes src pixels cover des pixels: 1920x1280 = 2,457,600
     * against 614,400 gives sqrt(0.25) = 0.5.
     */
    public static double getScaling(int src, int des) {
        /**
         * 首先计算需要的总像数比除以现有的像素值，再开根号，就是需要的缩放倍数了
         */
        double scale = Math.sqrt((double) des / (double) src);
        return scale;
    }

    /**
     * Encodes as lossless PNG, where the quality argument has no effect. A null bitmap or any
     * failure yields an empty array, never null.
     */
    public static byte[] bitmap2Bytes(Bitmap bm) {
        byte[] res;
        try {
            if (!CheckUtils.isNull(bm)) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
                res = baos.toByteArray();
            } else {
                res = new byte[0];
            }
        } catch (Throwable e) {
            res = new byte[0];
        }

        return res;
    }

    /**
     * 根据图片URI转成文件
     *
     * @param context
     * @param uri
     * @return 返回文件
     */
    public static File parseUriToFile(Context context, Uri uri) {
        // Uses the Uri path directly when it names an existing file; otherwise it asks the
        // provider for the DATA column. No exception is caught here.
        File file = null;
        if (uri != null) {
            String pathString = uri.getPath();
            file = new File(pathString);
            if (!file.exists()) {
                Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA},
                        null, null, null);
                if (cursor != null) {
                    for (String name : cursor.getColumnNames()) {
                    }
                    if (cursor.moveToFirst()) {
                        String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                        // A provider path that does not exist gives null, but an empty path or no
                        // row keeps the non-existent File built from the Uri path.
                        if ((path != null) && (path.length() > 0)) {
                            File f = new File(path);
                            if (f.exists()) {
                                file = f;
                            } else {
                                file = null;
                            }
                        }
                    }
                    // The cursor is closed only on this normal path; an exception above leaves it
                    // open.
                    cursor.close();
                }
            }
        }
        return file;
    }

    /**
     * Only shrinks. It fits the image inside the ImageView's max width and height, taking the
     * smaller ratio: limits 600x400 and image 1200x600 give 0.5 and 0.667, so 0.5 and 600x300.
     * When both limits are known, the layout params are rewritten even if the scale stays 1.
     */
    public static float ScaleMaxOrientatiton(View iv, int imageWidth, int imageHeight) {
        float scale = 1;
        if (iv != null) {
            int maxWidth = BitmapHelper.getImageViewFieldValue(iv, "mMaxWidth");
            int maxHeight = BitmapHelper.getImageViewFieldValue(iv, "mMaxHeight");

            float scaleMaxWidth;
            float scaleMaxHeight;
            if ((maxWidth != 0) && (maxHeight != 0)) {
                if ((imageWidth > maxWidth) || (imageHeight > maxHeight)) {
                    scaleMaxWidth = (float) maxWidth / (float) imageWidth;
                    scaleMaxHeight = (float) maxHeight / (float) imageHeight;
                    if (scaleMaxWidth <= scaleMaxHeight) scale = scaleMaxWidth;
                    else
                        scale = scaleMaxHeight;// 保证高、宽都能显示完全
                }
                TagLogger.logDebug("max scale:" + scale);

                ViewGroup.LayoutParams params = iv.getLayoutParams();
                params.width = (int) (imageWidth * scale);
                params.height = (int) (imageHeight * scale);
                iv.setLayoutParams(params);

            }

        }
        return scale;

    }

    /**
     * Fits the image to the max box, up or down, using the smaller ratio: limits 600x400 and image
     * 300x100 give 2.0 and 4.0, so 2.0 and 600x200. The layout params are always rewritten, at
     * scale 1 when either limit is unknown.
     */
    public static float ScaleToMax(View iv, int imageWidth, int imageHeight) {
        float scale = 1;
        if (iv != null) {
            int maxWidth = BitmapHelper.getImageViewFieldValue(iv, "mMaxWidth");
            int maxHeight = BitmapHelper.getImageViewFieldValue(iv, "mMaxHeight");

            float scaleMaxWidth;
            float scaleMaxHeight;
            if ((maxWidth != 0) && (maxHeight != 0)) {
                scaleMaxWidth = (float) maxWidth / (float) imageWidth;
                scaleMaxHeight = (float) maxHeight / (float) imageHeight;
                if (scaleMaxWidth >= scaleMaxHeight) scale = scaleMaxHeight;
                else
                    scale = scaleMaxWidth;
            }
            TagLogger.logDebug("max scale:" + scale);

            ViewGroup.LayoutParams params = iv.getLayoutParams();
            params.width = (int) (imageWidth * scale);
            params.height = (int) (imageHeight * scale);
            iv.setLayoutParams(params);

        }
        return scale;
    }

    /**
     * Only enlarges. It takes the larger ratio so both sides reach the View's minimum: minima
     * 200x200 and image 100x50 give 2 and 4, so 4 and 400x200.
     */
    public static float ScaleMinOrientatiton(View iv, int imageWidth, int imageHeight) {
        float scale = 1;
        if (iv != null) {
            int minWidth = BitmapHelper.getViewFieldValue(iv, "mMinWidth");
            int minHeight = BitmapHelper.getViewFieldValue(iv, "mMinHeight");

            float scaleMinWidth;
            float scaleMinHeight;
            if ((minWidth != 0) && (minHeight != 0)) {
                if ((imageWidth < minWidth) || (imageHeight < minHeight)) {
                    scaleMinWidth = (float) minWidth / (float) imageWidth;
                    scaleMinHeight = (float) minHeight / (float) imageHeight;
                    if (scaleMinWidth <= scaleMinHeight)
                        scale = scaleMinHeight;
                    else scale = scaleMinWidth;// 保证高、宽都不小于最小值
                }
                ViewGroup.LayoutParams params = iv.getLayoutParams();
                params.width = (int) (imageWidth * scale);
                params.height = (int) (imageHeight * scale);
                iv.setLayoutParams(params);
            }

        }
        return scale;

    }

    /**
     * Reads a private int field declared on View from the given object by reflection. A missing or
     * unreadable field, or a value not above 0 or equal to Integer.MAX_VALUE, gives 0, which the
     * callers treat as having no limit.
     */
    private static int getViewFieldValue(Object object, String fieldName) {
        int value = 0;
        try {
            Field field = View.class.getDeclaredField(fieldName);
            field.setAccessible(true);
            int fieldValue = (Integer) field.get(object);
            if ((fieldValue > 0) && (fieldValue < Integer.MAX_VALUE)) {
                value = fieldValue;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return value;
    }

    /**
     * Same reflective read as getViewFieldValue but on fields declared by ImageView, logging only
     * the exception message on failure.
     */
    private static int getImageViewFieldValue(Object object, String fieldName) {
        int value = 0;
        try {
            Field field = ImageView.class.getDeclaredField(fieldName);
            field.setAccessible(true);
            int fieldValue = (Integer) field.get(object);
            if ((fieldValue > 0) && (fieldValue < Integer.MAX_VALUE)) {
                value = fieldValue;
            }

        } catch (Exception e) {
            TagLogger.logError(e.getMessage());
        }

        return value;
    }

    /**
     * Checks that the bitmap is both non-null and not yet recycled.
     */
    public static boolean valid(Bitmap bitmap) {
        return bitmap != null && !bitmap.isRecycled();
    }

    /**
     * Renders the view at its current laid-out size into a new ARGB_8888 bitmap; a view with zero
     * width or height makes createBitmap throw.
     */
    public static Bitmap clip(View view) {
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        view.draw(c);
        return b;
    }

    /**
     * 保存图片到指定路径，flag 为 true 时同时插入系统相册
     *
     * @param context
     * @return 成功返回图片路径，失败返回空串
     */
    public static String saveScreenShotToGallery(Context context, Bitmap bmp, String picPath, boolean flag) {
        // A blank path or null bitmap returns "" before anything is written.
        if (StringUtils.isBlank(picPath) || bmp == null) {
            return "";
        }
        File file = new File(picPath);

        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(file);
            // Overwrites any existing file at picPath with a quality-100 JPEG.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
            fOut.close();
            // With flag false the method stops after the file write; only flag true continues to
            // the gallery steps.
            if (flag == false) {
                return picPath;
            }

        } catch (Throwable e) {
            TagLogger.logError(e.getMessage());
            // Closes the stream here too, because the close above is skipped when compress or
            // flush throws.
            if (fOut != null) {
                try {
                    fOut.close();
                } catch (IOException ignored) {
                }
            }
            return "";
        }

        // 插入系统相册
        try {
            // Adds the saved file to the media store; a failure here still returns picPath, since
            // the file itself was written.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
        } catch (Throwable e) {
            TagLogger.logError(e.getMessage());
            System.gc();
            return picPath;
        }


        //通知媒体库更新文件夹
        Uri uri = Uri.fromFile(file);
        // 告诉手机扫描文件
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
        // Asks the media scanner to index the saved file so it shows up in the gallery.
        context.sendBroadcast(intent);

        return picPath;
    }
}
