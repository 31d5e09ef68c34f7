/*
 * Result object describing one download outcome, carrying the URL and, on success, the local path;
 * ZipDownloader constructs and posts these.
 */
package base.sys.download;

import com.lanvalix.net.utils.BaseResult;

public class DownloadEvent extends BaseResult {
    public String url;
    public String filePath;

    protected DownloadEvent(String url, Object sender, boolean success, int errorCode, String filePath) {
        super(sender, success, errorCode);
        this.url = url;
        this.filePath = filePath;

        DownloadLog.log("DownloadEvent:url:" + url + "\n" +
                "sender:"+sender+"\n" +
                "flag:"+success+"\n" +
                "errorCode:"+errorCode+"\n" +
                "filePath:"+filePath);
    }

    /**
     * Failure form: passes false as the success flag and leaves filePath null; the log reads the
     * flag field set by the superclass.
     */
    protected DownloadEvent(String url, Object sender, int errorCode) {
        super(sender, false, errorCode);
        this.url = url;

        DownloadLog.log("DownloadEvent:url:" + url + "\n" +
                "sender:" + sender + "\n" +
                "flag:" + flag + "\n" +
                "errorCode:" + errorCode);
    }
}
