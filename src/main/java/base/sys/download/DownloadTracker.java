package base.sys.download;

import base.common.util.CheckUtils;

import java.util.HashSet;

import rx.a_2;
import rx.b.b_2;
import rx.e.d;

public class DownloadTracker {

    private static HashSet<String> downloadingUrls = new HashSet<>();

    public static void startDownload(String url, b_2<Object> action){
        DownloadLog.log("start:"+url);
        if(CheckUtils.isBlank(url)){
            return;
        }

        if(isDownloading(url)){
            DownloadLog.log("start isDownloading"+url);
            return;
        }

        a_2.a(0).a(d.b()).a(action);
    }

    private static boolean isDownloading(String url) {
        return downloadingUrls.contains(url);
    }

    protected static void markDownloading(String url) {
        DownloadLog.log("startDownloading:"+url);
        downloadingUrls.add(url);
    }

    protected static void markFinished(String url) {
        DownloadLog.log("finishDownloading:"+url);
        downloadingUrls.remove(url);
    }

}
