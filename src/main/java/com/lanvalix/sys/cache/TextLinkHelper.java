/*
 * Turns text into SpannableStrings with emoji images from SmilyService. buildTextLinks also adds
 * clickable, colored URL spans and caches the result in SpannableCache under the caller's key. A
 * cache hit returns the stored spans without looking at the text, so each key must stand for one
 * text. Blank text and any Throwable give null after logging.
 */
package com.lanvalix.sys.cache;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import base.common.app.AppInfoUtils;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;
import base.sys.link.LinkOpener;

import com.lanvalix.common.url.LinkSpec;
import com.lanvalix.common.url.UrlClickableSpan;
import com.lanvalix.common.url.UrlUtils;
import com.lanvalix.model.emoji.SmilyService;

import java.lang.ref.WeakReference;
import java.util.List;

public class TextLinkHelper {
    /**
     * Appended to the text before emoji conversion, so the spans cover the text plus one trailing
     * space.
     */
    public static String separator = " ";

    public static SpannableString getEmojiSpan(String text, long retry) {
        try {
            if (!CheckUtils.isBlank(text)) {
                // Uses the application context and returns null for blank text or after a logged
                // Throwable.
                return SmilyService.getExpressionString(AppInfoUtils.getAppContext(), text, 3);
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
        return null;
    }

    public static SpannableString buildTextLinks(final Activity activity, String text, String cacheKey, int urlColorResId) {
        try {
            if (!CheckUtils.isBlank(text)) {
                // The cache is checked first; only a miss converts the text and searches it for
                // links.
                SpannableString spans = SpannableCache.getSpan(cacheKey);
                if (CheckUtils.isNull(spans)) {
                    spans = SmilyService.getExpressionString(activity, text + separator, 1);

                    String tag = "";
                    // URLs are found in the converted spans, so their start and end offsets match
                    // the string the link spans are set on.
                    List<LinkSpec> urlLinks = UrlUtils.getUrl(spans);
                    if (!CheckUtils.isEmpty(urlLinks)) {
                        for (LinkSpec linkSpec : urlLinks) {
                            addLinkSpan(activity, spans, linkSpec.url, tag, linkSpec.start, linkSpec.end, urlColorResId);
                        }
                    }
                    // Cached after the link spans are added. Their click handlers open links
                    // through the activity of the clicked view, not a strongly held one.
                    SpannableCache.putSpan(cacheKey, spans);
                }
                return spans;
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
        return null;
    }


    /**
     * Sets a click span and a color span over the same start and end range; it does nothing for
     * null spans or a blank url.
     */
    private static void addLinkSpan(final Activity activity, SpannableString spans, final String url, final String tag, int start, int end, int color) {
        if (!CheckUtils.isNull(spans) && !CheckUtils.isBlank(url)) {
            final WeakReference<Activity> activityRef = new WeakReference<>(activity);
            UrlClickableSpan urlClickableSpan = new UrlClickableSpan() {
                @Override
                public void onClick(View v) {
                    // Unwraps ContextWrapper layers until an Activity is found, and uses the
                    // weakly held activity only if none is found. When neither yields an Activity
                    // the click does nothing.
                    Context ctx = v.getContext();
                    while (!(ctx instanceof Activity) && ctx instanceof ContextWrapper) {
                        ctx = ((ContextWrapper) ctx).getBaseContext();
                    }
                    Activity host = ctx instanceof Activity ? (Activity) ctx : activityRef.get();
                    if (host != null) {
                        LinkOpener.openLinkWithId(host, url, tag);
                    }
                }
            };

            spans.setSpan(urlClickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The color argument is a resource id, resolved to a color when the span is built.
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ResourceUtils.getResources().getColor(color));
            spans.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
