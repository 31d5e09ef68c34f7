/*
 * Provides the device's media store for album tests. addPhoto writes a PNG into a DCIM folder
 * under the app's external files and then registers this provider under the MediaStore authority.
 * query answers every request with one row that describes that file. The photo is held in a static
 * field that addPhoto sets and query reads, so addPhoto must run before any query. Insert, delete
 * and update change nothing.
 */
package com.game.ui.profile;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The phone's photo album for a test: one picture file on the device and the media store
 * ("media" provider) listing it, as the album screens query it.
 */
public final class DevicePhotos extends ContentProvider {

    /**
     * Static because Robolectric constructs the provider itself, so this field is how addPhoto
     * passes the file to query.
     */
    private static File photo;

    /**
     * Puts a 320 x 240 photo (blue with a yellow square) into the album and returns its file.
     */
    public static File addPhoto() throws IOException {
        // A phone with photos has its storage mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // mkdirs creates the folder when it is absent; its result is ignored.
        File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "DCIM");
        dir.mkdirs();
        photo = new File(dir, "holiday.png");
        Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLUE);
        Paint paint = new Paint();
        paint.setColor(Color.YELLOW);
        // A 120 x 120 square centred in the photo: (320 - 120) / 2 = 100 and (240 - 120) / 2 = 60.
        canvas.drawRect(100, 60, 220, 180, paint);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Registered after the file is written, so the first query already finds a real file at
        // the path.
        Robolectric.setupContentProvider(DevicePhotos.class, MediaStore.AUTHORITY);
        return photo;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The columns follow the caller's projection, which must not be null because its length
        // sizes the row.
        MatrixCursor cursor = new MatrixCursor(projection);
        Object[] row = new Object[projection.length];
        for (int i = 0; i < projection.length; i++) {
            String column = projection[i];
            if (MediaStore.Images.ImageColumns.DATA.equals(column)) {
                row[i] = photo.getAbsolutePath();
            } else if (MediaStore.Images.ImageColumns.BUCKET_ID.equals(column)) {
                // All images report bucket "1", named "Camera".
                row[i] = "1";
            } else if (MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME.equals(column)) {
                row[i] = "Camera";
            } else {
                // _ID and count(_id)
                row[i] = 1;
            }
        }
        // Always exactly one row, whatever the uri, selection or sort order.
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return "image/png";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Writes are not supported: insert returns null, and delete and update report 0 rows.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
