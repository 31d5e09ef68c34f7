/*
 * Frame layout acting as a sticker download button, with two children expected in order: index 0
 * an ImageView status icon, index 1 a text label. After inflation the icon gets a state-list
 * drawable that shows a loading icon when selected and a check icon otherwise. The three public
 * setStatus methods all go through applyState. They switch between the label (normal), a spinning
 * loading icon (downloading) and a still check icon (finished). The view is enabled only in the
 * normal state.
 */
package com.lanvalix.md.main.me.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import base.common.util.ResourceUtils;

import com.lanvalix.R;
import com.lanvalix.md.main.utils.StateListUtils;

public class StickerDownloadLayout extends FrameLayout {

    public StickerDownloadLayout(Context context) {
        super(context);
    }

    public StickerDownloadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickerDownloadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private Animation rotateAnimation;

    /**
     * Lazily builds one rotation that is reused across status changes: a full turn about the
     * view's centre every 600 ms, linear, restarting forever until cleared.
     */
    private void initAnimation() {
        if (rotateAnimation == null) {
            rotateAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setRepeatCount(RotateAnimation.INFINITE);
            rotateAnimation.setRepeatMode(RotateAnimation.RESTART);
            rotateAnimation.setDuration(600);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Skips the resource lookups and drawable setup in the layout editor preview.
        if (isInEditMode()) {
            return;
        }

        // The cast requires the icon to be the first child in XML; any other order throws
        // ClassCastException here.
        ImageView imageView = (ImageView) getChildAt(0);
        Drawable drawable = StateListUtils.newDrawableBuilder()
                .addState(ResourceUtils.getDrawable(R.drawable.ic_loading_white_24px), android.R.attr.state_selected)
                .addDefault(ResourceUtils.getDrawable(R.drawable.ic_check_on_white_24px))
                .build();

        imageView.setImageDrawable(drawable);
    }

    // initialized shows the status icon instead of the label; selected shows the spinning loading icon
    private void applyState(boolean initialized, boolean selected) {
        setEnabled(!initialized);
        View textView = getChildAt(1);
        View imageView = getChildAt(0);
        // Clears any running spin first, so moving from downloading to finished or normal stops
        // the rotation instead of leaving it running.
        imageView.clearAnimation();
        textView.setVisibility(initialized ? View.GONE : View.VISIBLE);
        imageView.setVisibility(initialized ? View.VISIBLE : View.GONE);
        if (initialized) {
            // Selected switches the state-list drawable to the loading icon; unselected falls back
            // to the check icon.
            imageView.setSelected(selected);
            if (selected) {
                initAnimation();
                imageView.startAnimation(rotateAnimation);
            }
        }
    }

    public void setStatusFinish() {
        applyState(true, false);
    }

    public void setStatusDownloading() {
        applyState(true, true);
    }

    public void setStatusNormal() {
        applyState(false, false);
    }
}
