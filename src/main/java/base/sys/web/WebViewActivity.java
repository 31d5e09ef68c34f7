/*
 * Shows the URL from the "url" extra in a WebView with a toolbar, a width-scaled progress bar, a
 * tap-to-reload failure view, full-screen video and a share button. The WebViewClient routes
 * navigations through WebLinkHandler, cancels on SSL errors, and tracks currentUrl and failedUrl
 * across page start, error and finish. Share visibility depends on MicoHtmlModel objects received
 * through an Otto @Subscribe method and stored by URL, checked against currentUrl on resume and on
 * each arrival.
 */
package base.sys.web;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.common.util.ClipboardUtils;
import base.common.util.ResourceUtils;
import base.sys.activity.BaseActivity;

import com.squareup.otto.Subscribe;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.statusbar.StatusBarUtils;

import java.util.HashMap;

import lib.basement.R;

import widget.ui.view.utils.ViewVisibleUtils;

public class WebViewActivity extends BaseActivity {
    private Toolbar toolbar;
    private WebView webView;
    private RelativeLayout loadProgressLayout;
    private View progressBar;
    private View failedLayout;
    private View shareLayout;
    private FrameLayout webViewContainer;
    private FrameLayout fullScreenContainer;

    /**
     * Non-null while a full-screen view from the page is shown; the back key checks it to leave
     * full screen first.
     */
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;
    private WebChromeClient chromeClient;

    /**
     * URL of the last load error since the latest page start; empty after a start, null before
     * any.
     */
    private String failedUrl;
    private String currentUrl;

    /**
     * Measured width of the progress container, read once at the first pre-draw; 0 until then.
     */
    private int progressBarMaxWidth = 0;
    private boolean widthMeasured = false;

    /**
     * Page models keyed by their url field, filled by onMicoHtmlModel.
     */
    private HashMap<String, MicoHtmlModel> htmlModels = new HashMap<>();

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, ResourceUtils.getColor(R.color.white));
        setContentView(R.layout.activity_webview);

        toolbar = (Toolbar) findViewById(R.id.id_toolbar);
        webView = (WebView) findViewById(R.id.load_webview);
        loadProgressLayout = (RelativeLayout) findViewById(R.id.load_progress_lv);
        progressBar = findViewById(R.id.load_progressbar);
        failedLayout = findViewById(R.id.webview_failed_lv);
        shareLayout = findViewById(R.id.id_webview_share_rlv);
        fullScreenContainer = (FrameLayout) findViewById(R.id.full_screen_content);
        webViewContainer = (FrameLayout) findViewById(R.id.webView_content);
        failedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloadPage();
            }
        });
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShareClicked();
            }
        });

        // Also captured by the WebViewClient below, so link handling always judges the first URL,
        // not later pages.
        final String startUrl = getIntent().getStringExtra("url");

        loadProgressLayout.setVisibility(View.VISIBLE);
        // The listener stays registered and returns true so drawing continues; the flag makes it
        // read the width only once.
        loadProgressLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (!widthMeasured) {
                    progressBarMaxWidth = loadProgressLayout.getMeasuredWidth();
                    widthMeasured = true;
                }
                return true;
            }
        });

        ToolbarHelper.setCloseGrayIcon(toolbar, this);
        // The options menu is added only for URLs not in the whitelist.
        if (!WebLinkHandler.isWhiteListed(startUrl)) {
            ToolbarHelper.setMenu(toolbar, this, R.menu.menu_webview);
        }
        WebSettingsUtils.initWebSettings(webView);
		
        currentUrl = startUrl;

        // Only this initial load carries the headers from buildRequestHeaders in this code; a
        // blank extra loads nothing.
        if (!CheckUtils.isBlank(startUrl)) {
            webView.loadUrl(startUrl, WebRequestUtils.buildRequestHeaders());
        }
        chromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (CheckUtils.allNotNull(toolbar)) {
                    toolbar.setTitle(title);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (!CheckUtils.isNull(progressBar) && !CheckUtils.isNull(loadProgressLayout)) {
                    ViewGroup.LayoutParams layoutParams = progressBar.getLayoutParams();
                    if (newProgress == 100) {
                        TagLogger.logDebug("onProgressChanged:" + view.getUrl() + ",finish:" + newProgress);
                        loadProgressLayout.setVisibility(View.GONE);
                    } else {
                        loadProgressLayout.setVisibility(View.VISIBLE);
                        // Example: with a measured width of 1080 and progress 40 the bar is 1080 *
                        // 40 / 100 = 432 px; unmeasured width or zero progress gives 100 px, and
                        // at 100 the whole container is hidden.
                        if (progressBarMaxWidth == 0 || newProgress == 0) {
                            layoutParams.width = 100;
                        } else {
                            layoutParams.width = progressBarMaxWidth * newProgress / 100;
                        }
                        progressBar.setLayoutParams(layoutParams);
                    }
                }

                TagLogger.logDebug("onProgressChanged:" + view.getUrl() + ",progress:" + newProgress);
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // A second full-screen request while one is shown is refused by hiding it at once.
                if (!CheckUtils.isNull(customView)) {
                    // not support multi video play
                    callback.onCustomViewHidden();
                } else {
                    fullScreenContainer.addView(view);
                    customView = view;
                    customViewCallback = callback;

                    // The web content is hidden and the full-screen container raised over it.
                    webViewContainer.setVisibility(View.GONE);
                    fullScreenContainer.setVisibility(View.VISIBLE);
                    fullScreenContainer.bringToFront();
                }

                super.onShowCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                // Restores the web content and, if a view was shown, removes it and tells the page
                // through the saved callback.
                webViewContainer.setVisibility(View.VISIBLE);
                if (!CheckUtils.isNull(customView)) {
                    customView.setVisibility(View.GONE);
                    fullScreenContainer.removeView(customView);
                    customView = null;
                    fullScreenContainer.setVisibility(View.GONE);
                    try {
                        if (!CheckUtils.isNull(customViewCallback)) {
                            customViewCallback.onCustomViewHidden();
                        }
                    } catch (Throwable e) {
                        TagLogger.logThrowable(e);
                    }
                }
            }
        };
		
        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return WebLinkHandler.handleUrlOverride(view, url, WebViewActivity.this, startUrl);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                // Any SSL error cancels the load instead of proceeding.
                handler.cancel();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                TagLogger.logDebug("onReceivedError:" + errorCode + ",description:" + description + ",failingUrl:" + failingUrl);
                // Kept until the next page start; onPageFinished compares it with the finished
                // URL.
                failedUrl = failingUrl;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                currentUrl = url;
                // Each new page clears the previous failure.
                failedUrl = "";
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    TagLogger.logDebug("onPageFinished,failUrl:" + failedUrl + ",url:" + url);
                    super.onPageFinished(view, url);
                    WebSettingsUtils.ensureImagesLoaded(view);

                    // The failure view shows only when the finished URL is the one that failed; a
                    // different finished URL with a pending failure leaves the view as it was.
                    if (!CheckUtils.isBlank(failedUrl)) {
                        if (failedUrl.equals(url)) {
                            setFailedVisible(true);
                        }
                    } else {
                        setFailedVisible(false);
                    }
                } catch (Throwable e) {
                    TagLogger.logThrowable(e);
                }
            }
        });

        // Downloads leave the WebView and open in an external app.
        webView.setDownloadListener(new ExternalDownloadListener(this));

        CookieManager.getInstance().setAcceptCookie(true);

        if(!CheckUtils.isNull(savedInstanceState)) {
            // Restores the WebView history saved in onSaveInstanceState.
            webView.restoreState(savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        webView.saveState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret;
        // Back order: leave full screen first, then go back in WebView history, and finish only
        // when no history is left; the key is consumed in all three cases.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (!CheckUtils.isNull(customView)) {
                chromeClient.onHideCustomView();
            } else if (!CheckUtils.isNull(webView) && webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }

            ret = true;
        } else {
            ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }


    @Override
    protected void reLogin(long retryTimes) {
    }



    @Override
    protected void onResume() {
        super.onResume();
        // currentUrl may have changed while paused, so share visibility is checked again.
        updateShareVisibility(currentUrl);
    }

    @Override
    protected void onDestroy() {
        try {
            // The WebView is detached from its container before destroy, and the fields are nulled
            // so the views can be collected.
            webViewContainer.removeView(webView);
            webView.destroy();
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
        webView = null;
        loadProgressLayout = null;
        progressBar = null;
        webViewContainer = null;
        customView = null;
        customViewCallback = null;
        fullScreenContainer = null;

        System.gc();
        System.runFinalization();
        super.onDestroy();
    }

    private void setFailedVisible(boolean visible) {
        if (!CheckUtils.isNull(failedLayout)) {
            if (visible) {
                failedLayout.setVisibility(View.VISIBLE);
            } else {
                failedLayout.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe
    public void onMicoHtmlModel(MicoHtmlModel model) {
        if (!CheckUtils.isNull(model)) {
            // A later model with the same url replaces the earlier one.
            htmlModels.put(model.url, model);
            updateShareVisibility(model.url);
        }
    }

    private void updateShareVisibility(String currentUrl) {
        MicoHtmlModel model = htmlModels.get(currentUrl);
        ViewVisibleUtils.setVisibleGone(shareLayout, !CheckUtils.isNull(model)
                && !CheckUtils.isBlank(this.currentUrl)
                && this.currentUrl.equalsIgnoreCase(model.url));
    }

    private void onShareClicked() {
    }

    private void reloadPage() {
        try {
            if(!CheckUtils.isNull(webView)) {
                webView.reload();
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    @Override
    public void onMenuItemSelected(MenuItem menuItem) {
        // Every action needs the WebView's current URL to be non-blank, so nothing happens before
        // a page has a URL.
        if (CheckUtils.allNotNull(webView)) {
            String url = webView.getUrl();
            if (!CheckUtils.isBlank(url)) {
                int menuItemId = menuItem.getItemId();
                if (menuItemId == R.id.id_menu_webview_refresh) {
                    reloadPage();
                } else if (menuItemId == R.id.id_menu_webview_copy_url) {
                    ClipboardUtils.copyToClipboard(WebViewActivity.this, url);
                } else if (menuItemId == R.id.id_menu_webview_open_browser) {
                    // Failures such as no app handling the URL are logged.
                    try {
                        Uri linkUri = Uri.parse(url);
                        startActivity(new Intent(Intent.ACTION_VIEW, linkUri));
                    } catch (Throwable e) {
                        TagLogger.logThrowable(e);
                    }
                }
            }
        }
    }
}
