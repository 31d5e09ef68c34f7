/*
 * Turns activity lifecycle callbacks into page-duration events for the MobclickAgent library.
 * onActivityResume and onActivityPause first pass the activity's simple class name to trackPage,
 * then forward the lifecycle call to MobclickAgent. trackPage ends the previously started page and
 * starts the new one, unless the new one is in the ignore set. The shared static state is
 * currentPage, the last started name, and ignorePages, which setIgnorePages fills.
 */
package base.sys.analytics;

import android.app.Activity;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.sys.auth.AuthManager;

import com.lanvalix.monitor.UmengReporter;
import com.umeng.analytics.MobclickAgent;

import java.util.HashSet;

public class PageTracker extends UmengReporter {

    /**
     * Last started page. An empty string marks an ignored page, so the next change passes nothing
     * to MobclickAgent.onPageEnd.
     */
    private static String currentPage = null;

    /**
     * Names here are matched exactly by contains, while the same-page check in trackPage ignores
     * case.
     */
    private static HashSet<String> ignorePages = new HashSet<>();

    public static void setIgnorePages(HashSet<String> set) {
        try {
            if (!CheckUtils.isNull(set)) {
                // Turns off the library's automatic activity duration tracking, which leaves page
                // timing to trackPage. A non-null set is added to the existing entries, never
                // replacing them, so earlier entries stay.
                MobclickAgent.openActivityDurationTrack(false);
                ignorePages.addAll(set);
                TagLogger.logDebug("onUmengPageTag ignorePages:" + ignorePages);
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    public static void onActivityResume(Activity activity) {
        try {
            trackPage(getClassName((Object) activity), "onUmengResumeActivity");
            MobclickAgent.onResume(activity);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    public static void onActivityPause(Activity activity) {
        try {
            trackPage(getClassName((Object) activity), "onUmengPauseActivity");
            MobclickAgent.onPause(activity);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    public static void trackPage(String className, String source) {
        TagLogger.logDebug("onUmengPageTag source:" + source + ",className:" + className);
        try {
            if (!CheckUtils.isBlank(className)) {
                // A repeat of the current name changes nothing. For example, resume then pause of
                // the same activity keeps that page open until a different name arrives.
                if (className.equalsIgnoreCase(currentPage)) {
                    TagLogger.logDebug("onUmengPageTag sameTag:" + className);
                } else {
                    // The previous page is passed to MobclickAgent.onPageEnd before currentPage is
                    // replaced. A blank value means no page or an ignored one.
                    if (!CheckUtils.isBlank(currentPage)) {
                        TagLogger.logDebug("onUmengPageTag onPageEnd:" + currentPage);
                        MobclickAgent.onPageEnd(currentPage);
                    }
                    if (ignorePages.contains(className)) {
                        currentPage = "";
                        TagLogger.logDebug("onUmengPageTag ignore:" + className);
                    } else {
                        currentPage = className;
                        TagLogger.logDebug("onUmengPageTag onPageStart:" + className);
                        MobclickAgent.onPageStart(className);
                        // The provider is told the new page name only for pages that are not
                        // ignored.
                        AuthManager.onPhoneChanged(className);
                    }
                }
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    public static String getClassName(Object object) {
        return getClassName(object.getClass());
    }

    public static String getClassName(Class clazz) {
        return clazz.getSimpleName();
    }
}
