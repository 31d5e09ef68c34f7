/*
 * Keeps a static set of URLs currently downloading so the same URL is not fetched twice at once.
 * startDownload checks and marks the URL under the class lock, then runs the supplied action on an
 * RxJava io thread; that action, or code it starts, must call markFinished, otherwise later
 * requests for the URL are ignored.
 */
package base.sys.download;

import base.common.util.CheckUtils;

import java.util.HashSet;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class DownloadTracker {

    private static HashSet<String> downloadingUrls = new HashSet<>();

    public static void startDownload(String url, Action1<Object> action){
        DownloadLog.log("start:"+url);
        // Blank URLs return without running the action.
        if(CheckUtils.isBlank(url)){
            return;
        }

        synchronized (DownloadTracker.class) {
            if(isDownloading(url)){
                DownloadLog.log("start isDownloading"+url);
                return;
            }
            markDownloading(url);
        }

        Observable.just((Object) 0).observeOn(Schedulers.io()).subscribe(action);
    }

    private static synchronized boolean isDownloading(String url) {
        return downloadingUrls.contains(url);
    }

    protected static synchronized void markDownloading(String url) {
        DownloadLog.log("startDownloading:"+url);
        downloadingUrls.add(url);
    }

    protected static synchronized void markFinished(String url) {
        DownloadLog.log("finishDownloading:"+url);
        downloadingUrls.remove(url);
    }

}
