/*
 * Shows a collapsible notice section in the conversation list: a title row with a total badge and
 * an arrow, and, after the first expand, three rows for interactions, likes and visitors, each
 * with its own badge. The title row is tagged -1 and the rows 1 to 3. onClick uses these tags
 * either to toggle the section or to forward the row click to an external listener. Expanding and
 * collapsing animate the container's real layout height, the arrow's rotation and the total
 * badge's scale together over 400ms. refreshCounts reads the three counts from MainTipsUtils and
 * can be called at any time to update every badge that exists.
 */
package com.lanvalix.md.main.chats.view;

import android.content.Context;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;
import com.lanvalix.R;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.md.base.listener.AppCompatRecyclerClickListener;
import com.lanvalix.md.main.utils.MainTipsUtils;

import base.common.util.CheckUtils;
import widget.ui.view.NewTipsCountView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 会话列表-消息通知样式
 * 可以展开的列表
 *
 */
public class ConvNoticeLayout extends LinearLayout implements View.OnClickListener {
    /**
     * Title-row badge showing the sum of the three counts. It is scaled down to nothing while the
     * section is expanded.
     */
    private NewTipsCountView totalCountView;
    /**
     * Row badges stay null until inflateItems builds the rows, which is why refreshCounts checks
     * for them before touching them.
     */
    private NewTipsCountView interactCountView;
    private NewTipsCountView likeMeCountView;
    private NewTipsCountView recentVisitorsCountView;

    private ImageView arrowView;

    private AppCompatRecyclerClickListener mdCommonOnClickListener;

    // 通知列表区域
    private boolean expanded;
    /**
     * End point of the expand and collapse animations. It is measured when the rows are inflated,
     * and the container's laid-out height is used instead when that measurement is 0.
     */
    private int itemsHeight;
    private ViewGroup itemContainer;

    /**
     * Outer list that holds this layout. It is invalidated on every animation frame so it redraws
     * while this view's height changes.
     */
    private RecyclerView recycleView;

    public ConvNoticeLayout(Context context) {
        super(context);
    }

    public ConvNoticeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConvNoticeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ViewGroup titleView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.layout_conv_notice_title_view, this, false);
        arrowView = (ImageView) titleView.findViewById(R.id.id_iv_notice_arrow);
        ImageViewHelper.setImageRes(arrowView, R.drawable.btn_chat_notice_drop);
        totalCountView = (NewTipsCountView) titleView.findViewById(R.id.id_tv_notice_total_count);
        titleView.setOnClickListener(this);
        // Tag -1 marks the title row, so onClick toggles the section for it instead of forwarding
        // the click.
        titleView.setTag(R.id.tag_type, -1);
        expanded = false;
        addView(titleView);
        // Must run after totalCountView is assigned, because refreshCounts reads it
        // unconditionally. The row badges are skipped here because the rows do not exist yet.
        refreshCounts();
    }

    private void inflateItems() {
        // The rows are built only on the first expand. Later expands reuse the same container.
        if (CheckUtils.isNull(itemContainer)) {
            itemContainer = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.layout_conv_notice_item_view_root, this, false);
            addView(itemContainer);

            int count = 3;
            for (int i = 0; i < count; i++) {
                ViewGroup itemView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.layout_conv_notice_item_view, this, false);
                bindItem(itemView, i);
                itemContainer.addView(itemView);
            }
            // Measured before the container is ever laid out, giving the full open height that the
            // expand animation runs to.
            itemsHeight = ViewUtil.getMeasuredHeight(itemContainer);
            // Fills the badges of the rows just created, which earlier refreshes could not reach.
            refreshCounts();
        }
    }

    public void setBindRecycleView(RecyclerView recycleView) {
        this.recycleView = recycleView;
    }

    private void bindItem(ViewGroup noticeItemView, int countIndex) {
        ImageView iconView = (ImageView) noticeItemView.getChildAt(0);
        TextView textView = (TextView) noticeItemView.getChildAt(1);
        NewTipsCountView tipsCountView = (NewTipsCountView) noticeItemView.getChildAt(2);

        noticeItemView.setOnClickListener(this);
        // The interaction, like-me and visitor rows get tags 1, 2 and 3. Any tag other than -1 is
        // forwarded to mdCommonOnClickListener.
        noticeItemView.setTag(R.id.tag_type, countIndex + 1);

        if (countIndex == 0) {
            ImageViewHelper.setImageRes(iconView, R.drawable.ic_chat_notification);
            TextViewUtils.setText(textView, R.string.string_interact_notification);
            interactCountView = tipsCountView;
        } else if (countIndex == 1) {
            ImageViewHelper.setImageRes(iconView, R.drawable.ic_chat_likeme);
            TextViewUtils.setText(textView, R.string.string_like_me);
            likeMeCountView = tipsCountView;
        } else if (countIndex == 2) {
            ImageViewHelper.setImageRes(iconView, R.drawable.ic_chat_recentvisitors);
            TextViewUtils.setText(textView, R.string.discover_visitor_history);
            recentVisitorsCountView = tipsCountView;
        }
    }

    /**
     * 刷新所有红点计数，以及显示隐藏相关布局
     */
    public void refreshCounts() {
        int interactCount = MainTipsUtils.getTotalTipCount();
        int likeMeCount = MainTipsUtils.getProfileLikeTipCount();
        int recentVisitorsCount = MainTipsUtils.getVisitorTipCount();
        // Example: counts of 2, 0 and 5 give a total of 7. The title badge shows 7, and once the
        // rows exist the like-me badge is hidden while the other two show 2 and 5.
        int totalCount = interactCount + likeMeCount + recentVisitorsCount;

        boolean visible = !CheckUtils.isZero(totalCount);
        ViewVisibleUtils.setVisibleGone(totalCountView, visible);
        totalCountView.setTipsCount(totalCount);

        // Only interactCountView is checked because inflateItems assigns all three row badges in
        // the same pass.
        if (CheckUtils.isNotNull(interactCountView)) {
            ViewVisibleUtils.setVisibleGone(interactCountView, !CheckUtils.isZero(interactCount));
            ViewVisibleUtils.setVisibleGone(likeMeCountView, !CheckUtils.isZero(likeMeCount));
            ViewVisibleUtils.setVisibleGone(recentVisitorsCountView, !CheckUtils.isZero(recentVisitorsCount));
            interactCountView.setTipsCount(interactCount);
            likeMeCountView.setTipsCount(likeMeCount);
            recentVisitorsCountView.setTipsCount(recentVisitorsCount);
        }
    }

    public void setMdCommonOnClickListener(AppCompatRecyclerClickListener mdCommonOnClickListener) {
        this.mdCommonOnClickListener = mdCommonOnClickListener;
    }

    @Override
    public void onClick(View view) {
        Object tagValue = view.getTag(R.id.tag_type);
        // Views without an Integer tag are ignored.
        if (!CheckUtils.isNotNull(tagValue) || !(tagValue instanceof Integer)) {
            return;
        }

        int type = (int) tagValue;

        if (type == -1) {
            // Collapse: the container height goes from itemsHeight to 0, the total badge grows
            // back from scale 0 to 1, and the arrow turns from 180 to 0 degrees.
            if (expanded) {
                if (CheckUtils.isZero(itemsHeight)) {
                    itemsHeight = itemContainer.getHeight();
                }

                expanded = false;
                refreshCounts();

                ObjectAnimator heightAnimator = ObjectAnimator.ofInt(itemContainer, "scaleY", itemsHeight, 0);
                heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int value = (int) animation.getAnimatedValue();
                        if (CheckUtils.isNotNull(itemContainer)) {
                            // The animated int is applied as the real layout height, so the
                            // container shrinks in place and the views below it move up.
                            itemContainer.getLayoutParams().height = value;
                            itemContainer.requestLayout();

                            if (CheckUtils.isNotNull(recycleView)) {
                                recycleView.invalidate();
                            }
                        }
                    }
                });
                ObjectAnimator totalCountXAnimator = ObjectAnimator.ofFloat(totalCountView, "scaleX", 0f, 1f);
                ObjectAnimator totalCountYAnimator = ObjectAnimator.ofFloat(totalCountView, "scaleY", 0f, 1f);
                ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(arrowView, "rotation", 180f, 0f);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setDuration(400L).playTogether(heightAnimator, rotationAnimator, totalCountXAnimator, totalCountYAnimator);
                animatorSet.setInterpolator(new FastOutSlowInInterpolator());
                animatorSet.start();
            } else {
                // Expand: the rows are inflated first so that itemContainer exists before its
                // height is read and animated.
                inflateItems();
                expanded = true;
                refreshCounts();

                if (CheckUtils.isZero(itemsHeight)) {
                    itemsHeight = itemContainer.getHeight();
                }

                // The animation runs from 0 to itemsHeight, and the update listener below copies
                // each value into the container's layout height.
                ObjectAnimator heightAnimator = ObjectAnimator.ofInt(itemContainer, "scaleY", 0, itemsHeight);
                heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int value = (int) animation.getAnimatedValue();
                        if (CheckUtils.isNotNull(itemContainer)) {
                            itemContainer.getLayoutParams().height = value;
                            itemContainer.requestLayout();
                        }

                        if (CheckUtils.isNotNull(recycleView)) {
                            recycleView.invalidate();
                        }
                    }
                });
                // The total badge shrinks to nothing while the rows and their own badges open, and
                // the arrow turns to 180 degrees.
                ObjectAnimator totalCountXAnimator = ObjectAnimator.ofFloat(totalCountView, "scaleX", 1f, 0f);
                ObjectAnimator totalCountYAnimator = ObjectAnimator.ofFloat(totalCountView, "scaleY", 1f, 0f);
                ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(arrowView, "rotation", 0f, 180f);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setDuration(400L).playTogether(heightAnimator, rotationAnimator, totalCountXAnimator, totalCountYAnimator);
                animatorSet.setInterpolator(new FastOutSlowInInterpolator());
                animatorSet.start();
            }
        } else {
            // Row clicks go to the external listener with the row view, whose tag tells which row
            // was tapped.
            if (CheckUtils.isNotNull(mdCommonOnClickListener)) {
                mdCommonOnClickListener.onClick(view);
            }
        }
    }
}
