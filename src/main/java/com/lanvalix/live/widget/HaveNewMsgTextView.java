/*
 * Slides the text view up while fading it in on show, and slides it down while fading it out on
 * hide, each over 800 ms with a ScaledDampedInterpolator. hide leaves the view VISIBLE while it
 * animates and posts message 0, which sets it INVISIBLE after the same 800 ms. show and hide both
 * remove any pending message first.
 */
package com.lanvalix.live.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.lanvalix.live.ui.interpolator.ScaledDampedInterpolator;

public class HaveNewMsgTextView extends AppCompatTextView {

    @SuppressLint("HandlerLeak")
    private Handler hideHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case 0:
                    HaveNewMsgTextView.this.setVisibility(INVISIBLE);
                    break;
            }
        }
    };

    public HaveNewMsgTextView(Context context) {
        super(context);
    }

    public HaveNewMsgTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HaveNewMsgTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void show() {
        // Runs only when not already VISIBLE; during a hide animation the view is still VISIBLE,
        // so a call to show then returns at once.
        if (getVisibility() != VISIBLE) {
            cancelHide();
            setVisibility(VISIBLE);
            ObjectAnimator translationAnimator = ObjectAnimator
                    .ofFloat(this, "translationY", getMeasuredHeight(), 0);
            translationAnimator.setInterpolator(new ScaledDampedInterpolator(3, 40, 100));

            ObjectAnimator animator = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f);
            animator.setInterpolator(new ScaledDampedInterpolator(3, 40, 100));

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(800L);
            animatorSet.playTogether(translationAnimator, animator);
            animatorSet.start();
        }
    }

    public void hide() {
        // INVISIBLE is the only state skipped; a GONE view is made VISIBLE first so the slide-out
        // can be seen.
        if (getVisibility() != INVISIBLE) {
            cancelHide();
            setVisibility(VISIBLE);
            ObjectAnimator translationAnimator = ObjectAnimator
                    .ofFloat(this, "translationY", 0, getMeasuredHeight());
            translationAnimator.setInterpolator(new ScaledDampedInterpolator(3, 40, 100));

            ObjectAnimator animator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f);
            animator.setInterpolator(new ScaledDampedInterpolator(3, 40, 100));

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(800L);
            animatorSet.playTogether(translationAnimator, animator);
            animatorSet.start();
            // The delay equals the animation's 800 ms duration, so the view turns INVISIBLE once
            // the fade ends.
            hideHandler.sendEmptyMessageDelayed(0, 800);
        }
    }

    private void cancelHide() {
        hideHandler.removeCallbacksAndMessages(null);
    }
}
