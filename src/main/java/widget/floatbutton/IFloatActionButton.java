/*
 * Menu item button that FloatButtonMenu animates in and out. The menu's animateChildren calls
 * setEnabledAnimated, which toggles clickability and moves the button between full size at its own
 * place and 0.3 scale shifted down by baseOffset. On KitKat and earlier, layout uses the offset
 * field that the menu writes during measure instead of the position it is given.
 */
package widget.floatbutton;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.util.AttributeSet;

import widget.ui.view.utils.Interpolators;

public class IFloatActionButton extends GradientFloatButton {

    public IFloatActionButton(Context context) {
        super(context);
    }

    public IFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Stays -1 until the menu's KitKat-and-earlier onMeasure sets it; a value of zero or less
     * leaves layout unchanged.
     */
    int offset = -1;

    @Override
    public void layout(int l, int t, int r, int b) {
        if (FloatButtonMenu.isPostKitKat) {
            super.layout(l, t, r, b);
        } else {
            if (offset <= 0) {
                super.layout(l, t, r, b);
                return;
            }

            // With offset 420, height 208 and buttonSize 168, the bottom is 420 + 20 = 440 and the
            // top is 232.
            int tempHeight = b - t;
            // Moves down by half the size in excess of buttonSize, so the circle lines up rather
            // than the whole view. The field is left as it is, so a layout pass without a new
            // measure places the view at the same bottom edge.
            int bottom = offset + ((tempHeight - FloatButtonMenu.buttonSize) / 2);
            super.layout(l, bottom - tempHeight, r, bottom);
        }
    }

    private ViewPropertyAnimatorCompat animator;

    @Override
    protected void onDetachedFromWindow() {
        if (null != animator) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    void setEnabledAnimated(boolean enabled, boolean animate, int baseOffset) {
        if (null != animator) {
            animator.cancel();
        }
        // Disabling the button and making it unclickable keeps a collapsed, shrunken button from
        // taking taps.
        setEnabled(enabled);
        setClickable(enabled);

        // The start state is set explicitly, so each toggle plays the full 150 ms move from a
        // fixed point even if an earlier one was cancelled midway. VISIBLE is set in both
        // directions, which reveals children that onViewAdded left INVISIBLE.
        if (animate) {
            float fromX = enabled ? 0.3f : 1f;
            float toX = enabled ? 1f : 0.3f;
            float fromOffset = enabled ? baseOffset : 0f;
            float toOffset = enabled ? 0f : baseOffset;

            ViewCompat.setScaleX(this, fromX);
            ViewCompat.setScaleY(this, fromX);
            ViewCompat.setTranslationY(this, fromOffset);
            setVisibility(VISIBLE);

            animator = ViewCompat.animate(this)
                    .translationY(toOffset)
                    .scaleX(toX)
                    .scaleY(toX)
                    .setInterpolator(Interpolators.END_OVER)
                    .setDuration(150L);
            animator.start();
        } else {
            // Jumps straight to the end state without touching visibility.
            float offset = enabled ? 0f : baseOffset;
            float x = enabled ? 1f : 0.3f;
            ViewCompat.setScaleX(this, x);
            ViewCompat.setScaleY(this, x);
            ViewCompat.setTranslationY(this, offset);
        }
    }

}
