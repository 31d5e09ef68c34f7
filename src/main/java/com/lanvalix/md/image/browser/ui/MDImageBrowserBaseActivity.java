/*
 * Shared base for the full-screen image browsers. It reads the intent extras, builds the adapter
 * and inflates the subclass's bottom layout into a stub. It then tracks the current page, shows
 * its "n/total" index and calls onImageShown. Subclasses supply only the bottom layout id and
 * onImageShown. The bottom view and indexTv must exist before the first selection, because the
 * page listener does nothing while indexTv is null.
 */
package com.lanvalix.md.image.browser.ui;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import com.lanvalix.tools.UMengEvents;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalix.R;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.base.ui.ToolbarHelper;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public abstract class MDImageBrowserBaseActivity extends MDBaseActivity {

    protected MDImageBrowserAdapter adapter;

    /**
     * Set from the intent's starting index, then updated by each page selection; getCurrentInfo
     * reads it.
     */
    protected int currentIndex;
    /**
     * Stays 1 when no data arrives; otherwise it equals the image count.
     */
    private int totalCount = 1;
    private TextView indexTv;

    @BindView(R.id.id_close_view)
    View closeView;

    @BindView(R.id.id_image_vp)
    ViewPager viewPager;
    @BindView(R.id.id_image_browser_bottom_vs)
    ViewStub imageBrowserBottomVs;
    protected View bottomView;

    private String source;
    /**
     * Read from the "from" extra and passed to the adapter as its limitEnabled flag.
     */
    protected boolean fromFlag = false;
    protected long uid = 0;

    protected abstract int getBottomLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.md_activity_image_browers);
        enableCustomTransition();

        // 进行基础UI初始化
        try {
            // If inflation fails, the error is only logged, leaving bottomView and indexTv null,
            // and every later page selection is ignored.
            imageBrowserBottomVs.setLayoutResource(getBottomLayoutId());
            bottomView = imageBrowserBottomVs.inflate();
            indexTv = (TextView) bottomView.findViewById(R.id.id_index_tv);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }

        ToolbarHelper.enableFullScreen(this);
        // Registered before the adapter is set so the initial selection below is seen.
        viewPager.addOnPageChangeListener(pageChangeListener);

        // 获取intent参数
        source = getIntent().getStringExtra("source");
        fromFlag = getIntent().getBooleanExtra("from", false);
        uid = getIntent().getLongExtra("uid", 0L);

        if (!CheckUtils.isBlank(source)) {
            UMengEvents.trackEventWithResult("image_browser_source", source);
        }

        // The "images" extra must hold MDImageBrowserData; without it the activity finishes at
        // once.
        MDImageBrowserData browserData = (MDImageBrowserData) getIntent().getSerializableExtra("images");
        if (!CheckUtils.isNull(browserData)) {
            totalCount = browserData.imageInfos.size();
            adapter = new MDImageBrowserAdapter(this, browserData.imageInfos, fromFlag, uid);
            viewPager.setAdapter(adapter);
            currentIndex = browserData.curIndex;
            // 要刷新一次
            if (currentIndex == 0) {
                // ViewPager reports no selection for the initial page 0, so the listener is called
                // directly; any other index reaches it through setCurrentItem.
                pageChangeListener.onPageSelected(0);
            } else {
                viewPager.setCurrentItem(currentIndex);
            }

            // A single image needs no index text.
            if (totalCount <= 1) {
                ViewVisibleUtils.setVisibleGone(indexTv, false);
            }
        } else {
            finish();
        }
    }

    protected ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // When any of these is null, the whole callback is skipped, including onImageShown.
            if (CheckUtils.allNotNull(adapter, indexTv, viewPager)) {
                currentIndex = position;

                String indexText;
                if (totalCount > 1) {
                    // Example: position 2 with totalCount 5 shows "3/5".
                    indexText = (position + 1) + "/" + totalCount;
                    TextViewUtils.setText(indexTv, indexText);
                } else {
                    TextViewUtils.setText(indexTv, "");
                }

                MDImageBrowserInfo info = getCurrentInfo();
                if (CheckUtils.isNotNull(info)) {
                    TagLogger.logDebug("MDImageBrowserBaseActivity:" + currentIndex);
                    onImageShown(info);
                    ViewVisibleUtils.setVisibleGone(closeView, false);
                } else {
                    ViewVisibleUtils.setVisibleGone(closeView, false);
                }
            }
        }
    };

    /**
     * @return 当前展示的图片
     */
    protected MDImageBrowserInfo getCurrentInfo() {
        try {
            if (CheckUtils.isNotNull(adapter)) {
                // An index outside the list, such as -1, throws here; the error is caught and
                // logged and null is returned.
                MDImageBrowserInfo browserInfo = adapter.getImages().get(currentIndex);
                TagLogger.logDebug("getCurrentImageBrowserInfo:" + browserInfo.fid);
                return browserInfo;
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
        return null;
    }

    /**
     * 显示图片变化后的实现
     */
    protected abstract void onImageShown(MDImageBrowserInfo info);

    @OnClick(R.id.id_close_view)
    public void onCloseView() {
        finishOnBack();
    }

    @Override
    protected void onDestroy() {
        try {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
        super.onDestroy();
    }
}
