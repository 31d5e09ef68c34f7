package com.lanvalix.md.image.select.utils;

import android.content.Context;
import android.util.AttributeSet;

import widget.photodraweeview.PhotoDraweeView;

/**
 * Photo page of the feed image editor that the user can turn in quarter turns. The view turns
 * (shrunk to fit when on its side); getRotate() gives the angle to apply to the file.
 */
public class RotateImageView extends PhotoDraweeView {

    private int rotate;

    public RotateImageView(Context context) {
        super(context);
    }

    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @return the user's rotation: 0, 90, 180 or 270 degrees clockwise
     */
    public int getRotate() {
        return rotate;
    }

    /**
     * Turns the photo a further quarter turn clockwise.
     */
    public void resetRotate() {
        rotate = (rotate + 90) % 360;
        applyRotate(true);
    }

    /**
     * Back to the unturned, unzoomed photo (for a new file).
     */
    public void resetState() {
        rotate = 0;
        resetZoom();
        applyRotate(false);
    }

    private void applyRotate(boolean animate) {
        float scale = 1f;
        if (rotate % 180 != 0 && getWidth() > 0 && getHeight() > 0) {
            scale = Math.min((float) getWidth() / getHeight(), (float) getHeight() / getWidth());
        }
        // 270 is reached from 180 by a further +90, so the view always turns clockwise
        float angle = rotate == 0 && animate ? 360f : rotate;
        if (animate) {
            animate().rotation(angle).scaleX(scale).scaleY(scale).setDuration(200).withEndAction(new Runnable() {
                @Override
                public void run() {
                    setRotation(rotate);
                }
            }).start();
        } else {
            animate().cancel();
            setRotation(angle);
            setScaleX(scale);
            setScaleY(scale);
        }
    }
}
