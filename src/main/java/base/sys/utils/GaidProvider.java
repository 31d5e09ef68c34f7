/*
 * Returns the advertising id, caches it in memory once known and persists it to device prefs. The
 * first call without a cached id starts one background lookup through Play services on the io
 * scheduler and delivers the result on the main thread. Until that result arrives, the value last
 * saved in prefs is returned, which may be stale or absent. The fetching flag keeps repeated calls
 * from starting parallel lookups. It is cleared on success, on an empty result and on error, so a
 * later call can retry.
 */
package base.sys.utils;

import base.common.app.AppInfoUtils;
import base.common.util.CheckUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.lanvalix.model.pref.dev.DeviceInfoPref;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class GaidProvider {
    /**
     * In-memory copy; once it is non-blank, getGaid returns it without touching prefs or starting
     * a fetch.
     */
    private static String gaid = null;
    private static volatile boolean gaidFetching = false;

    public static String getGaid() {

        if (CheckUtils.isNotBlank(gaid)) return gaid;

        // Fetch the advertising id in the background; until then the stored one is returned
        if (!gaidFetching) {
            gaidFetching = true;
            Observable.fromCallable(new Callable<String>() {
                @Override
                public String call() throws Exception {
                    try {
                        AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(AppInfoUtils.INSTANCE.getAppContext());
                        if (CheckUtils.isNotNull(adInfo)) {
                            return adInfo.getId();
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    // Null here reaches the success callback, not the error one, so an unavailable
                    // id is handled as an empty result.
                    return null;
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<String>() {
                        @Override
                        public void call(String gaid) {
                            onGaidFetched(gaid);
                        }

                        private void onGaidFetched(String gaid) {
                            GaidProvider.gaidFetching = false;
                            // Blank ids are not stored, leaving gaid unset so the next getGaid
                            // call fetches again.
                            if (CheckUtils.isNotBlank(gaid)) {
                                GaidProvider.gaid = gaid;
                                DeviceInfoPref.saveGaid(GaidProvider.gaid);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            onGaidError(throwable);
                        }

                        private void onGaidError(Throwable throwable) {
                            GaidProvider.gaidFetching = false;
                            throwable.printStackTrace();
                        }
                    });
        }

        return DeviceInfoPref.getGaid();
    }
}
