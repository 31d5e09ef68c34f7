/*
 * Custom header layout that, once its children are inflated from XML, looks up an error container
 * and a refresh image and exposes them through getters, so the owning screen can show the error
 * state and react to refresh taps.
 */
package com.lanvalix.md.main.nearby.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanvalix.R;
import com.lanvalix.image.loader.ImageViewHelper;

public class HomeHotLabelHeaderLayout extends LinearLayout {

    private View errorView;

    private ImageView refreshIV;

    public HomeHotLabelHeaderLayout(Context context) {
        super(context);
    }

    public HomeHotLabelHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeHotLabelHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // In the layout editor preview the lookups and image loading are skipped, so both getters
        // return null there.
        if (isInEditMode()) {
            return;
        }

        errorView = findViewById(R.id.id_hotuser_error_ll);
        refreshIV = (ImageView) findViewById(R.id.id_load_refresh_iv);
        // The refresh image is set once here, not by the layout XML.
        ImageViewHelper.setImageRes(refreshIV, R.drawable.ic_gray_loadfaild_96px);
    }

    public View getErrorView() {
        return errorView;
    }

    public ImageView getRefreshIV() {
        return refreshIV;
    }
}
