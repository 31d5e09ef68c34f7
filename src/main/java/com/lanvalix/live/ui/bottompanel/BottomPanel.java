/*
 * Hosts a subclass-supplied panel view pinned to the bottom of this full-size FrameLayout, and
 * slides it down out of sight when the user taps above it or presses Back. initPanel runs from the
 * constructor, so overrides of createPanel or getLayoutId execute before the subclass's own field
 * initializers. The panel starts INVISIBLE and pushed below the bottom edge, and nothing in this
 * class sets it VISIBLE. Touches above a visible panel are intercepted and fed to a
 * GestureDetector, whose single tap calls hidePanel. hidePanel animates the panel down, then sets
 * it GONE and notifies onPanelHidden and the OnHideListener.
 */
package com.lanvalix.live.ui.bottompanel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

public abstract class BottomPanel extends FrameLayout {

    public interface OnHideListener {
        void onHidden(BottomPanel bottomPanel);
    }

    protected View panel;
    private OnHideListener listener;
    GestureDetector gestureDetector;

    public BottomPanel(Context context) {
        super(context);
        initPanel(context);
    }

    public BottomPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPanel(context);
    }

    public void setBottomPanelListener(OnHideListener onHideListener) {
        listener = onHideListener;
    }

    protected void initPanel(Context context) {
        panel = createPanel();
        // createPanel must return a view that already has layout params; the default inflate, with
        // this as parent and attachToRoot false, takes them from the layout XML.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(panel.getLayoutParams());
        lp.gravity = Gravity.BOTTOM;
        addView(panel,lp);
        panel.animate().setInterpolator(new AccelerateDecelerateInterpolator());
        setFocusable(true);
        setFocusableInTouchMode(true);
        panel.setVisibility(INVISIBLE);
        // Measuring with UNSPECIFIED gives the panel's natural height before any layout, so the
        // translation can place it fully below the edge; a 300px panel gets translationY 300.
        panel.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        panel.setTranslationY(panel.getMeasuredHeight());
        // Focus is needed so this view receives the Back key events handled in onKeyDown and
        // onKeyUp.
        gestureDetector = new GestureDetector(context, gestureListener);
    }

    protected View createPanel() {
        return LayoutInflater.from(getContext()).inflate(getLayoutId(), this, false);
    }

    protected int getLayoutId() {
        return 0;
    }

    private GestureDetector.OnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            // Returning false while the panel is not VISIBLE makes the detector ignore the rest of
            // the gesture, so no tap is reported.
            return isPanelVisible();
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // getY includes the current translation, so only taps above the panel's on-screen top
            // edge hide it.
            if (e.getY() < panel.getY()) {
                hidePanel();
            }
            return true;
        }
    };


    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Taking only touches above the panel's top leaves touches on the panel itself to its
        // children.
        return isPanelVisible() && event.getY() < panel.getY();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first, non-repeated Back press is tracked, so holding the key does not trigger
        // extra handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && isPanelVisible()) {
            event.startTracking();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Hides only for a tracked, uncancelled Back release, which pairs this with the press
        // accepted in onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.isTracking()
                && !event.isCanceled() && isPanelVisible()) {
            hidePanel();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    public View getPanel() {
        return panel;
    }

    public void hidePanel() {
        // The target is the laid-out height, not the measured height used in initPanel; the
        // listener sits on the panel's shared ViewPropertyAnimator.
        panel.animate().translationY(panel.getHeight()).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                panel.setVisibility(GONE);
                clearFocus();
                // Clearing the listener stops this end callback from firing again on later
                // animations of the same panel.
                panel.animate().setListener(null);
                onPanelHidden();
                if (listener != null) {
                    listener.onHidden(BottomPanel.this);
                }
            }
        }).start();
    }

    public boolean isPanelVisible() {
        // Only VISIBLE counts, so both the initial INVISIBLE state and GONE after hiding report
        // false.
        return panel.getVisibility() == View.VISIBLE;
    }

    protected void onPanelHidden() {

    }
}
