/*
 * A floating frame that acts as a button on a short tap and becomes draggable after a 500 ms
 * press. ACTION_DOWN posts longPressRunnable, which turns on dragging only if the last touch point
 * lies over the view. ACTION_MOVE then shifts the view by changing the margins in its
 * FrameLayout.LayoutParams, using rightMargin in RTL layouts and leftMargin otherwise. maxX and
 * maxY, which are the screen size less 44 dp taken at construction, bound those margins.
 * resetPosition places the view at maxX and 42 dp from the top.
 */
package com.game.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;

import com.game.util.GameLogger;
import com.lanvalix.md.base.ui.ToolbarHelper;

import widget.ui.view.utils.ViewUtil;

public class GameMsgDragLayout extends FrameLayout {

    /**
     * These hold the raw screen coordinates of the last touch. While not dragging they follow the
     * finger, so the long-press hit test uses the current position.
     */
    int lastX;
    int lastY;

    /**
     * The movement since the previous event, which only ACTION_MOVE sets and reads.
     */
    int deltaX;
    int deltaY;

    /**
     * The largest allowed margins. For example, on a screen 1080 px wide at 3x density, maxX =
     * 1080 - 132 = 948.
     */
    private int maxX = 0;
    private int maxY = 0;

    private long longPressDelay = 500; // Long press duration in milliseconds
    private boolean dragging = false; // Is the view being dragged?
    private boolean outOfBoundsOnPress = false; // Did the long press fire outside the view bounds?

    private Runnable longPressRunnable = new Runnable() {
        @Override
        public void run() {
            // This runs on the UI thread after the delay and tests lastX and lastY, which
            // ACTION_MOVE kept current until now.
            if (isWithinBounds()) {
                dragging = true;
                // The view scales to 1.1 over 200 ms as the drag cue, and UP or CANCEL scales it
                // back to 1.0.
                ViewUtil.animateScale(GameMsgDragLayout.this, 200, 1.1f);
            } else {
                outOfBoundsOnPress = true;
            }
        }
    };

    public GameMsgDragLayout(Context context) {
        super(context);
        initBounds(context);
    }

    public GameMsgDragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBounds(context);
    }

    public GameMsgDragLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBounds(context);
    }

    public GameMsgDragLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initBounds(context);
    }

    private void initBounds(Context context) {
        // Both limits are read once, from the screen size at construction.
        maxX = ResourceUtils.getScreenWidth() - ResourceUtils.dipToPxRounded(44.0F);
        maxY = ResourceUtils.getScreenHeight() - ResourceUtils.dipToPxRounded(44.0F);
    }

    public void resetPosition() {
        FrameLayout.LayoutParams layoutParams = ((FrameLayout.LayoutParams) GameMsgDragLayout.this.getLayoutParams());
        // When the view has no params yet, new wrap_content params are created and then set.
        if (CheckUtils.isNull(layoutParams)) {
            layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Only the margin for the current direction is changed; the opposite side keeps its old
        // value.
        if (ToolbarHelper.isRtl(getContext())) {
            layoutParams.rightMargin = maxX;
        } else {
            layoutParams.leftMargin = maxX;
        }
        layoutParams.topMargin = ResourceUtils.dipToPxRounded(42.0F);
        GameMsgDragLayout.this.setLayoutParams(layoutParams);
    }

    /**
     * Hit-tests the last touch point against a rectangle rebuilt from the margins and the view
     * size, with the edges counted as inside. It returns true when the view has no params.
     */
    private boolean isWithinBounds() {
        FrameLayout.LayoutParams layoutParams = ((FrameLayout.LayoutParams) GameMsgDragLayout.this.getLayoutParams());
        if (CheckUtils.isNotNull(layoutParams)) {
            GameLogger.logMessage("layoutParams.rightMargin:" + layoutParams.rightMargin + ", lastX:" + lastX + ", getWidth():" + getWidth());
            GameLogger.logMessage("layoutParams.leftMargin:" + layoutParams.leftMargin + ", lastX:" + lastX + ", getWidth():" + getWidth());
            if (ToolbarHelper.isRtl(getContext())) {
                // In RTL the right edge is the screen width minus rightMargin. For example, with a
                // 1080 px screen, rightMargin 948 and a view width of 132, right = 132 and left =
                // 0.
                int right = ResourceUtils.getScreenWidth() - layoutParams.rightMargin;
                int left = right - getWidth();
                GameLogger.logMessage("layoutParams. ResourceUtils.getScreenWidth():" + ResourceUtils.getScreenWidth() + ", left:" + left + ", right:" + right);
                if (left > lastX || right < lastX ||
                        layoutParams.topMargin + getHeight() < lastY || layoutParams.topMargin > lastY) {
                    return false;
                }
            } else {
                if (layoutParams.leftMargin > lastX || (layoutParams.leftMargin + getWidth()) < lastX ||
                        layoutParams.topMargin + getHeight() < lastY || layoutParams.topMargin > lastY) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Each new press starts out as a possible tap.
                dragging = false;
                lastX = rawX;
                lastY = rawY;

                // Check for long press
                postDelayed(longPressRunnable, longPressDelay);
                break;
            }

            case MotionEvent.ACTION_UP:
                // A release counts as a click only if the long press neither started a drag nor
                // fired outside the view. A release before 500 ms is therefore always a click.
                if (!outOfBoundsOnPress && !dragging) {
                    callOnClick();
                }
            // ACTION_UP has no break and falls through to this shared cleanup, which cancels any
            // pending long press and resets both flags.
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(longPressRunnable);
                outOfBoundsOnPress = false;
                dragging = false;

                ViewUtil.animateScale(GameMsgDragLayout.this, 200, 1.0f);
                break;

            case MotionEvent.ACTION_MOVE: {
                // Until the long press fires, moves only update the tracked point and do not move
                // the view.
                if (!dragging) {
                    lastX = rawX;
                    lastY = rawY;
                    break;
                }

                // For example, a finger going from x=300 to x=310 gives deltaX = 10.
                deltaX = rawX - lastX;
                deltaY = rawY - lastY;

                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) GameMsgDragLayout.this.getLayoutParams();
                if (ToolbarHelper.isRtl(getContext())) {
                    // A step is applied only if the new margins stay within [0, maxX] and [0, maxY);
                    // otherwise the whole step is dropped and tracking still advances.
                    if (layoutParams.rightMargin - deltaX >= 0
                            && layoutParams.rightMargin - deltaX <= maxX
                            && layoutParams.topMargin + deltaY >= 0
                            && layoutParams.topMargin + deltaY < maxY) {
                        // A positive deltaX (finger moving right) shrinks the right margin, so in
                        // RTL the view follows the finger to the right.
                        layoutParams.rightMargin -= deltaX;
                        layoutParams.topMargin += deltaY;
                        GameMsgDragLayout.this.setLayoutParams(layoutParams);
                    }
                } else {
                    // The same bounds check applies for LTR. For example, with leftMargin 940,
                    // maxX 948 and deltaX 10, the result 950 exceeds maxX, so this step is not
                    // applied.
                    if (layoutParams.leftMargin + deltaX >= 0
                            && layoutParams.leftMargin + deltaX <= maxX
                            && layoutParams.topMargin + deltaY >= 0
                            && layoutParams.topMargin + deltaY < maxY) {
                        layoutParams.leftMargin += deltaX;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            // On API 17 and later the start margin is kept equal to leftMargin.
                            layoutParams.setMarginStart(layoutParams.leftMargin);
                        }
                        layoutParams.topMargin += deltaY;
                        GameMsgDragLayout.this.setLayoutParams(layoutParams);
                    }
                }
                // These are updated after every dragging move, so each delta is measured from the
                // previous event rather than from the press point.
                lastX = rawX;
                lastY = rawY;
            }
            break;
        }
        // Returning true for every action keeps this view receiving the rest of the gesture,
        // including the moves and the release.
        return true;
    }
}
