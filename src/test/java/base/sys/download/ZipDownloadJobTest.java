/*
 * Runs a zip download end to end against a test backend. setUp builds a one-entry zip, records its
 * MD5, uploads it and waits for the upload result to get a URL. It then subscribes listener, so
 * each test can wait for the DownloadEvent that follows startZipDownload. The tests cover a good
 * download, an MD5 mismatch, and a start that fails on two requests in a row.
 */
package base.sys.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import base.common.hash.Md5Utils;

import com.squareup.otto.Subscribe;
import com.lanvalix.data.event.EventBus;
import com.lanvalix.net.api.UploadApi;
import com.lanvalix.net.handler.UploadFileHandler;
import com.lanvalix.sys.outpage.SignedInApp;
import com.lanvalix.testing.TestBackend;
import com.lanvalix.testing.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import standin.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ZipDownloadJobTest {

    private Backend backend;
    private String zipUrl;
    private String zipMd5;
    private DownloadEvent event;
    /**
     * Holds the last DownloadEvent seen; each test waits until event turns non-null.
     */
    private final Object listener = new Object() {
        @Subscribe
        public void onDownload(DownloadEvent result) {
            event = result;
        }
    };

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        SignedInApp.signUp(backend, "13800000051", "Downloader");
        File zip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "bundle-upload.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("game/main.js"));
            out.write("start();".getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        // The good download is checked against the digest recorded here; the rejection test passes
        // a different one.
        zipMd5 = Md5Utils.md5FileMapped(zip);

        // A one-slot array lets the anonymous subscriber hand back its result, since a captured
        // local must stay final.
        final UploadFileHandler.Result[] uploaded = new UploadFileHandler.Result[1];
        Object uploads = new Object() {
            @Subscribe
            public void onUploaded(UploadFileHandler.Result result) {
                uploaded[0] = result;
            }
        };
        EventBus.register(uploads);
        UploadApi.uploadFile(this, zip.getAbsolutePath());
        Wait.until("zip uploaded", () -> uploaded[0] != null);
        // Unregistering here leaves only the download subscriber active while the tests run.
        EventBus.unregister(uploads);
        // The URL is built from the file id the upload returned, so the download targets the file
        // just uploaded.
        zipUrl = backend.apiBaseUrl() + "/file/" + uploaded[0].fid;
        EventBus.register(listener);
    }

    @After
    public void tearDown() {
        EventBus.unregister(listener);
        backend.stop();
    }

    /** A zip served by the backend is downloaded, checked and unpacked under its name. */
    @Test
    public void zipIsDownloadedAndUnpacked() throws Exception {
        ZipDownloader.startZipDownload(this, zipUrl, "gameBundle", zipMd5, false, true);
        Wait.until("download finished", () -> event != null);

        assertTrue(event.flag);
        // filePath is the unpacked folder, and the entry keeps its own path inside it.
        File script = new File(event.filePath, "game/main.js");
        assertEquals("start();", new String(Files.readAllBytes(script.toPath()), StandardCharsets.UTF_8));
    }

    /** A download whose MD5 differs from the expected one is dropped, not unpacked. */
    @Test
    public void zipWithOtherMd5IsRejected() throws Exception {
        ZipDownloader.startZipDownload(this, zipUrl, "otherBundle", "0123456789abcdef0123456789abcdef", false, true);
        Wait.until("download finished", () -> event != null);

        assertFalse(event.flag);
        assertNull(event.filePath);
        // Nothing may be left under the download cache for the rejected name.
        assertFalse(new File(DownloadPaths.getDownloadCacheDir(RuntimeEnvironment.getApplication()), "otherBundle").exists());
    }

    /** A bundle url the download call can't take fails, and asking for it again fails again instead of going unanswered. */
    @Test
    public void failedStartAnswersAgainOnRetry() throws Exception {
        String ftpUrl = "ftp://games.example/bundle.zip";
        // The download call can't take the ftp scheme, so the first request fails.
        ZipDownloader.startZipDownload(this, ftpUrl, "ftpBundle", zipMd5, false, true);
        Wait.until("download failed", () -> event != null);
        assertFalse(event.flag);

        // Clearing event makes the next wait pass only on a fresh answer to the retry, not on the
        // first failure.
        event = null;
        ZipDownloader.startZipDownload(this, ftpUrl, "ftpBundle", zipMd5, false, true);
        Wait.until("retry answered", () -> event != null);
        assertFalse(event.flag);
    }
}
