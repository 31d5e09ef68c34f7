/*
 * Pager screen for reviewing a set of images, where the user can rotate or crop the current one
 * and then confirm. The paths come from the intent and live in a RotatableImagePagerAdapter that
 * also tracks rotation per index. On confirm, the rotated path of every page is handed in order to
 * onImagesConfirmed, which subclasses implement. Crop results return through onActivityResult and
 * replace the old path in the adapter, so a later confirm picks up the cropped file.
 */
package com.lanvalix.md.image.select.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalix.R;
import com.lanvalix.md.base.event.MDImageFilterEvent;
import com.lanvalix.md.base.imageedit.ImageNavigator;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.image.select.adapter.RotatableImagePagerAdapter;

import java.util.ArrayList;

public abstract class MDImageEditFeedBaseActivity extends MDBaseActivity {
    @BindView(R.id.id_vp)
    ViewPager viewPager;
    @BindView(R.id.id_ok_rl)
    View confirmBtn;
    private RotatableImagePagerAdapter adapter;

    protected String fromTag;

    /**
     * Keeps the toolbar title as a 1-based counter: for example, position 1 among five images
     * shows "2/5".
     */
    private ViewPager.SimpleOnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            toolbar.setTitle((position + 1) + "/" + adapter.getCount());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.md_activity_photo_edit);

        // get intent data and data init
        int currentPos = getIntent().getIntExtra("from", 0);
        // The list order is the pager order: first the "images" list, then the single "image"
        // extra, if present, as the last page. Either extra may be absent.
        ArrayList<String> testImages = new ArrayList<>();
        ArrayList<String> flagImages = getIntent().getStringArrayListExtra("images");
        if(!CheckUtils.isEmpty(flagImages)) {
            testImages.addAll(flagImages);
        }
        String flagImage = getIntent().getStringExtra("image");
        if (!CheckUtils.isBlank(flagImage)) {
            testImages.add(flagImage);
        }

        fromTag = getIntent().getStringExtra("FROM_TAG");

        ToolbarHelper.setupBackButton(toolbar, this);
        viewPager.addOnPageChangeListener(pageListener);
        confirmBtn.setEnabled(true);
        adapter = new RotatableImagePagerAdapter(testImages);
        viewPager.setAdapter(adapter);

        if (currentPos == 0) {//PageChangeListener is not called when the position is first one
            pageListener.onPageSelected(currentPos);
        } else {
            viewPager.setCurrentItem(currentPos, false);
        }

    }

    @OnClick(R.id.id_rotate_iv)
    public void onRotateItem() {
        // Only the visible page is affected. The adapter keeps rotation per index, which
        // onCropItem and onConfirm read back.
        adapter.resetRotation(viewPager.getCurrentItem());
    }

    @OnClick(R.id.id_crop_iv)
    public void onCropItem() {
        int index = viewPager.getCurrentItem();
        String path = adapter.getPath(index);
        int rotation = adapter.getRotation(index);
        // The crop screen's reply comes back to onActivityResult as an MDImageFilterEvent under
        // "pagetag", the way MDImageCropFeedActivity builds it.
        ImageNavigator.openImageCrop(this, path, fromTag, rotation);
    }

    @Override
    protected void onDestroy() {
        if (CheckUtils.allNotNull(adapter)) {
            adapter.clearViews();
        }
        super.onDestroy();
    }

    @OnClick({ R.id.id_ok_rl })
    public void onConfirm() {
        int selectSize = adapter.getCount();
        ArrayList<String> resultPaths = new ArrayList<>();
        // One entry per page in pager order, so a path that a crop replaced shows up here in its
        // new form.
        for (int i = 0; i < selectSize; i++) {
            resultPaths.add(adapter.getRotatedPath(i));
        }

        onImagesConfirmed(resultPaths);

        finish();
    }

    protected abstract void onImagesConfirmed(ArrayList<String> paths);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (Activity.RESULT_OK == resultCode) {
            // Only successful replies to request code 358 are handled. A failed cast or a missing
            // extra is logged instead of crashing, and super still runs for every result.
            if (358 == requestCode) {
                try {
                    MDImageFilterEvent mdImageFilterEvent = (MDImageFilterEvent) data.getSerializableExtra("pagetag");
                    if (CheckUtils.allNotNull(
                            adapter,
                            mdImageFilterEvent)) {
                        adapter.replacePath(mdImageFilterEvent.oldImagePath, mdImageFilterEvent.newImagePath);
                    }
                } catch (Throwable e) {
                    TagLogger.logThrowable(e);
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }
}
