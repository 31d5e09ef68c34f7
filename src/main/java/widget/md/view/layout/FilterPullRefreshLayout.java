/*
 * Pull-to-refresh list whose load-more footer shows a progress view while loading and a hint text
 * otherwise. createLoadView inflates the footer and keeps its holder, so setFilterListenerCallBack
 * can later hand a FilterCallback to it. The holder then builds, at most once, a "no more" text in
 * which a substring is bold, coloured and clickable, firing that callback. Every later NoMore
 * state reuses that text.
 */
package widget.md.view.layout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import base.common.app.AppInfoUtils;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;

import com.lanvalix.R;
import com.lanvalix.md.login.view.ClickableListenerSpan;
import com.lanvalix.md.main.widget.PullRefreshLayout;

import widget.nice.rv.NiceRecyclerView;
import widget.ui.view.ProgressView;
import widget.ui.view.utils.TextViewUtils;

public class FilterPullRefreshLayout extends PullRefreshLayout {

    /**
     * Null until createLoadView has run; afterwards it is the same holder that was returned to the
     * base layout.
     */
    private FilterFooterHolder footerHolder;

    public FilterPullRefreshLayout(Context context) {
        super(context);
    }

    public FilterPullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing if the footer has not been created yet. Once the footer's styled text exists,
     * later calls do not replace the callback inside it.
     */
    public void setFilterListenerCallBack(FilterCallback filterCallback) {
        if (CheckUtils.isNotNull(footerHolder)) {
            footerHolder.bindFilterCallback(filterCallback);
        }
    }

    @Override
    protected NiceRecyclerView.LoadView createLoadView(Context context) {

        View footer = LayoutInflater.from(context).inflate(R.layout.layout_footer_common_load, this, false);

        return footerHolder = new FilterFooterHolder((ViewGroup) footer);
    }

    static class FilterFooterHolder extends NiceRecyclerView.LoadView {

        /**
         * Stays null until bindFilterCallback succeeds in finding the highlight substring; while
         * null, NoMore shows the plain finish string.
         */
        private SpannableString noMoreText;
        TextView hintView;
        ProgressView progressView;

        FilterFooterHolder(ViewGroup base) {
            super(base);
            // Depends on the inflated footer layout having a TextView as child 0 and a
            // ProgressView as child 1; otherwise these casts throw.
            hintView = (TextView) base.getChildAt(0);
            progressView = (ProgressView) base.getChildAt(1);

            // Progress colour is chosen by the isKitty() flag.
            progressView.setProgressColor(AppInfoUtils.INSTANCE.isKitty() ? 0xff3ed3b3 : 0xff6050ff);
            // Starts in Normal, so the hint is visible and the progress view hidden before any
            // load.
            onStatusChanged(NiceRecyclerView.LoadStatus.Normal);
        }

        public void bindFilterCallback(FilterCallback filterCallback) {
            // Guard makes the build run once; a second call, even with another callback, keeps the
            // spans from the first call.
            if (CheckUtils.isNull(noMoreText)) {
                String hintString = ResourceUtils.getStringSafe(R.string.string_list_user_no_more);
                String highString = ResourceUtils.getStringSafe(R.string.string_list_user_no_more_filter);
                // If the highlight string is absent, nothing is built and NoMore falls back to the
                // default text. Example: a 20-char hint with the highlight of length 6 found at
                // index 14 gives spans over 14..20. Only the first occurrence is styled.
                if (hintString.contains(highString)) {
                    try {
                        noMoreText = new SpannableString(hintString);
                        int startIndex = hintString.indexOf(highString);
                        int endIndex = startIndex + highString.length();
                        // Exclusive-exclusive flags keep text inserted at either edge of the range
                        // unstyled.
                        noMoreText.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // 点击回调
                        noMoreText.setSpan(new ClickableListenerSpan(filterCallback), startIndex, endIndex,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // 高亮文字颜色
                        int color = ResourceUtils.getColor(R.color.color3E93FD);
                        // The colour span goes over the same range as the bold and click spans.
                        noMoreText.setSpan(new ForegroundColorSpan(color), startIndex, endIndex,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // 选中态背景
                        hintView.setHighlightColor(Color.TRANSPARENT);
                        // 可点击
                        hintView.setMovementMethod(LinkMovementMethod.getInstance());
                    } catch (Throwable e) {
                        // noMoreText is assigned before the spans are set, so a failure part way
                        // leaves it non-null and partly styled, and the guard prevents a retry.
                        TagLogger.logThrowable(e);
                    }
                }
            }
        }

        @Override
        protected void onStatusChanged(NiceRecyclerView.LoadStatus loadStatus) {
            if (null == loadStatus) {
                return;
            }
            // Statuses other than these three leave both views as they were.
            switch (loadStatus) {

                case NoMore:
                    progressView.setVisibility(View.GONE);
                    hintView.setVisibility(View.VISIBLE);
                    // Uses the styled text only after bindFilterCallback has built it.
                    if (CheckUtils.isNotNull(noMoreText)) {
                        TextViewUtils.setText(hintView, noMoreText);
                    } else {
                        TextViewUtils.setText(hintView, R.string.xlistview_footer_hint_finish);
                    }
                    break;
                case Loading:
                    hintView.setVisibility(View.GONE);
                    progressView.setVisibility(View.VISIBLE);
                    break;
                // Normal restores the hint view, which Loading hid.
                case Normal:
                    progressView.setVisibility(View.GONE);
                    hintView.setVisibility(View.VISIBLE);
                    hintView.setText(R.string.xlistview_footer_hint_normal);
                    break;
            }
        }
    }
}
