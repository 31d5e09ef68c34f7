/*
 * Hosts an in-app WebView that loads the URL passed in the launching intent and checks each
 * requested URL for an OAuth redirect that carries an Instagram authorization code or an error.
 * When a code appears, it starts an access-token request tagged with this page's name. The Otto
 * result event then stores the token, sets RESULT_OK and closes the activity. An error in the
 * redirect instead shows its description, sets result code 425 and closes. Around this flow it
 * keeps a width-scaled progress bar, a failure view, HTML5 full-screen views, back-key history
 * navigation and a toolbar menu for refresh, copying the URL and opening it externally.
 */
package com.lanvalix.md.image.select.avatar.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.common.util.ClipboardUtils;
import base.sys.web.ExternalDownloadListener;
import base.sys.web.MicoHtmlModel;
import base.sys.web.WebRequestUtils;
import base.sys.web.WebSettingsUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.lanvalix.R;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.dialog.ToastUtil;
import com.lanvalix.model.pref.user.UserInfoPref;
import com.lanvalix.net.api.InstagramApi;
import com.lanvalix.net.handler.InstagramAccessTokenHandler;

import java.util.HashMap;

public class InsWebViewActivity extends MDBaseActivity {

    @BindView(R.id.load_webview)
    public WebView load_webview = null;
    @BindView(R.id.webView_content)
    FrameLayout webView_content = null;
    @BindView(R.id.webview_failed_lv)
    View webview_failed_lv = null;

    @BindView(R.id.load_progressbar)
    View load_progressbar = null;
    @BindView(R.id.load_progress_lv)
    RelativeLayout load_progress_lv = null;
    /**
     * Stays 0 until the first pre-draw pass measures the container, and it is read only once.
     * While it is 0, onProgressChanged falls back to a fixed bar width.
     */
    private int progressBarWidth = 0;
    private boolean progressBarWidthMeasured = false;

    /**
     * Set from the intent in onCreate and again at each onPageStarted.
     */
    private String currentUrl;
    /**
     * Set by onReceivedError and reset to empty at each page start. onPageFinished compares it
     * with the finished URL to decide whether to show the failure view.
     */
    private String failedUrl;

    /**
     * A non-null value means a custom (full-screen) view is on screen. The back key and
     * onShowCustomView both branch on this.
     */
    private View fullScreenView;
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Kept as a field so onKeyDown can call onHideCustomView on the same client.
     */
    private WebChromeClient chromeClient;

    @BindView(R.id.full_screen_content)
    FrameLayout full_scree_content = null;

    /**
     * Keyed by each model's url, so a later model with the same url replaces the earlier one.
     */
    private HashMap<String, MicoHtmlModel> htmlModels = new HashMap<String, MicoHtmlModel>();

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ins_webview);

        // May be null or blank, in which case nothing is loaded here and only restored state, if
        // any, fills the WebView.
        String url = getIntent().getStringExtra("url");

        load_progress_lv.setVisibility(View.VISIBLE);

        ViewTreeObserver observer = load_progress_lv.getViewTreeObserver();
        // The listener stays registered and returns true so that every draw proceeds. The flag
        // limits the width read to the first pass.
        observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (!progressBarWidthMeasured) {
                    progressBarWidth = load_progress_lv.getMeasuredWidth();
                    progressBarWidthMeasured = true;
                }
                return true;
            }
        });

        ToolbarHelper.setCloseGrayIcon(toolbar, this);

        // The menu is added unless the caller passes hide_menu as true.
        if (!getIntent().getBooleanExtra("hide_menu", false)) {
            ToolbarHelper.setMenu(toolbar, this, R.menu.menu_webview);
        }

        WebSettingsUtils.initWebSettings(load_webview);

        currentUrl = url;
        if (!CheckUtils.isBlank(url)) {
            load_webview.loadUrl(url, WebRequestUtils.buildRequestHeaders());
        }
        chromeClient = new WebChromeClient() {

            /*
            * Webview处理
            * */
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

                if (CheckUtils.allNotNull(toolbar)) {
                    toolbar.setTitle(title);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                if (!CheckUtils.isNull(load_progressbar) && !CheckUtils.isNull(load_progress_lv)) {
                    ViewGroup.LayoutParams layoutParams = load_progressbar.getLayoutParams();
                    // At 100 the whole container is hidden and the bar width is left unchanged.
                    if (newProgress == 100) {
                        TagLogger.logDebug("onProgressChanged:" + view.getUrl() + ",finish:100");
                        load_progress_lv.setVisibility(View.GONE);
                    } else {
                        load_progress_lv.setVisibility(View.VISIBLE);
                        if (progressBarWidth != 0 && newProgress != 0) {
                            // Multiplying before dividing keeps integer precision. For example, a
                            // 1080 px container at 40% gives 1080 * 40 / 100 = 432 px.
                            layoutParams.width = progressBarWidth * newProgress / 100;
                        } else {
                            // Used before the width is measured or at progress 0.
                            layoutParams.width = 100;
                        }
                        load_progressbar.setLayoutParams(layoutParams);
                    }
                }

                TagLogger.logDebug("onProgressChanged:" + view.getUrl() + ",progress:" + newProgress);
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // Only one custom view is tracked at a time, so a second request is refused at
                // once by telling its callback the view is hidden.
                if (!CheckUtils.isNull(fullScreenView)) {
                    callback.onCustomViewHidden();
                } else {
                    full_scree_content.addView(view);

                    fullScreenView = view;
                    customViewCallback = callback;

                    // Swaps the normal content for the full-screen container and raises it above
                    // the other views.
                    webView_content.setVisibility(View.GONE);
                    full_scree_content.setVisibility(View.VISIBLE);
                    full_scree_content.bringToFront();
                }

                super.onShowCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {

                // The normal content is restored even when no custom view is tracked.
                webView_content.setVisibility(View.VISIBLE);

                if (!CheckUtils.isNull(fullScreenView)) {
                    fullScreenView.setVisibility(View.GONE);
                    full_scree_content.removeView(fullScreenView);
                    fullScreenView = null;
                    full_scree_content.setVisibility(View.GONE);

                    try {
                        if (!CheckUtils.isNull(customViewCallback)) {
                            // Notifies the callback saved in onShowCustomView. Any exception is
                            // logged so the hide path still completes.
                            customViewCallback.onCustomViewHidden();
                        }
                    } catch (Throwable e) {
                        TagLogger.logThrowable(e);
                    }
                }
            }


        };

        load_webview.setWebChromeClient(chromeClient);

        load_webview.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // Each resource URL the WebView requests is passed through the redirect check
                // before the default handling.
                handleAuthRedirect(url);

                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                if (!CheckUtils.isBlank(url)) {
                    // Every non-blank navigation is loaded in this same WebView. Returning true
                    // marks it as handled, so blank URLs are swallowed without loading.
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                handler.cancel(); // Android默认的处理方式
            }


            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                TagLogger.logDebug("onReceivedError:" + errorCode + ",description:" + description + ",failingUrl:" + failingUrl);
                // Only remembered here; the decision about the failure view waits for
                // onPageFinished.
                failedUrl = failingUrl;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                currentUrl = url;
                // Cleared so that a failure from an earlier page cannot mark this one as failed.
                failedUrl = "";
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                try {

                    TagLogger.logDebug("onPageFinished,failUrl:" + failedUrl + ",url:" + url);

                    super.onPageFinished(view, url);
                    WebSettingsUtils.ensureImagesLoaded(view);

                    // A recorded failure for a different URL leaves the failure view as it is.
                    // Only a match with the finished URL shows it, and a load with no failure
                    // hides it.
                    if (!CheckUtils.isBlank(failedUrl)) {
                        if (failedUrl.equals(url)) {
                            setFailedViewVisible(true);
                        }

                        return;
                    }

                    setFailedViewVisible(false);
                } catch (Throwable e) {
                    TagLogger.logThrowable(e);
                }
            }
        });

        // Set DownloadListener
        load_webview.setDownloadListener(new ExternalDownloadListener(this));

        CookieManager cookeManager = CookieManager.getInstance();
        cookeManager.setAcceptCookie(true);

        // After recreation, this restores the saved WebView state on top of the load started
        // above.
        if (!CheckUtils.isNull(savedInstanceState)) {
            load_webview.restoreState(savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Save the state of the WebView
        load_webview.saveState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key first leaves full screen, then steps back in history, and otherwise
        // finishes. Back is always consumed, while other keys go to the superclass.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                if (!CheckUtils.isNull(fullScreenView)) {
                    chromeClient.onHideCustomView();
                } else {
                    if (!CheckUtils.isNull(load_webview) && load_webview.canGoBack()) {
                        load_webview.goBack();
                    } else {
                        finish();
                    }
                }

                return true;
            }

        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {

        try {
            // The WebView is detached from its parent before it is destroyed. Failures are logged
            // so that the rest of the cleanup still runs.
            webView_content.removeView(load_webview);
            load_webview.destroy();
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }

        // Fields are nulled after destroy, and the isNull guards elsewhere then skip work on them.
        load_webview = null;
        load_progress_lv = null;
        load_progressbar = null;
        webView_content = null;
        fullScreenView = null;
        customViewCallback = null;
        full_scree_content = null;

        System.gc();
        System.runFinalization();

        super.onDestroy();
    }

    // =============================================================================================================
    //event
    // =============================================================================================================

    @OnClick(R.id.iv_refresh)
    public void onWebViewRefresh() {
        try {
            // Guarded because load_webview is nulled in onDestroy.
            if (!CheckUtils.isNull(load_webview)) {
                load_webview.reload();
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    // =============================================================================================================
    //private method
    // =============================================================================================================

    private void setFailedViewVisible(boolean visible) {
        // Does nothing if the failure view is null.
        if (!CheckUtils.isNull(webview_failed_lv)) {
            if (visible) {
                webview_failed_lv.setVisibility(View.VISIBLE);
            } else {
                webview_failed_lv.setVisibility(View.GONE);
            }
        }
    }

    // =============================================================================================================
    //Eventbus
    // =============================================================================================================
    @Subscribe
    public void onMicoHtmlModel(MicoHtmlModel htmlModel) {
        // Null models are ignored.
        if (!CheckUtils.isNull(htmlModel)) {
            htmlModels.put(htmlModel.url, htmlModel);
        }
    }

    // =============================================================================================================
    //右侧menu
    // =============================================================================================================
    @Override
    public void onMenuItemSelected(MenuItem item) {

        // Every menu action, refresh included, needs a live WebView and a non-blank current URL,
        // otherwise the tap is ignored.
        if (!CheckUtils.allNotNull(load_webview)) {
            return;
        }

        String url = load_webview.getUrl();

        if (CheckUtils.isBlank(url)) {
            return;
        }

        switch (item.getItemId()) {
            case R.id.id_menu_webview_refresh:
                onWebViewRefresh();
                break;
            case R.id.id_menu_webview_copy_url:
                ClipboardUtils.copyToClipboard(this, url);
                break;
            case R.id.id_menu_webview_open_browser:
                // Failures from parsing the URL or starting the viewer activity, such as having no
                // app to handle the URL, are logged rather than thrown.
                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (Throwable e) {
                    TagLogger.logThrowable(e);
                }
                break;
        }
    }

    // Picks the authorization code or error out of the OAuth redirect URL
    private void handleAuthRedirect(String url) {
        // Only URLs beginning with this exact prefix, scheme included, are treated as the OAuth
        // redirect.
        if (!url.startsWith("http://www.app-redirect.example/")) {
            return;
        }

        Uri uri = Uri.parse(url);

        // A non-blank code takes precedence over an error. If neither is present, nothing happens
        // and the page keeps loading.
        String code = uri.getQueryParameter("code");
        if (!CheckUtils.isBlank(code)) {
            // The page name is the sender tag that handleAccesstoken checks, so results meant for
            // other pages are ignored.
            InstagramApi.fetchAccessToken(getPageName(), code);
            return;
        }

        String error = uri.getQueryParameter("error");
        if (!CheckUtils.isBlank(error)) {
            ToastUtil.show(uri.getQueryParameter("error_description"));
            // The caller receives 425 to tell an authorization error apart from a cancel or
            // success.
            setResult(425);
            finish();
        }
    }

    @Subscribe
    public void handleAccesstoken(InstagramAccessTokenHandler.Result result) {
        // Results from requests started by other pages are dropped.
        if (!result.isSenderEqualTo(getPageName())) {
            return;
        }

        // A failed result finishes without setting a result, so the caller gets whatever was set
        // before, by default RESULT_CANCELED.
        if (result.flag) {
            UserInfoPref.setInstagramAccessToken(result.token);
            setResult(RESULT_OK);
        }

        finish();
    }

}
