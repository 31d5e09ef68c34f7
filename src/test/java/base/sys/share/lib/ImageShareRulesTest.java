/*
 * Checks that sharing a saved image hands the receiving app a content URI from the app's
 * FileProvider, not a file path. The test registers a receiver for image sends, saves a small
 * image and shares it. It then unwraps the started intent and queries the provider for the URI it
 * got. setUp first clears the provider's static cache.
 */
package base.sys.share.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.support.v4.content.FileProvider;

import base.sys.share.model.SharePlatform;

import com.lanvalix.model.file.ImageLocalService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ImageShareRulesTest {

    @Before
    public void setUp() throws Exception {
        // FileProvider keeps the folders of the first context it saw for the whole process; each
        // test here has folders of its own.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // The field is private and static, so reflection opens it and get(null) reads it without
        // an instance.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** A shared image goes to the receiving app through the file provider, readable with the granted URI. */
    @Test
    public void sharedImageGoesThroughTheFileProvider() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowPackageManager packages = Shadows.shadowOf(activity.getPackageManager());
        ComponentName share = new ComponentName("com.instagram.android", "com.instagram.android.ShareHandler");
        // Registering an activity with a matching send filter gives the share intent a component
        // to resolve to.
        packages.addActivityIfNotPresent(share);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            filter.addDataType("image/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            // Rethrown as an AssertionError, so the method needs no throws clause.
            throw new AssertionError(e);
        }
        packages.addIntentFilterForActivity(share, filter);
        // Mounted external storage lets saveTempImage write the file the share points at.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        String path = ImageLocalService.saveTempImage(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));

        ShareActions.shareImage(activity, "title", "text", null, path, SharePlatform.INSTAGRAM);
        // The started intent carries the send intent as EXTRA_INTENT, so it is unwrapped before
        // its extras are read.
        Intent send = Shadows.shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals(activity.getPackageName() + ".fileProvider", stream.getAuthority());
        // The read grant lets the receiving app open a URI it has no other access to.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The provider answers for the URI with the saved file.
        File image = new File(path);
        try (Cursor cursor = activity.getContentResolver().query(stream, null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            // FileProvider's query reports the file's name and byte length, which must match the
            // saved file.
            assertEquals(image.getName(), cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(image.length(), cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE)));
        }
    }
}
