/*
 * Opens app-store pages through ACTION_VIEW intents. With no URL given, it builds a details URL
 * for the current application id plus a referrer carrying the channel name. Before launch, channel
 * number 1 with the network available pins the intent to one fixed store activity. Launch errors
 * are only logged.
 */
package base.sys.link;

import android.content.Intent;
import android.net.Uri;

import base.common.app.AppInfoUtils;
import base.common.logger.TagLogger;
import base.sys.utils.ChannelUtils;
import base.sys.utils.NetworkStateChecker;

public class MarketLauncher {

    public static void openMarket() {
        String marketUrl = buildMarketUrl();
        openMarketUrl(marketUrl);
    }

    public static void openMarketUrl(String marketUrl) {
        try {
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            applyStoreChannel(intent);
            AppInfoUtils.getAppContext().startActivity(intent);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    /**
     * Any other channel number, or no network, leaves the intent unpinned so the system picks a
     * handler.
     */
    private static void applyStoreChannel(Intent intent) {
        final int storeType = AppInfoUtils.INSTANCE.getChannleNum(AppInfoUtils.getAppContext());
        if (storeType == 1 && NetworkStateChecker.isNetworkAvailable()) {
            intent.setClassName("com.android.vending", "com.android.vending.AssetBrowserActivity");
        }
    }

    private static String buildMarketUrl() {
        String referrer = "referrer=utm_source%3Dtoptop%26utm_medium%3D" + ChannelUtils.getChannelName() + "%26utm_campaign%3Ddialog";
        return "market://details?id=" + AppInfoUtils.INSTANCE.getApplicationId() + "&" + referrer;
    }
}
