package base.sys.share.sheet.panel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ComponentName;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import base.sys.share.lib.ShareActions;
import base.sys.share.model.SharePlatform;

import com.game.ui.MDMainActivity;
import com.lanvalix.R;
import com.lanvalix.model.file.ImageLocalService;
import com.lanvalix.sys.outpage.SignedInApp;
import com.lanvalix.testing.TestBackend;
import com.lanvalix.testing.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import standin.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ShareSheetJobTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        install("com.whatsapp");
    }

    @After
    public void tearDown() {
        ShadowLooper.idleMainLooper();
        backend.stop();
    }

    /** The app share of the me drawer shows the sheet; WhatsApp gets the invite link of this user. */
    @Test
    public void appShareGoesToTheChosenApp() throws Exception {
        long uid = SignedInApp.signUp(backend, "13800000061", "Sharer");
        FragmentActivity lobby = Robolectric.buildActivity(MDMainActivity.class).setup().get();
        lobby.findViewById(R.id.id_profile_share_view).performClick();
        ShadowLooper.idleMainLooper();

        ShareDialogFragment sheet = (ShareDialogFragment) lobby.getSupportFragmentManager()
                .findFragmentByTag(ShareDialogFragment.class.getName());
        assertNotNull("share sheet shown", sheet);
        RecyclerView options = sheet.getDialog().findViewById(lib.basement.R.id.recyclerView);
        RecyclerView.ViewHolder whatsApp = null;
        for (int i = 0; i < options.getChildCount(); i++) {
            TextView label = options.getChildAt(i).findViewById(lib.basement.R.id.text);
            if (label.getText().toString().equals(lobby.getString(lib.basement.R.string.share_option_what_app))) {
                whatsApp = options.getChildViewHolder(options.getChildAt(i));
            }
        }
        assertNotNull("WhatsApp offered", whatsApp);
        whatsApp.itemView.performClick();

        Wait.until("chooser opened", () -> Shadows.shadowOf(lobby).peekNextStartedActivity() != null
                && Intent.ACTION_CHOOSER.equals(Shadows.shadowOf(lobby).peekNextStartedActivity().getAction()));
        Intent send = Shadows.shadowOf(lobby).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", send.getPackage());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("share_app_in.html?uid=" + uid + "&platform=whatsapp"));
    }

    /** A shared image goes to the receiving app through the file provider, readable with the granted URI. */
    @Test
    public void sharedImageGoesThroughTheFileProvider() throws Exception {
        install("com.instagram.android");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        String path = ImageLocalService.saveTempImage(bitmap);

        ShareActions.shareImage(activity, "title", "text", null, path, SharePlatform.INSTAGRAM);
        Intent send = Shadows.shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals(activity.getPackageName() + ".fileProvider", stream.getAuthority());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (InputStream in = activity.getContentResolver().openInputStream(stream)) {
            assertArrayEquals(Files.readAllBytes(new File(path).toPath()), readAll(in));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** A device app that takes shared text, as WhatsApp does. */
    static void install(String packageName) {
        ShadowPackageManager packages = Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        packages.installPackage(info);
        ComponentName send = new ComponentName(packageName, packageName + ".ShareActivity");
        packages.addActivityIfNotPresent(send);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            filter.addDataType("*/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        packages.addIntentFilterForActivity(send, filter);
    }
}
