/*
 * Shared flow for the single-image filter screens. onCreate sets the subclass layout, reads the
 * "image" path and "FROM_TAG" from the intent, and asks loadImage to show the image. The close and
 * done buttons both finish the screen; done first calls saveResult with the same path and tag.
 */
package com.lanvalix.md.image.select.ui;

import android.os.Bundle;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import butterknife.OnClick;

import com.lanvalix.R;
import com.lanvalix.md.base.ui.MDBaseFullScreenActivity;

public abstract class MDImageFilterBaseActivity extends MDBaseFullScreenActivity {

    protected String fromTag;
    protected String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());

        enableCustomTransition();

        boolean loaded = false;
        imagePath = getIntent().getStringExtra("image");

        fromTag = getIntent().getStringExtra("FROM_TAG");

        if (!CheckUtils.isBlank(imagePath)) {
            try {
                loaded = loadImage(imagePath);
            } catch (Throwable e) {
                TagLogger.logThrowable(e);
            }
        }

        // A blank path, a thrown error or a false return all leave loaded false, which closes the
        // screen at once.
        if (!loaded) {
            finish();
        }
    }

    @OnClick(R.id.id_close_iv)
    public void onCloseFilter() {
        finish();
    }

    @OnClick(R.id.id_done_iv)
    public void onConfirm() {
        try {
            saveResult(imagePath, fromTag);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }

        finish();
    }

    protected abstract int getLayoutId();

    protected abstract void saveResult(String photoPath, String tag);

    protected abstract boolean loadImage(String imagePath);

}
