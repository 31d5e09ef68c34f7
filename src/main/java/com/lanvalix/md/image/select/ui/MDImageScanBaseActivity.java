/*
 * Full-screen pager over the images held by ImageSelectManager, starting at the page given by the
 * "pagetag" extra. Each page change updates the title counter, the current path and its selection
 * index label. In multi-select mode a choose control toggles the current image's selection, and
 * the confirm button follows whether anything is selected; in single-select mode confirm is always
 * enabled. Confirm passes the current page's path to onPathConfirmed and closes the screen.
 */
package com.lanvalix.md.image.select.ui;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalix.R;
import com.lanvalix.common.image.GalleryInfo;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.dialog.ToastUtil;
import com.lanvalix.md.image.select.adapter.ImageSelectEvent;
import com.lanvalix.md.image.select.adapter.PhotoPagerAdapter;
import com.lanvalix.md.image.select.utils.ImageSelectManager;

import widget.ui.view.utils.ViewVisibleUtils;

public abstract class MDImageScanBaseActivity extends MDBaseActivity {
    @BindView(R.id.id_vp)
    ViewPager viewPager;
    @BindView(R.id.id_ok_rl)
    View confirmBtn;
    @BindView(R.id.id_select_index_tv)
    TextView selectIndexTV;
    @BindView(R.id.id_choose_lv)
    View chooseLv;
    private PhotoPagerAdapter adapter;
    /**
     * Path of the page last selected. pageListener sets it during onCreate, either directly for
     * page 0 or through setCurrentItem.
     */
    private String selectedPath;
    protected String fromTag;

    private ViewPager.SimpleOnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // For example, position 0 among 12 images gives the title "1/12".
            toolbar.setTitle((position + 1) + "/" + adapter.getCount());
            selectedPath = ImageSelectManager.getImagePath(position);
            TagLogger.logDebug("MDImageScanBaseActivity exc:" + selectedPath);
            ImageSelectManager.bindSelectionIndex(selectedPath, selectIndexTV);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.md_activity_image_scan);

        fromTag = getIntent().getStringExtra("FROM_TAG");

        // get intent data and data init
        int currentPos = getIntent().getIntExtra("pagetag", 0);

        ToolbarHelper.setupBackButton(toolbar, this);
        viewPager.addOnPageChangeListener(pageListener);
        ViewVisibleUtils.setVisibleGone(chooseLv, isMultiSelect());
        if (isMultiSelect()) {
            confirmBtn.setEnabled(ImageSelectManager.hasSelected());
        } else {
            confirmBtn.setEnabled(true);
        }
        adapter = new PhotoPagerAdapter();
        viewPager.setAdapter(adapter);

        if (currentPos == 0) {//PageChangeListener is not called when the position is first one
            pageListener.onPageSelected(currentPos);
        } else {
            viewPager.setCurrentItem(currentPos, false);
        }

    }

    protected abstract boolean isMultiSelect();

    @OnClick(R.id.id_choose_lv)
    public void onChoose() {
        int pos = viewPager.getCurrentItem();
        GalleryInfo info = ImageSelectManager.getGalleryInfo(pos);
        // Returns early when the manager has no info for this position, leaving the selection
        // untouched.
        if (CheckUtils.isNull(info)) {
            return;
        }
        String path = ImageSelectManager.getImagePath(pos);
        // toggleSelection returns -1 when the toggle was accepted. Any other value goes into the
        // limit message instead of an ImageSelectEvent being posted.
        int unhandledPos = ImageSelectManager.toggleSelection(path);

        ImageSelectManager.bindSelectionIndex(path, selectIndexTV);

        // Refreshed after every toggle, accepted or not, so confirm tracks the manager's current
        // selection.
        confirmBtn.setEnabled(ImageSelectManager.hasSelected());

        boolean isValid = (-1 == unhandledPos);

        if (isValid) {
            ImageSelectEvent.postEvent(info);
        } else {
            ToastUtil.show(getString(R.string.common_select_photo_limit,unhandledPos));
        }
    }

    @OnClick({ R.id.id_ok_rl })
    public void onConfirm() {
        onPathConfirmed(selectedPath);

        finish();
    }

    protected abstract void onPathConfirmed(String path);

}
