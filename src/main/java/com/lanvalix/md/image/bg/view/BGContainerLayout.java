/*
 * Keeps each browser page's load state in two flags: loading while a download is in flight, and
 * loaded only after a success. reload starts a load, and onLoadEnd settles both flags, hides the
 * spinner and posts the result, so listeners and needsReload see the same outcome. Results for a
 * path that has since been replaced are ignored by comparing the captured path with the current
 * one.
 */
package com.lanvalix.md.image.bg.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import base.common.util.CheckUtils;

import com.facebook.imagepipeline.request.Postprocessor;
import com.lanvalix.R;
import com.lanvalix.constants.FileConstants;
import com.lanvalix.data.event.EventBus;
import com.lanvalix.image.loader.BaseImageLoader;
import com.lanvalix.image.utils.FrescoManager;
import com.lanvalix.model.image.ImageSourceType;

/**
 * One page of the background browser: loads the background at its path (the "DEFAULT_BG_CHAT"
 * marker shows the plain default colour) with a spinner, and posts a LoadResult on the event bus
 * when the load ends. A failed load is retried when the page is instantiated again.
 */
public class BGContainerLayout extends FrameLayout {

    private ImageView imageView;
    private ProgressBar progressBar;
    private String bgPath;
    private boolean loaded;
    /**
     * loaded and loading are both false before the first load and after a failed one, which is the
     * state needsReload reports.
     */
    private boolean loading;

    public BGContainerLayout(Context context) {
        super(context);
        init(context);
    }

    public BGContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The image fills the page; the spinner is added afterwards so it draws above the image.
        addView(imageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(GONE);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = android.view.Gravity.CENTER;
        addView(progressBar, params);
    }

    public void setBgPath(String path) {
        this.bgPath = path;
        // Setting a path always starts a load at once.
        reload();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean needsReload() {
        // True for a page that never started loading or whose last load failed; false while
        // loading or after a success.
        return !loaded && !loading;
    }

    public void reload() {
        // A blank path is ignored: nothing loads, no event is posted, and the flags keep their
        // previous values.
        if (CheckUtils.isBlank(bgPath)) {
            return;
        }
        if ("DEFAULT_BG_CHAT".equals(bgPath)) {
            // The default marker needs no download. The colour is shown and the load ends at once
            // as a success, still posting a LoadResult.
            imageView.setImageResource(R.color.colorEEEEEE);
            onLoadEnd(true);
            return;
        }
        loading = true;
        progressBar.setVisibility(VISIBLE);
        // The path is captured so the callbacks can check whether the page still shows it when the
        // result arrives.
        final String path = bgPath;
        BaseImageLoader.downloadBitmap(FileConstants.getImageUrl(path, ImageSourceType.MOMENT_SINGLE),
                new FrescoManager.ImageResultListener() {
                    @Override
                    public void onImageResult(Bitmap bm, int width, int height, String url) {
                        // A result for an older path is dropped without posting, since setBgPath
                        // has already started a load for the new one.
                        if (!path.equals(bgPath)) {
                            return;
                        }
                        if (CheckUtils.isNotNull(bm)) {
                            imageView.setImageBitmap(bm);
                        }
                        // A null bitmap counts as a failure, so the page stays eligible for
                        // needsReload.
                        onLoadEnd(CheckUtils.isNotNull(bm));
                    }

                    @Override
                    public void onImageFail(String url) {
                        if (path.equals(bgPath)) {
                            onLoadEnd(false);
                        }
                    }

                    @Override
                    public Postprocessor obtainPostprocessor() {
                        return null;
                    }
                });
    }

    private void onLoadEnd(boolean success) {
        loading = false;
        loaded = success;
        progressBar.setVisibility(GONE);
        // The event carries the current path, which equals the captured one because stale results
        // never reach this call.
        EventBus.post(new LoadResult(bgPath, success));
    }

    /**
     * Posted when a page's background finished loading (success) or failed.
     */
    public static class LoadResult {
        public final String path;
        public final boolean success;

        public LoadResult(String path, boolean success) {
            this.path = path;
            this.success = success;
        }
    }
}
