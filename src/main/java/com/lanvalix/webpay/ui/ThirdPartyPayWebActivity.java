/*
 * Hosts a third-party payment page in a WebView and returns to the caller with a result. onCreate
 * reads the page address from the intent and wires up the progress bar, the failure view and a
 * timeout toast. It then loads the page with headers built by WebRequestUtils. The inner
 * WebViewClient restarts the 60-second timeout on each followed link and hands sms: links to the
 * system. It shows the failure view when a recorded main-frame error matches the finished page. A
 * pushed payment result ends the activity with RESULT_OK, backing out past the first page ends it
 * with RESULT_CANCELED, and finish() clears the pending timeout and stops loading.
 */
package com.lanvalix.webpay.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;
import base.sys.activity.BaseActivity;
import base.sys.auth.AuthManager;
import base.sys.web.WebRequestUtils;

import com.squareup.otto.Subscribe;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.dialog.ProgressDialog;
import com.lanvalix.md.dialog.ToastUtil;
import com.lanvalix.model.vo.thirdpartypay.PayResultNotifyEntity;
import com.lanvalix.model.vo.thirdpartypay.TransactionStatus;
import com.lanvalix.webpay.log.WebPayLogger;

import lib.basement.R;

public class ThirdPartyPayWebActivity extends BaseActivity {

    public WebView webView;
    Toolbar toolbar;
    FrameLayout webContainer;
    RelativeLayout progressLayout;
    View progressBar;
    View failedLayout;
    /**
     * Width of the progress container, captured once on the first pre-draw; it stays 0 until then,
     * which onProgressChanged treats as unknown.
     */
    private int progressWidth = 0;
    private boolean widthMeasured = false;
    private String url;
    /**
     * Last link the WebView was left to load itself, as decided in shouldOverrideUrlLoading.
     */
    private String redirectUrl;
    private String errorMessage;
    /**
     * Set only when the pushed result reports AllSuccess; any other status still finishes with
     * RESULT_OK.
     */
    private boolean paySucceeded;
    private ProgressDialog loadingDialog;
    /**
     * The timeout dismisses loadingDialog only while this is true; onResume and the payment result
     * clear it.
     */
    private boolean dialogPending;
    /**
     * Address of the last main-frame load error; reset to empty on each page start and compared
     * with the finished url in onPageFinished.
     */
    private String failedUrl;
    private boolean waitingResult;
    /**
     * Created on the activity's thread, so timeoutRunnable posted through it runs on that thread.
     */
    private final Handler timeoutHandler = new Handler();
    private Runnable timeoutRunnable;
    private boolean fromTag;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webpay_webview);

        // A missing or blank url leaves the WebView empty, because the load at the end of onCreate
        // is skipped.
        url = getIntent().getStringExtra("url");
        fromTag = getIntent().getBooleanExtra("FROM_TAG", false);
        toolbar = (Toolbar) findViewById(R.id.id_toolbar);
        webContainer = (FrameLayout) findViewById(R.id.webView_content);
        webView = (WebView) findViewById(R.id.load_webview);
        progressLayout = (RelativeLayout) findViewById(R.id.load_progress_lv);
        progressBar = findViewById(R.id.load_progressbar);
        failedLayout = findViewById(R.id.webview_failed_lv);
        failedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloadPage();
            }
        });
        progressLayout.setVisibility(View.VISIBLE);
        ToolbarHelper.setCloseGrayIcon(toolbar, this);
        // The container's width is only known after layout, so it is read in the first pre-draw
        // pass. The listener returns true so drawing goes on, and after that first capture it does
        // nothing.
        progressLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (!widthMeasured) {
                    progressWidth = progressLayout.getMeasuredWidth();
                    widthMeasured = true;
                }
                return true;
            }
        });
        {
            loadingDialog = ProgressDialog.createProgressDialog(this);
            loadingDialog.setCanceledOnTouchOutside(false);
            // Neither back nor an outside touch can dismiss it, so only onResume, the payment
            // result or the timeout close it.
            loadingDialog.setCancelable(false);

            errorMessage = ResourceUtils.getStringSafe(R.string.common_error);
            // Runs when a page load takes too long
            timeoutRunnable = new Runnable() {


                @Override
                public void run() {
                    // Shows the generic error text but neither stops the load nor closes the page.
                    ToastUtil.show(errorMessage);
                    if (dialogPending) {
                        dialogPending = false;
                        ProgressDialog.dismissProgressDialog(loadingDialog);
                    }

                }
            };
        }

        final WebSettings webSettings = webView.getSettings();
        webSettings.setSupportMultipleWindows(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Raises the minimum font size by 8 over the WebView's default.
        webSettings.setMinimumFontSize(webSettings.getMinimumFontSize() + 8);
        webSettings.setAllowFileAccess(false);
        webSettings.setAppCacheEnabled(false);
        // No cache is used, so each load fetches the payment page afresh.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.setVerticalScrollbarOverlay(true);

        WebChromeClient wvcc = new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (CheckUtils.allNotNull(toolbar)) {
                    toolbar.setTitle(title);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int progress) {
                if (!CheckUtils.isNull(progressBar) && !CheckUtils.isNull(progressLayout)) {
                    ViewGroup.LayoutParams params = progressBar.getLayoutParams();
                    // At 100 the bar is hidden; otherwise its width scales with progress in
                    // integer arithmetic, e.g. 720 * 45 / 100 = 324 pixels. Before the width is
                    // measured, or at 0, a fixed width of 100 is used.
                    if (progress == 100) {
                        WebPayLogger.log("第三方支付网页加载完毕:" + view.getUrl());
                        progressLayout.setVisibility(View.GONE);
                    } else {
                        progressLayout.setVisibility(View.VISIBLE);
                        if (progressWidth != 0 && progress != 0) {
                            params.width = progressWidth * progress / 100;
                        } else {
                            params.width = 100;
                        }
                        progressBar.setLayoutParams(params);
                    }
                }
                super.onProgressChanged(view, progress);
            }
        };
        webView.setWebChromeClient(wvcc);
        webView.setWebViewClient(new ThirdPartyWebViewClient());

        if (!CheckUtils.isBlank(url)) {
            webView.loadUrl(url, WebRequestUtils.buildRequestHeaders());
        }
        CookieManager.getInstance().setAcceptCookie(true);
    }

    @Override
    public void onBackPressed() {
        // History is walked back first; only on the first page does back cancel the flow,
        // finishing with RESULT_CANCELED and an empty Intent.
        if (webView != null) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                WebPayLogger.log("用户关闭了支付页面");
                finishWithResult(Activity.RESULT_CANCELED, null);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any dialog left showing while the activity was in the background is dismissed when it
        // returns.
        dialogPending = false;
        ProgressDialog.dismissProgressDialog(loadingDialog);

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        try {
            // The WebView is detached from its container before destroy(); a failure here is only
            // logged so the rest of teardown still runs.
            webContainer.removeView(webView);
            webView.destroy();
        } catch (Throwable e) {
            WebPayLogger.logError(e);
        }
        // With these fields null, later callbacks that null-check them skip their work.
        webView = null;
        progressLayout = null;
        progressBar = null;
        System.gc();
        System.runFinalization();
        super.onDestroy();
    }

    @Override
    protected void reLogin(long from_where) {
        // Re-authentication is handed to AuthManager along with the caller-supplied from_where
        // value.
        AuthManager.startProfileAuth(this, from_where);
    }

    /**
     * Triggered by tapping the failure view; errors are logged rather than thrown.
     */
    public void reloadPage() {
        try {
            if (!CheckUtils.isNull(webView)) {
                webView.reload();
            }
        } catch (Throwable e) {
            WebPayLogger.logError(e);
        }
    }

    /**
     * 设置错误提示显示
     *
     * @param showFailedView 状态
     */
    private void setFailedViewVisible(boolean showFailedView) {
        if (!CheckUtils.isNull(failedLayout)) {
            if (showFailedView) {
                failedLayout.setVisibility(View.VISIBLE);
            } else {
                failedLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A non-null Intent is always set, so the caller can read extras without a null check, and
     * setResult comes before finish so the result is delivered.
     */
    private void finishWithResult(int result, Intent data) {
        waitingResult = false;
        setResult(result, data == null ? new Intent() : data);
        finish();
    }

    @Override
    public void finish() {
        if (!paySucceeded) {
        }
        // Removing the pending timeout keeps its toast from appearing after the page has closed.
        if (timeoutRunnable != null) {
            timeoutHandler.removeCallbacks(timeoutRunnable);
        }
        if (webView != null) {
            webView.stopLoading();
        }
        super.finish();
    }

    @Subscribe
    public void onPayResultModel(PayResultNotifyEntity payResultNotifyEntity) {
        dialogPending = false;
        ProgressDialog.dismissProgressDialog(loadingDialog);
        WebPayLogger.log("在 web 支付页面收到支付结果推送");
        if (payResultNotifyEntity != null) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("result", payResultNotifyEntity);
            if (payResultNotifyEntity.orderResult == TransactionStatus.AllSuccess.value) {
                paySucceeded = true;
            }
            finishWithResult(Activity.RESULT_OK, resultIntent);
        }
    }

    /**
     * Decides which links the WebView follows, restarts the timeout on navigation, and tracks load
     * errors so the failure view can be shown or hidden.
     */
    private class ThirdPartyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            boolean consumed = false;

            // sms: links go to the system as an ACTION_VIEW intent and are reported as consumed,
            // so the WebView never loads them; if no app can handle the intent, the error is only
            // logged.
            if (CheckUtils.isNotBlank(url) && url.startsWith("sms:")) {
                WebPayLogger.log("网页 scheme 为 sms, 尝试处理");
                consumed = true;
                Intent onclick = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    startActivity(onclick);
                } catch (Throwable e) {
                    WebPayLogger.logError(e);
                }
            } else {
                // The old post is removed before a new one is posted, so only one 60-second
                // timeout is ever pending.
                timeoutHandler.removeCallbacks(timeoutRunnable);
                timeoutHandler.postDelayed(timeoutRunnable, 60000);
                // The base WebViewClient returns false here, so the WebView loads the link itself
                // and it is recorded as the redirect.
                consumed = super.shouldOverrideUrlLoading(view, url);
                if (!consumed) {
                    WebPayLogger.log("Redirect to: " + url);
                    redirectUrl = url;
                }
            }
            return consumed;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // The base implementation cancels the load on an SSL error; this override only adds a
            // log line.
            super.onReceivedSslError(view, handler, error);

            WebPayLogger.log("onReceivedSslError: " + (CheckUtils.isNotNull(error) ? error.toString() : ""));
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            WebPayLogger.log("onReceivedError:" + errorCode + ",description:" + description + ",failingUrl:" + failingUrl);
            // The failing address is kept for onPageFinished, and the timeout is cancelled because
            // the load has already ended.
            failedUrl = failingUrl;
            timeoutHandler.removeCallbacks(timeoutRunnable);
            ToastUtil.show(errorMessage);
        }

        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // API 23+ reports errors through this overload, for subresources as well. Only main-frame
            // errors are forwarded to the old signature so both paths behave the same.
            if (request.isForMainFrame()) {
                // The Java enum-free int code and description are unpacked so the older overload
                // receives the same values.
                onReceivedError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Clearing the error here stops an earlier failed load from marking a later page as
            // failed.
            failedUrl = "";
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            try {
                timeoutHandler.removeCallbacks(timeoutRunnable);
                WebPayLogger.log("onPageFinished,failUrl:" + failedUrl + ",url:" + url);
                super.onPageFinished(view, url);

                try {
                    // Image loading is turned on once a page finishes if it was off.
                    if (!view.getSettings().getLoadsImagesAutomatically()) {
                        view.getSettings().setLoadsImagesAutomatically(true);
                    }
                } catch (Throwable e) {
                    TagLogger.logThrowable(e);
                }
                // The failure view shows only when the finished url equals the recorded failing
                // one. With no recorded error it is hidden, and an error for a different url
                // leaves it unchanged.
                if (!CheckUtils.isBlank(failedUrl)) {
                    if (failedUrl.equals(url)) {
                        setFailedViewVisible(true);
                    }
                } else {
                    setFailedViewVisible(false);
                }
            } catch (Throwable e) {
                WebPayLogger.logError(e);
            }
        }
    }
}
