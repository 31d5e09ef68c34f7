/*
 * Shows a profile's interest labels as tappable chips in a flow layout, highlighting the ones the
 * viewing user also has and showing how many match. onFinishInflate wires the flow layout to a
 * TagAdapter and sets up the click listeners. setupViews then passes the profile's labels through
 * computeCommonLabels, which moves the shared ones to the front, sets a two-row limit and hands
 * both the list and the shared map to the adapter. A "more" row stays hidden until the flow layout
 * reports a change; tapping it hides the row again and sets the row limit to 0. Chip taps reach
 * the TagClickCallback through each chip's view tag.
 */
package com.lanvalix.md.main.ui.meetyou.profile.view;

import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.support.v7.view.ContextThemeWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;
import base.sys.utils.MeDataCache;

import com.lanvalix.R;
import com.lanvalix.data.model.MDProfileUser;
import com.lanvalix.md.user.ui.InterestsFlowLayout;
import com.lanvalix.model.vo.user.UserLabel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import widget.md.view.layout.FlowLayout;
import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 兴趣标签视图
 *
 */
public class ProfileInterestsTagHelperView extends LinearLayout {

    protected TextView commonCountView;
    protected InterestsFlowLayout interestsFlowLayout;
    protected ViewGroup moreTagsLayout;
    /**
     * Protected and non-final so a subclass can replace it after this class's onFinishInflate has
     * bound it.
     */
    protected View.OnClickListener moreClickListener;
    /**
     * Created once in onFinishInflate and used by every setupViews and refreshTags call, so those
     * calls need inflation to have finished.
     */
    protected TagAdapter tagAdapter;
    protected TagClickCallback tagClickCallback;

    public ProfileInterestsTagHelperView(Context context) {
        super(context);
    }

    public ProfileInterestsTagHelperView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProfileInterestsTagHelperView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // In the layout editor preview the lookups and listeners are skipped, and these fields
        // stay null.
        if (!isInEditMode()) {
            commonCountView = (TextView) findViewById(R.id.id_interests_same_num_tv);
            interestsFlowLayout = (InterestsFlowLayout) findViewById(R.id.id_interests_flow_ll);
            moreTagsLayout = (ViewGroup) findViewById(R.id.id_more_tags_ll);

            moreClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Acts only while the row is shown. It hides itself, so a second tap does
                    // nothing until onFlowChanged shows the row again.
                    if (moreTagsLayout.getVisibility() == VISIBLE) {
                        ViewVisibleUtils.setVisibleGone(moreTagsLayout, false);
                        interestsFlowLayout.setMaxRow(0, true);
                    }
                }
            };
            ViewUtil.setOnClickListener(moreTagsLayout, moreClickListener);
            interestsFlowLayout.setInterestsFlowCallback(new InterestsFlowLayout.Callback() {
                @Override
                public void onFlowChanged() {
                    // The more row is made visible only from this callback, and setupViews hides
                    // it at the start of each call.
                    ViewVisibleUtils.setVisibleGone(moreTagsLayout, true);
                }
            });

            View.OnClickListener labelClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Object tag = v.getTag();
                    // TagAdapter.getView stores each chip's UserLabel as its view tag. Any other
                    // tag, or a callback that was never set, makes the tap do nothing.
                    if (null != tag && tag instanceof UserLabel) {
                        UserLabel userLabel = (UserLabel) tag;
                        if (CheckUtils.isNotNull(tagClickCallback)) {
                            tagClickCallback.onTagClick(userLabel);
                        }
                    }
                }
            };
            tagAdapter = new TagAdapter(getContext(), labelClickListener);
            interestsFlowLayout.setAdapter(tagAdapter);
        }
    }

    /**
     * 对比个人兴趣标签，计算共同兴趣
     *
     * @param toShowLabels
     * @param ignoreCommon 是否忽略共同兴趣
     * @return 共同兴趣
     */
    protected ArrayMap<Long, UserLabel> computeCommonLabels(List<UserLabel> toShowLabels, boolean ignoreCommon) {
        // Returns null when ignoreCommon is true, when toShowLabels is empty, or when the cached
        // list of the current user's labels is empty. Otherwise it returns a map of shared labels
        // keyed by lid, which may be empty. toShowLabels must be modifiable because it is
        // reordered in place.
        ArrayMap<Long, UserLabel> commonLabelArray = null;
        if (!ignoreCommon && !CheckUtils.isEmpty(toShowLabels)) {
            List<UserLabel> syncLabels = MeDataCache.getUserLabels();
            if (!CheckUtils.isEmpty(syncLabels)) {
                // Indexes the cached labels by lid so each shown label needs only one lookup;
                // cached labels with the same lid collapse into one entry.
                ArrayMap<Long, UserLabel> userLabelMap = new ArrayMap<>();
                for (UserLabel userLabel : syncLabels) {
                    userLabelMap.put(userLabel.getLid(), userLabel);
                }

                commonLabelArray = new ArrayMap<>();
                List<UserLabel> commonLabelList = new ArrayList<>();
                Iterator<UserLabel> interestLabelIt = toShowLabels.iterator();
                while (interestLabelIt.hasNext()) {
                    UserLabel interestLabel = interestLabelIt.next();
                    long lid = interestLabel.getLid();
                    if (null != userLabelMap.get(lid)) {
                        commonLabelArray.put(lid, interestLabel);
                        commonLabelList.add(interestLabel);
                        // Example: shown labels A(1), B(2), C(3) with cached lids 3 and 1 give the
                        // map {1:A, 3:C}. Removal here plus the insert below turn the list into A,
                        // C, B, keeping the relative order within each group.
                        interestLabelIt.remove();
                    }
                }
                // 用户共同标签列表放到最前
                toShowLabels.addAll(0, commonLabelList);
            }
        }
        return commonLabelArray;
    }

    public void setInterestsTagClickCallback(TagClickCallback callback) {
        tagClickCallback = callback;
    }

    /**
     * @param user         要查看的用户
     * @param ignoreInterest 是否忽略共同兴趣
     */
    public void setupViews(MDProfileUser user, boolean ignoreInterest) {
        // Stays false when the loop breaks early on a null user or an empty label list, and the
        // whole view is then hidden below.
        boolean hasLabel = false;
        do {
            if (CheckUtils.isNull(user)) {
                break;
            }

            // This list is handed to computeCommonLabels as returned, so that call reorders it.
            List<UserLabel> toShowLabels = user.getUserLabels();
            if (CheckUtils.isEmpty(toShowLabels)) {
                break;
            }
            hasLabel = true;
            setVisibility(VISIBLE);
            // Hidden before rebinding; it comes back only when the flow layout calls
            // onFlowChanged.
            ViewVisibleUtils.setVisibleGone(moreTagsLayout, false);

            ArrayMap<Long, UserLabel> commonLabelArray = computeCommonLabels(toShowLabels, ignoreInterest);
            // 显示共同兴趣数量
            if (null != commonLabelArray && commonLabelArray.size() > 0) {
                ViewVisibleUtils.setVisibleGone(commonCountView, true);
                // Example: three shared labels give "3" followed by the common-interest string
                // resource.
                String txt = commonLabelArray.size() + ResourceUtils.getStringSafe(R.string.string_interest_tag_common);
                TextViewUtils.setText(commonCountView, txt);
            } else {
                ViewVisibleUtils.setVisibleGone(commonCountView, false);
            }

            // The row limit is set before setLabels so the adapter's change notification lays out
            // under the two-row limit.
            interestsFlowLayout.setMaxRow(2);
            tagAdapter.setLabels(toShowLabels, commonLabelArray);
        } while (false);

        if (!hasLabel) {
            setVisibility(View.GONE);
        }
    }

    /**
     * 刷新兴趣标签
     */
    public void refreshTags() {
        // Shows the current user's own cached labels with a null common map, so no chip is
        // highlighted and the count view is left as it was.
        List<UserLabel> userLabels = MeDataCache.getUserLabels();
        if (CheckUtils.isEmpty(userLabels)) {
            tagAdapter.clearLabels();
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
            tagAdapter.setLabels(userLabels, null);
        }
    }

    /**
     * Builds one TextView chip per label for InterestsFlowLayout, marking chips whose lid appears
     * in the common map.
     */
    protected static class TagAdapter extends InterestsFlowLayout.Adapter {

        ArrayMap<Long, UserLabel> commonLabels;
        List<UserLabel> labels = new ArrayList<>();
        LayoutInflater inflater;
        View.OnClickListener clickListener;

        public TagAdapter(Context context, View.OnClickListener clickListener) {
            inflater = LayoutInflater.from(context);
            this.clickListener = clickListener;
        }

        @Override
        public int getCount() {
            return labels.size();
        }

        @Override
        protected View getView(FlowLayout parent, View view, int position) {
            TextView userLabelTV;
            // A recycled view is reused only if it is a TextView; otherwise a MicoTextView themed
            // with the MDProfileInterestsLabel style is created.
            if (null == view || !(view instanceof TextView)) {
                userLabelTV = new MicoTextView(new ContextThemeWrapper(parent.getContext(), R.style.MDProfileInterestsLabel));
            } else {
                userLabelTV = (TextView) view;
            }
            userLabelTV.setOnClickListener(clickListener);

            UserLabel userLabel = labels.get(position);
            userLabelTV.setTag(userLabel);
            // Matches by lid, not by object identity, and a null map marks nothing as common.
            // Shared chips get one text color and the selected state; the others get a second
            // color and are unselected.
            boolean isCommonLabel = commonLabels != null && commonLabels.get(userLabel.getLid()) != null;
            userLabelTV.setTextColor(isCommonLabel ? 0xFF6050FF : 0xFF636B82);
            ViewUtil.setSelect(userLabelTV, isCommonLabel);
            TextViewUtils.setText(userLabelTV, userLabel.getName());
            return userLabelTV;
        }

        /**
         * Copies the elements into the adapter's own list, so later changes to the caller's list
         * don't appear until the next call. A null list leaves the adapter empty.
         */
        public void setLabels(List<UserLabel> labels, ArrayMap<Long, UserLabel> commonLabels) {
            this.commonLabels = commonLabels;
            this.labels.clear();
            if (CheckUtils.isNotNull(labels)) {
                this.labels.addAll(labels);
            }
            notifyDataChanged();
        }

        public void clearLabels() {
            labels.clear();
            commonLabels = null;
            notifyDataChanged();
        }
    }


    /**
     * Receives the UserLabel of the tapped chip.
     */
    public interface TagClickCallback {
        void onTagClick(UserLabel userLabel);
    }

}
