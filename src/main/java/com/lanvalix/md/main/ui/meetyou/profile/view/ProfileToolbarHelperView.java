/*
 * Hosts a profile page toolbar above a TabFixLayout and a shadow view. It forwards back navigation
 * and two overflow menu items to a ToolbarClickCallback. After inflation it starts in the top look
 * with an empty title and a hidden menu. setupToolbarViews switches between a top look (white
 * icons, drawable background, no shadow, no title) and a scrolled look (dark icons, white
 * background, shadow, title). setupToolbarMenu shows the menu only for a nonzero id. Both methods
 * set menu visibility, so whichever runs last decides it.
 */
package com.lanvalix.md.main.ui.meetyou.profile.view;

import android.content.Context;
import android.support.v7.widget.ActionMenuView;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import base.common.util.CheckUtils;

import com.lanvalix.R;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.main.utils.DrawableUtils;
import com.lanvalix.md.main.view.TabFixLayout;

import widget.ui.view.utils.ViewVisibleUtils;

public class ProfileToolbarHelperView extends FrameLayout {

    private TabFixLayout tabLayout;
    private View shadowView;
    private Toolbar toolbar;
    private ToolbarClickCallback toolbarClickCallback;

    public ProfileToolbarHelperView(Context context) {
        super(context);
    }

    public ProfileToolbarHelperView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProfileToolbarHelperView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (!isInEditMode()) {
            // Children are taken by position, so the layout must place the TabFixLayout first and
            // the shadow view second.
            tabLayout = (TabFixLayout) getChildAt(0);
            shadowView = getChildAt(1);
            toolbar = (Toolbar) findViewById(R.id.id_toolbar);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CheckUtils.isNotNull(toolbarClickCallback)) {
                        toolbarClickCallback.onBackClick();
                    }
                }
            });

            tabLayout.getActionMenuView().setOnMenuItemClickListener(new ActionMenuView.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // Returns true in every case, so the click counts as handled even with no
                    // callback or an unknown item id.
                    if (!CheckUtils.isNull(toolbarClickCallback)) {
                        switch (item.getItemId()) {
                            case R.id.id_menu_report_user:
                                toolbarClickCallback.onReportUser();
                                break;
                            case R.id.popup_block_user:
                                toolbarClickCallback.onBlockUser();
                                break;
                            default:
                                break;
                        }
                    }
                    return true;
                }
            });

            // Initial state is the top look with the menu hidden and the overflow icon left
            // unchanged.
            setupToolbarViews(true, true, "");
        }
    }


    public void setProfileToolbarClickCallback(ToolbarClickCallback callback) {
        this.toolbarClickCallback = callback;
    }


    /**
     * 设置Menu元素
     *
     * @param fromDuid
     * @param hideMenu 为true时使用白色溢出图标
     */
    public void setupToolbarMenu(long fromDuid, boolean hideMenu) {
        // A zero id hides the menu. Any other id shows it, and hideMenu picks the white or the
        // gray overflow icon.
        if (CheckUtils.isZero(fromDuid)) {
            tabLayout.hideMenu();
        } else {
            tabLayout.showMenu();
            tabLayout.setOverflowIcon(DrawableUtils.getDrawable(hideMenu ? R.drawable.ic_menu_more_white : R.drawable.ic_menu_more_gray));
        }
    }


    /**
     * 设置Toolbar视图
     *
     * @param topState        是否是顶部状态
     * @param transitionState 为true时隐藏Menu
     * @param displayRemark   非顶部状态时显示的标题
     */
    public void setupToolbarViews(boolean topState, boolean transitionState, String displayRemark) {
        setVisibility(VISIBLE);
        // RTL layouts get the mirrored back-arrow variants.
        boolean isRtl = ToolbarHelper.isRtl(getContext());
        if (topState) {
            toolbar.setTitle("");
            toolbar.setNavigationIcon(isRtl ? R.drawable.ic_back_white_24dp_ar : R.drawable.ic_back_white_24dp);
            ImageViewHelper.setBackgroundRes(this, R.drawable.md_profile_toolbar_bg);
            if (!transitionState) {
                tabLayout.setOverflowIcon(DrawableUtils.getDrawable(R.drawable.ic_menu_more_white));
            }
            ViewVisibleUtils.setVisibleGone(shadowView, false);
        } else {
            toolbar.setTitle(displayRemark);
            toolbar.setNavigationIcon(isRtl ? R.drawable.ic_back_black_24dp_ar : R.drawable.ic_back_black_24dp);
            ImageViewHelper.setBackgroundRes(this, R.color.white);
            // The overflow icon changes only outside the transition state, matching the menu being
            // shown below.
            if (!transitionState) {
                tabLayout.setOverflowIcon(DrawableUtils.getDrawable(R.drawable.ic_menu_more_gray));
            }
            ViewVisibleUtils.setVisibleGone(shadowView, true);
        }

        // Runs after either branch. A value of false shows the menu even if setupToolbarMenu hid
        // it for a zero id, so call order matters.
        if (transitionState) {
            tabLayout.hideMenu();
        } else {
            tabLayout.showMenu();
        }
    }

    /**
     * Each method is invoked only when a callback has been set through
     * setProfileToolbarClickCallback.
     */
    public interface ToolbarClickCallback {
        void onReportUser();

        void onBlockUser();

        void onBackClick();
    }
}
