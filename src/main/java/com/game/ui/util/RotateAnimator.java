/*
 * Starts a ViewHelper-based ObjectAnimator that turns a view one full turn from 0 to 360 degrees,
 * repeating without end.
 */
package com.game.ui.util;

import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;

/**
 * 旋转动画
 */
public class RotateAnimator {
    public static void startRotation(View view) {
        // The default speed is one full turn every 3000 ms.
        startRotationWithDuration(view, 3000L);
    }

    public static void startRotationWithDuration(View view, long animDurationTime) {
        ObjectAnimator rotationAction = ObjectAnimator.ofFloat(view, "rotation", new float[]{0.0F, 360.0F});
        rotationAction.setDuration(animDurationTime).setRepeatMode(-1);
        // A repeat count of -1 is ObjectAnimator's infinite value, so the rotation keeps running
        // after start.
        rotationAction.setRepeatCount(-1);
        rotationAction.start();
    }
}
