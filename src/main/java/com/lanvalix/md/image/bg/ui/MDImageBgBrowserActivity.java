/*
 * Full-screen pager for browsing backgrounds of one type and applying the visible one. onCreate
 * reads the start index and lets the subclass read its extras, then builds the pager. The subclass
 * supplies the saved background, the type and the save action. Each page selection sets the
 * toolbar counter and recomputes the set-now button, which is enabled only for a loaded page that
 * differs from savedBg. Load results passed to onBGLoadResult re-run that check for the current
 * page, so the button turns on once its image has loaded.
 */
package com.lanvalix.md.image.bg.ui;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalix.R;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.dialog.ProgressDialog;
import com.lanvalix.md.image.bg.utils.BgPageTransformer;
import com.lanvalix.md.image.bg.utils.ImageBgType;
import com.lanvalix.md.image.bg.utils.MDBgViewPager;
import com.lanvalix.md.image.bg.view.BGContainerLayout;
import com.lanvalix.md.main.me.view.StickerDownloadLayout;

public abstract class MDImageBgBrowserActivity extends MDBaseActivity {

    @BindView(R.id.id_gallery_container_fl)
    FrameLayout galleryContainerFL;
    @BindView(R.id.id_set_now_tv)
    StickerDownloadLayout setNowLayout;
    @BindView(R.id.id_view_pager)
    MDBgViewPager viewPager;

    private ImageBgPagerAdapter pagerAdapter;
    protected ProgressDialog progressDialog;
    /**
     * The currently applied path, turned into "" when blank so later comparisons never see null.
     * The chat subclass replaces it after a save.
     */
    protected String savedBg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.md_activity_image_bg_browers);

        ToolbarHelper.setupBackButton(toolbar, this);

        // Index of the background to open first; the default is the first page.
        int index = getIntent().getIntExtra("position", 0);

        // Subclasses read their extras here, before setupViewPager calls getSavedBg and getBgType,
        // which may depend on them (the chat uid, for example).
        readIntentExtras();

        setupViewPager(index);
    }

    protected abstract void readIntentExtras();

    protected abstract String getSavedBg();

    protected abstract ImageBgType getBgType();

    private void setupViewPager(int index) {
        // Created here but shown and hidden only by subclasses while a download runs. The user
        // cannot dismiss it.
        progressDialog = ProgressDialog.createProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);

        // Stays disabled until a page selection or load result shows a loaded background that is
        // not the saved one.
        setNowLayout.setEnabled(false);
        savedBg = getSavedBg();
        if(CheckUtils.isBlank(savedBg)) {
            savedBg = "";
        }

        // Moment covers get 128dp of top padding and ratio 2f/3f; every other type gets 40dp and
        // 4f/3f.
        int top = (int) (getBgType() == ImageBgType.BG_MOMENT ? ResourceUtils.dipToPx(128) : ResourceUtils.dipToPx(40));
        galleryContainerFL.setPadding(0, top, 0, 0);
        viewPager.setRatio(getBgType() == ImageBgType.BG_MOMENT? 2f / 3f : 4f / 3f);
        galleryContainerFL.setOnTouchListener(touchListener);

        // The listener is added before setCurrentItem so that a nonzero start index already fires
        // onPageSelected and sets the title. A start index of 0 fires nothing, so that case calls
        // the listener directly below.
        viewPager.addOnPageChangeListener(pageChangeListener);
        // Keeps two pages alive on each side of the current one, so swiping back and forth does
        // not rebuild neighbours.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setPageMargin((int)ResourceUtils.dipToPx(12));
        viewPager.setPageTransformer(true, new BgPageTransformer());

        pagerAdapter = new ImageBgPagerAdapter(getBgType());
        viewPager.setAdapter(pagerAdapter);

        // false jumps to the page without animation.
        viewPager.setCurrentItem(index, false);
        // The count check avoids calling getBgPath(0) on an empty list, which would throw.
        if(index == 0 && pagerAdapter.getCount() > 0) {
            pageChangeListener.onPageSelected(0);
        }
    }

    // Touches on the container are forwarded to the pager so side pages can be swiped
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Returns the pager's own result, so the container consumes a touch only when the
            // pager does.
            return viewPager.dispatchTouchEvent(event);
        }
    };

    /**
     * Three outcomes. A blank path disables the button with normal status. A path equal to savedBg
     * disables it with finished status. Any other path shows normal status, enabled only if the
     * current page's layout exists and isLoaded. For example, savedBg "a" and path "a" give
     * finished and disabled.
     */
    protected void updateSetNowState(String path) {
        if(CheckUtils.isBlank(path)) {
            setNowLayout.setEnabled(false);
            setNowLayout.setStatusNormal();
        } else {
            if(!CheckUtils.isBlank(savedBg) && savedBg.equals(path)) {
                setNowLayout.setEnabled(false);
                setNowLayout.setStatusFinish();
            } else {
                setNowLayout.setStatusNormal();
                // Uses the current item's view, which matches path because every caller passes the
                // current item's path. getView may return null for a page not built yet, and that
                // case leaves the button disabled.
                BGContainerLayout containerLayout = (BGContainerLayout) pagerAdapter.getView(viewPager.getCurrentItem());
                setNowLayout.setEnabled(containerLayout != null && containerLayout.isLoaded());
            }
        }
    }

    @OnClick(R.id.id_set_now_tv)
    public void onSetBg(View view) {
        // Any failure, such as an index out of range, is logged instead of crashing the click.
        try {
            String path = pagerAdapter.getBgPath(viewPager.getCurrentItem());
            if(!CheckUtils.isBlank(path)) {
                saveBg(view, path);
            }
        } catch(Throwable throwable) {
            TagLogger.logThrowable(throwable);
        }
    }

    protected abstract void saveBg(View view, String path);

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            // Guards against a selection reported before pagerAdapter is assigned, since the
            // listener is registered before setAdapter.
            if(CheckUtils.allNotNull(toolbar, pagerAdapter)) {
                // The title is 1-based: position 0 of 5 shows "1/5".
                toolbar.setTitle((position + 1) + "/" + pagerAdapter.getCount());
                String path = pagerAdapter.getBgPath(position);
                updateSetNowState(path);
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Detaches both listeners so the views no longer call back into this activity.
        if(!CheckUtils.isNull(galleryContainerFL)) {
            galleryContainerFL.setOnTouchListener(null);
        }
        if(!CheckUtils.isNull(viewPager)) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        super.onDestroy();
    }

    /**
     * Results for any page other than the current one are ignored. A match recomputes the button,
     * so it enables once the visible image finishes loading. Subclasses expose this as an event
     * subscriber.
     */
    protected void onBGLoadResult(final BGContainerLayout.LoadResult result) {
        try {
            int index = viewPager.getCurrentItem();
            String sourcePath = pagerAdapter.getBgPath(index);
            if(CheckUtils.allNotNull(sourcePath, result.path) && sourcePath.equals(result.path)) {
                updateSetNowState(sourcePath);
            }
        } catch (Throwable throwable) {
        }
    }
}
