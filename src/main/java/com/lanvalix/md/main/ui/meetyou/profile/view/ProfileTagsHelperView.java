/*
 * Extends the interest chip view with a placeholder for an empty list, a separate marker view for
 * shared labels, and a "more" control. That control switches the row limit between 2 and 0 while
 * rotating an arrow icon. setupViews takes a label list directly and copies it before
 * computeCommonLabels reorders it. refreshTags swaps between the chips and the placeholder instead
 * of hiding the whole view.
 */
package com.lanvalix.md.main.ui.meetyou.profile.view;

import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import base.common.util.CheckUtils;
import base.sys.utils.MeDataCache;

import com.lanvalix.R;
import com.lanvalix.model.vo.user.UserLabel;

import java.util.ArrayList;
import java.util.List;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class ProfileTagsHelperView extends ProfileInterestsTagHelperView {

    private View commonTagsView;
    private View tagsView;
    private ImageView moreIcon;

    public ProfileTagsHelperView(Context context) {
        super(context);
    }

    public ProfileTagsHelperView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProfileTagsHelperView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        // Must run first: it finds the shared views, creates tagAdapter and registers the flow
        // callback. The code below then replaces moreClickListener and the listener bound to
        // moreTagsLayout.
        super.onFinishInflate();

        if (!isInEditMode()) {
            commonTagsView = findViewById(R.id.id_user_tags_common_tv);
            tagsView = findViewById(R.id.id_user_tags_tv);
            moreIcon = (ImageView) findViewById(R.id.id_more_tags_iv);

            moreClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (moreTagsLayout.getVisibility() == VISIBLE) {
                        // A nonzero limit rotates the icon to 180 and sets the limit to 0; a limit
                        // of 0 rotates it back to 0 and restores 2, so repeated taps alternate.
                        if (interestsFlowLayout.getMaxRow() != 0) {
                            ViewUtil.animateRotation(moreIcon, 400, 180f);
                            interestsFlowLayout.setMaxRow(0, true);
                        } else {
                            ViewUtil.animateRotation(moreIcon, 400, 0f);
                            interestsFlowLayout.setMaxRow(2, true);
                        }
                    }
                }
            };
            ViewUtil.setOnClickListener(moreTagsLayout, moreClickListener);
        }
    }

    /**
     * Lets another view trigger the same toggle. It must be called after inflation, since
     * moreClickListener is assigned only in onFinishInflate.
     */
    public void setMoreSpaceView(View moreSpaceView) {
        ViewUtil.setOnClickListener(moreSpaceView, moreClickListener);
    }

    public void setupViews(List<UserLabel> toShowLabels, boolean ignoreInterest) {
        // With no labels, ignoreInterest chooses between showing the placeholder tagsView, with
        // chips, common views and the more row hidden, and hiding this whole view.
        if (CheckUtils.isEmpty(toShowLabels)) {
            if (ignoreInterest) {
                setVisibility(VISIBLE);
                ViewVisibleUtils.setVisibleGone(interestsFlowLayout, false);
                hideCommonViews();
                ViewVisibleUtils.setVisibleGone(tagsView, true);
                ViewVisibleUtils.setVisibleGone(moreTagsLayout, false);
            } else {
                setVisibility(View.GONE);
            }
            return;
        }
        setVisibility(View.VISIBLE);
        ViewVisibleUtils.setVisibleGone(tagsView, false);
        ViewVisibleUtils.setVisibleGone(interestsFlowLayout, true);
        // 不可以改变数据源，避免影响外部其他逻辑处理
        List<UserLabel> duplicateLabels = new ArrayList<>(toShowLabels);
        ViewVisibleUtils.setVisibleGone(moreTagsLayout, false);

        ArrayMap<Long, UserLabel> commonLabelArray = computeCommonLabels(duplicateLabels, ignoreInterest);
        // 显示共同兴趣数量
        if (null != commonLabelArray && commonLabelArray.size() > 0) {
            ViewVisibleUtils.setVisibleGone(commonCountView, true);
            ViewVisibleUtils.setVisibleGone(commonTagsView, true);
            // Unlike the parent, this shows the count as a bare number, with commonTagsView shown
            // beside it.
            TextViewUtils.setText(commonCountView, "" + commonLabelArray.size());
        } else {
            hideCommonViews();
        }

        interestsFlowLayout.setMaxRow(2);
        tagAdapter.setLabels(duplicateLabels, commonLabelArray);
    }

    @Override
    public void refreshTags() {
        // This view stays visible in both branches. An empty cache clears the adapter and shows
        // the placeholder; otherwise the chips are shown with nothing highlighted.
        List<UserLabel> userLabels = MeDataCache.getUserLabels();
        if (CheckUtils.isEmpty(userLabels)) {
            tagAdapter.clearLabels();
            ViewVisibleUtils.setVisibleGone(interestsFlowLayout, false);
            hideCommonViews();
            ViewVisibleUtils.setVisibleGone(tagsView, true);
            ViewVisibleUtils.setVisibleGone(moreTagsLayout, false);
        } else {
            ViewVisibleUtils.setVisibleGone(tagsView, false);
            ViewVisibleUtils.setVisibleGone(interestsFlowLayout, true);
            tagAdapter.setLabels(userLabels, null);
        }
    }

    /**
     * 隐藏共同视图
     */
    private void hideCommonViews() {
        ViewVisibleUtils.setVisibleGone(commonCountView, false);
        ViewVisibleUtils.setVisibleGone(commonTagsView, false);
    }
}
