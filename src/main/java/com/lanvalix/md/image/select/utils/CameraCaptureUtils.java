/*
 * Runs a photo capture round trip: openCamera asks for permission, then starts the system camera
 * with an output Uri that is saved in TempPref. One of the processCapturedPhoto methods later
 * reads that Uri back. It decodes and rotates the photo, saves a copy, opens an editing screen and
 * clears the stored Uri. The TempPref Uri is the only state carried between the two halves, so
 * opening the camera must come before processing and processing consumes it.
 */
package com.lanvalix.md.image.select.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.text.format.DateFormat;

import base.common.file.StorageUtils;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.sys.permission.PermissionHelper;
import base.sys.permission.PermissionSource;
import base.sys.permission.utils.ActivityPermissionCallback;

import com.lanvalix.R;
import com.lanvalix.common.image.BitmapHelper;
import com.lanvalix.md.base.event.ImageFilterSourceType;
import com.lanvalix.md.base.imageedit.ImageNavigator;
import com.lanvalix.md.dialog.ToastUtil;
import com.lanvalix.model.file.ImageLocalService;
import com.lanvalix.model.pref.basic.TempPref;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

public class CameraCaptureUtils {

    public static void openCamera(FragmentActivity activity, PermissionSource permissionSource) {
        // The camera starts only when the callback's result flag is true; grantResult is not
        // consulted, and a false result does nothing here.
        PermissionHelper.showPermissionDialog(activity, permissionSource, new
                ActivityPermissionCallback(activity) {
            @Override
            public void handleResult(Activity activity, boolean result, boolean
                    grantResult, PermissionSource permissionSource) {
                if (result) {
                    startCameraIntent(activity);
                }
            }
        });
    }

    /**
     * Builds the capture intent, chooses where the photo should be written, starts the camera with
     * request code 1, and records the output Uri for the process methods.
     */
    private static void startCameraIntent(Activity activity) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra("orientation", 0);

        try {
            if (StorageUtils.hasEnoughSpace()) {
                Uri fileUri = null;
                // For this one manufacturer and model pair, a file Uri is built directly under the
                // external DCIM/Camera folder, named from the current time. Every other device
                // gets a new row from MediaStore with empty ContentValues.
                if (Build.MANUFACTURER.equals("Xiaomi") && Build.MODEL.equals("MI 4W")) {
                    String folderPath = Environment.getExternalStorageDirectory() +
                            File.separator + "DCIM" +
                            File.separator + "Camera";
                    String fileName = "IMG_" + DateFormat.format("yyyyMMdd_hhmmss",
                            Calendar.getInstance(Locale.CHINA)) + ".jpg";
                    File file = new File(folderPath, fileName);
                    fileUri = Uri.fromFile(file);

                } else {
                    ContentValues values = new ContentValues();
                    fileUri = activity.getContentResolver().insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                activity.startActivityForResult(intent, 1);

                // startActivityForResult returns at once and the photo arrives later, so storing
                // the Uri here still happens before any processing call. A null or blank Uri,
                // possible if the MediaStore insert fails, is not stored.
                if (!CheckUtils.isNull(fileUri) && !CheckUtils.isBlank(fileUri.toString())) {
                    TempPref.setPhotoUri(fileUri);
                }

            } else {
                //提示空间不足
                ToastUtil.showStringResToast(R.string.avatar_sdcard_not_enough);
            }
        } catch (Exception e) {
            // Any exception while building the Uri or starting the camera is only logged; the user
            // gets no toast on this path.
            TagLogger.logThrowable(e);
        }
    }

    /**
     * Turns the stored capture Uri into a file path, decodes it, applies the rotation reported for
     * the file, saves the result and opens the image filter screen with the saved path. Every
     * failure shows the same take-photo error toast.
     */
    public static void processCapturedPhoto(Activity activity, String tag, ImageFilterSourceType
            sourceType) {
        /**
         * Get Bitmap Data
         */
        String filePath = BitmapHelper.getRealPathFromURI(activity, TempPref.getPhotoUri());
        // The path lookup and degree read run before the try, so exceptions from them are not
        // caught by the handlers below.
        int degree = BitmapHelper.readPictureDegree(filePath);
        Bitmap bitmap = null;
        try {
            bitmap = BitmapHelper.decodeBitMap(filePath);
            // A degree of 0 keeps the decoded bitmap as is; any other value, such as 90, replaces
            // it with the rotated copy.
            if (0 != degree) {
                bitmap = BitmapHelper.rotateBitmap(bitmap, degree);
            }

            // A null bitmap means decoding or rotation gave nothing usable, so the error toast is
            // shown instead of saving.
            if (!CheckUtils.isNull(bitmap)) {
                /**
                 *Save bitmap to mico dir
                 */
                String savePath = ImageLocalService.saveToMicoAfterCapture(activity, bitmap);

                // A blank save path means the copy was not written, so the filter screen is not
                // opened.
                if (!CheckUtils.isBlank(savePath)) {
                    ImageNavigator.openImageFilter(activity, savePath, tag, sourceType);

                } else {
                    ToastUtil.showStringResToast(R.string.string_take_photo_error);
                }
            } else {
                ToastUtil.showStringResToast(R.string.string_take_photo_error);
            }

        } catch (OutOfMemoryError e) {
            // An out-of-memory error during decode or rotate is handled separately from other
            // throwables: it requests a collection and logs a debug line before the same toast.
            System.gc();
            TagLogger.d("Meets_implict_gc", "photo handle failed 2");
            ToastUtil.showStringResToast(R.string.string_take_photo_error);

        } catch (Throwable e) {
            TagLogger.logThrowable(e);
            ToastUtil.showStringResToast(R.string.string_take_photo_error);
        }

        // Reached after success and after either caught failure, so a later call cannot reprocess
        // the same capture.
        TempPref.clearPhotoUri();
    }


    /**
     * Same capture pipeline as processCapturedPhoto, but the saved image is handed to the chat
     * background filter together with the given user id.
     */
    public static void processCapturedPhotoForId(Activity activity, String tag, long userid) {
        /**
         * Get Bitmap Data
         */
        String filePath = BitmapHelper.getRealPathFromURI(activity, TempPref.getPhotoUri());
        int degree = BitmapHelper.readPictureDegree(filePath);
        Bitmap bitmap = null;
        try {
            bitmap = BitmapHelper.decodeBitMap(filePath);
            if (0 != degree) {
                bitmap = BitmapHelper.rotateBitmap(bitmap, degree);
            }

            if (!CheckUtils.isNull(bitmap)) {
                /**
                 *Save bitmap to mico dir
                 */
                String savePath = ImageLocalService.saveToMicoAfterCapture(activity, bitmap);

                if (!CheckUtils.isBlank(savePath)) {
                    ImageNavigator.openBgFilterChat(activity, savePath, tag, userid);

                } else {
                    ToastUtil.showStringResToast(R.string.string_take_photo_error);
                }
            } else {
                ToastUtil.showStringResToast(R.string.string_take_photo_error);
            }

        } catch (OutOfMemoryError e) {
            System.gc();
            TagLogger.d("Meets_implict_gc", "photo handle failed 2");
            ToastUtil.showStringResToast(R.string.string_take_photo_error);

        } catch (Throwable e) {
            TagLogger.logThrowable(e);
            ToastUtil.showStringResToast(R.string.string_take_photo_error);
        }

        TempPref.clearPhotoUri();
    }

}
