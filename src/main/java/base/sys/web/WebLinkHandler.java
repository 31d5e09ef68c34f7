package base.sys.web;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebView;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.sys.link.LinkOpener;
import base.sys.link.MarketLauncher;
import base.sys.link.WebLinkChecker;
import base.sys.analytics.ProfileTracker;
import base.sys.utils.AppLinks;
import base.sys.utils.NetworkStateChecker;

import java.util.HashSet;

public class WebLinkHandler {

    private static HashSet<String> whiteListUrls = new HashSet<>();

    /**
     * False for blank URLs; otherwise an exact string lookup in whiteListUrls.
     */
    static boolean isWhiteListed(String url) {
        return !CheckUtils.isBlank(url) && whiteListUrls.contains(url);
    }

    public static void openBaseUrlFromCard(Activity activity, String clickId) {
        try {
            Uri webUri = Uri.parse(UrlUtils2.getBaseUrl());
            activity.startActivity(new Intent(Intent.ACTION_VIEW, webUri));
            // The click is tracked only after the view intent starts without throwing.
            if(!CheckUtils.isBlank(clickId)) {
                ProfileTracker.trackEventWithResult("CHAT_CARD_CLICK", clickId);
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    public static void openWebViewLink(Activity activity, String url) {
        // The URL is first reduced to its first detected web address, so text around a link is
        // dropped before it reaches WebViewActivity.
        String ret = WebRequestUtils.filterHttpLink(url);
        TagLogger.logDebug("starNativeWebLink::filterHttpLink-->" + ret);
        // 使用WebView打开网页
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", ret);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Returns true when the URL was consumed and the WebView must not load it, false to let the
     * WebView proceed; startUrl is the activity's first URL, not the page showing now.
     */
    static boolean handleUrlOverride(WebView view, String url, Activity activity, String startUrl) {
        if (!CheckUtils.isBlank(url)) {
            WebSettingsUtils.applyCacheMode(view);
            if (WebLinkChecker.isWebLink(url)) {
                try {
                    // If opening throws, the error is logged and the URL falls through to the
                    // intent and store checks.
                    LinkOpener.openLink(activity, url);
                    String clickId = Uri.parse(url).getQueryParameter("clickId");
                    if (!CheckUtils.isBlank(clickId)) {
                        ProfileTracker.trackEventWithResult("WEB_CLICK", clickId);
                    }
                    return true;
                } catch (Throwable e) {
                    TagLogger.logThrowable(e);
                }
            }

            if (url.startsWith("intent://")) {
                try {
                    if (UrlUtils2.isAppSiteLink(startUrl)) {
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        if (intent != null) {
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            // Clearing component and selector leaves only action, data and
                            // categories to pick the target, and the added browsable category
                            // limits it to browsable activities.
                            intent.setComponent(null);
                            intent.setSelector(null);
                            view.stopLoading();
                            PackageManager packageManager = activity.getPackageManager();
                            // When no activity resolves, the browser_fallback_url extra is loaded
                            // into the same view.
                            ResolveInfo info = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                            if (info != null) {
                                activity.startActivity(intent);
                            } else {
                                String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                                view.loadUrl(fallbackUrl);
                            }
                        }
                    }
                    return true;
                } catch (Throwable e) {
                    TagLogger.logThrowable(e);
                    return true;
                }
            }

            // Store links are consumed in all cases but opened only from an app-site start page
            // with network available.
            if (url.contains(AppLinks.marketUrl) || url.contains(AppLinks.playStoreUrl)) {
                if (UrlUtils2.isAppSiteLink(startUrl) && NetworkStateChecker.isNetworkAvailable()) {
                    MarketLauncher.openMarketUrl(url);
                }
                return true;
            }
        }
        return false;
    }
}
