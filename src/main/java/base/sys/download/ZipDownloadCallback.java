/*
 * Download callback that forwards success or failure, together with the inherited tag, URL and
 * temp file path plus the expected zip name and MD5, to ZipDownloader.onZipDownloadFinish for
 * checking and unpacking.
 */
package base.sys.download;

import com.lanvalix.net.utils.FileDownloadCallback;

public class ZipDownloadCallback extends FileDownloadCallback {

    private String zipFileName;
    private String zipFileMD5;

    public ZipDownloadCallback(Object tag, String filePath, String fileUrl, String zipFileName, String zipFileMD5) {
        super(tag, filePath, fileUrl);
        this.zipFileName = zipFileName;
        this.zipFileMD5 = zipFileMD5;
    }

    @Override
    protected void onDownloadSuccess() {
        finish(true);
    }

    @Override
    protected void onDownloadFailure() {
        finish(false);
    }

    private void finish(boolean isSuccess){
        ZipDownloader.onZipDownloadFinish(tag, isSuccess, fileUrl, filePath, zipFileName, zipFileMD5);
    }
}
