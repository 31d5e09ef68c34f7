/*
 * Decides how a link string is opened. While the network is up, store links go to MarketLauncher.
 * Links with the web prefix go through AuthManager.checkAuth. Any other link opens in the system
 * browser or the in-app web view, depending on a flag. The public entry points differ only in that
 * flag and in whether an activity is passed, and openLinkWithId also records a click event when an
 * id is given.
 */
package base.sys.link;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import base.common.app.AppInfoUtils;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.sys.analytics.ProfileTracker;
import base.sys.auth.AuthManager;
import base.sys.utils.AppLinks;
import base.sys.utils.NetworkStateChecker;
import base.sys.web.WebLinkHandler;

public class LinkOpener {
	/**
	 * @Description  打开Web超链接
	 * @Return  boolean 是否已经处理
	 */
	public static boolean openLink(Activity activity , String link ) {
		return openLinkWithId(activity, link, "");
	}

	/**
	 * The link is opened before tracking, so the event is recorded even if opening fails or
	 * returns false; a blank linkId skips tracking.
	 */
	public static boolean openLinkWithId(Activity activity , String link , String linkId) {
		boolean flag = openLinkInternal(activity, link, false);

		TagLogger.logDebug("startLink UrlClickListener:" + link+",linkId:"+linkId);

		if(!CheckUtils.isBlank(linkId)){
			ProfileTracker.trackEventWithResult("CHAT_CARD_CLICK", linkId);
		}

		return flag;

	}

	/**
	 * @param link  超链接
	 * @Description  打开系统超链接
	 * @Return void
	 */
	public static void openSystemLink(String link) {
		// The activity is null here: the system-browser branch does not need it, but the
		// web-prefix branch passes this null on to AuthManager.checkAuth.
		openLinkInternal(null , link, true);
	}

    public static void openWebLink(Activity activity, String link) {
        openLinkInternal(activity, link, true);
    }

	/**
	 * @param activity
	 * @param link
	 * @param isStartSysWeb
	 * @Description  打开Web的超链接
	 * @Return  boolean 是否已经处理
	 */
	private static boolean openLinkInternal(Activity activity , String link , boolean isStartSysWeb) {
		TagLogger.logDebug("startLink UrlClickListener:" + link + ",isStartSysWeb:" + isStartSysWeb);
		boolean flag = false;

		// A blank link returns false and opens nothing. Branch order matters: an online store URL
		// is handled as a store link even if it also has the web prefix. Offline, a store URL
		// skips the first branch and falls through to the web, browser or web-view branches.
		if (!CheckUtils.isBlank(link)) {
			if(NetworkStateChecker.isNetworkAvailable() && (link.contains(AppLinks.marketUrl)||link.contains(AppLinks.playStoreUrl))) {//处理Market
				try {
					MarketLauncher.openMarketUrl(link);
					flag = true;
				} catch (Throwable e) {
					TagLogger.logThrowable(e);
				}
			}else if (WebLinkChecker.isWebLink(link)) {//TOPTOP级别的链接处理
				try {
					// The result is whatever checkAuth returns; an exception leaves it false.
					flag = AuthManager.checkAuth(activity, link);
				} catch (Throwable e) {
					TagLogger.logThrowable(e);
				}
			} else if (isStartSysWeb) {//打开系统浏览器
				try {
                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                    // NEW_TASK is needed because startActivity is called on the application
                    // context rather than an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    AppInfoUtils.getAppContext().startActivity(intent);
                    flag = true;
				} catch (Throwable e) {
					TagLogger.logThrowable(e);
				}
			} else {//APP自带的浏览器
				WebLinkHandler.openWebViewLink(activity, link);
				flag = true;
			}
		}
		return flag;
	}

}
