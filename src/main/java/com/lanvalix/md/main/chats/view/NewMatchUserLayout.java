/*
 * Hosts a horizontal list of newly matched users together with an empty-state view.
 * setNewMatchEmptyView switches between the two. On the first call with data, it grows the layout
 * from 0 to its height over 200ms. The items are then shown once under a one-time layout
 * animation, which plays only when the adapter and data are set, the view has been attached at
 * least twice and the height animation has ended. onAttachedToWindow and the end of the height
 * animation both try to start it, so whichever happens last starts it. The layout also keeps
 * horizontal drags from being taken by parent views.
 */
package com.lanvalix.md.main.chats.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;
import com.lanvalix.R;
import com.lanvalix.data.model.LikedUserInfo;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.main.chats.adapter.MDConvNewMatchUserAdapter;
import com.lanvalix.tools.LayoutDimens;

import java.util.List;

import base.common.util.CheckUtils;
import widget.md.view.swiperefresh.FastRecyclerView;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 新配对嵌套滑动rv样式布局
 */
public class NewMatchUserLayout extends LinearLayout {
    private FastRecyclerView recommendRecycler;
    private View emptyView;
    private ImageView emptyImage;
    private RecyclerView bindRecycleView;
    private MDConvNewMatchUserAdapter adapter;
    private OnClickListener emptyClickListener;
    private List<LikedUserInfo> data;

    /**
     * Set after the first setNewMatchEmptyView call, in every branch. Once it is true, onMeasure
     * stops forcing a zero height and later data is applied without the open animation.
     */
    private boolean hasShown = false;
    // 附加到窗口的次数，达到2次后才播放布局动画
    private int attachCount = 0;
    // 动画是否已执行完毕，控制动画播放时机
    private boolean animationEnded = false;
    // 动画是否已播放，确保动画只执行一次
    private boolean layoutAnimated = false;

    public NewMatchUserLayout(Context context) {
        super(context);
    }

    public NewMatchUserLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewMatchUserLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        emptyView = findViewById(R.id.id_new_match_empty_view);
        emptyImage = (ImageView) findViewById(R.id.id_new_match_empty_iv);
        recommendRecycler = (FastRecyclerView) findViewById(R.id.id_recommend_rv);

        recommendRecycler.setScrollingTouchSlop(0);
        recommendRecycler.addItemDecoration(new NewMatchSpacingDecoration(getContext()));

        // 无新配对空数据View
        ViewUtil.setOnClickListener(emptyView, emptyClickListener);
        ImageViewHelper.setImageRes(emptyImage, R.drawable.icon_chatlist_newmatch);
    }

    public void setEmptyViewOnClickListener(OnClickListener emptyViewOnClickListener) {
        emptyClickListener = emptyViewOnClickListener;
        // Reapplied here because onFinishInflate may already have run before any listener was
        // stored.
        ViewUtil.setOnClickListener(emptyView, emptyClickListener);
    }

    public void setBindRecycleView(RecyclerView recycleView) {
        this.bindRecycleView = recycleView;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Attaches are counted only until the layout animation has played.
        if (!layoutAnimated) {
            attachCount++;
        }

        playLayoutAnimation();
    }

    public void setNewMatchEmptyView(List<LikedUserInfo> data) {
        if (CheckUtils.isNotEmpty(data)) {
            // When there are more than 10 entries, one extra LikedUserInfo built from null is
            // appended to the caller's own list.
            if (data.size() > 10) {
                data.add(new LikedUserInfo(null));
            }

            this.data = data;

            ViewVisibleUtils.setVisibleInVisible(recommendRecycler, true);
            ViewVisibleUtils.setVisibleGone(emptyView, false);
            if (!hasShown) {
                hasShown = true;

                // Before the first show, onMeasure forces a zero height when the adapter is empty,
                // so getMeasuredHeight can be 0. In that case ViewUtil's measurement is used
                // instead.
                int height = getMeasuredHeight();
                ObjectAnimator heightAnimator = ObjectAnimator.ofInt(this, "scaleY", 0,
                        height == 0 ? ViewUtil.getMeasuredHeight(this) : height);
                heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int value = (int) animation.getAnimatedValue();
                        // Each animated value becomes this view's real layout height. The outer
                        // list is invalidated on every frame so it redraws around the growing
                        // view.
                        getLayoutParams().height = value;
                        requestLayout();

                        if (CheckUtils.isNotNull(bindRecycleView)) {
                            bindRecycleView.invalidate();
                        }
                    }
                });
                heightAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Marks the open animation as finished and retries the item animation,
                        // which still waits for the second attach.
                        animationEnded = true;
                        playLayoutAnimation();
                    }
                });
                heightAnimator.setDuration(200L);
                heightAnimator.start();
            } else {
                // On later updates the layout animation is cleared, so new items appear without
                // replaying it.
                recommendRecycler.setLayoutAnimation(null);
                if (CheckUtils.isNotNull(adapter)) {
                    adapter.setItems(data);
                }
            }
        } else {
            // The list is made invisible rather than gone, so it keeps its space while the empty
            // view shows.
            ViewVisibleUtils.setVisibleInVisible(recommendRecycler, false);
            ViewVisibleUtils.setVisibleGone(emptyView, true);
        }

        hasShown = true;
    }

    /**
     * Needs all five conditions at once, and layoutAnimated keeps the animation to a single run.
     * On the first show, the items reach the adapter only through this method.
     */
    private void playLayoutAnimation() {
        if (CheckUtils.isNotNull(adapter)
                && CheckUtils.isNotEmpty(data)
                && attachCount >= 2
                && animationEnded
                && !layoutAnimated) {
            layoutAnimated = true;
            // 列表项的布局动画只播放一次
            LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.new_match_layout_animation_layout);
            recommendRecycler.setLayoutAnimation(controller);
            adapter.setItems(data);
        }
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // The result of super is discarded. Returning true for both directions tells ancestors
        // that this view can always scroll sideways.
        super.canScrollHorizontally(direction);
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 阻止上级控件拦截触摸事件，继续分发事件到自己的onTouchEvent处理
        requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: with no adapter items and nothing shown yet, the height spec becomes exactly 0,
        // so the layout takes no space until data arrives.
        if (hasItems() || hasShown) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY));
        }
    }

    protected boolean hasItems() {
        return CheckUtils.isNotNull(adapter) && adapter.getItemCount() > 0;
    }

    public void setAdapter(MDConvNewMatchUserAdapter adapter) {
        this.adapter = adapter;
        recommendRecycler.setAdapter(adapter);
    }

    private static class NewMatchSpacingDecoration extends RecyclerView.ItemDecoration {
        final boolean isRtl;

        NewMatchSpacingDecoration(Context context) {
            isRtl = ToolbarHelper.isRtl(context);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Same spacing as the recent-online list: 6dp between items and 16dp on the outer edge
            // of the first and last items, mirrored for right-to-left. A single item gets 16dp
            // only on its leading edge.
            int position = parent.getChildAdapterPosition(view);
            int left = LayoutDimens.dimen6dp, right = LayoutDimens.dimen6dp;
            if (position == 0) {
                if (isRtl) {
                    right = LayoutDimens.dimen16dp;
                } else {
                    left = LayoutDimens.dimen16dp;
                }
            } else if (position == parent.getAdapter().getItemCount() - 1) {
                if (isRtl) {
                    left = LayoutDimens.dimen16dp;
                } else {
                    right = LayoutDimens.dimen16dp;
                }
            }
            outRect.set(left, 0, right, 0);
        }
    }
}
