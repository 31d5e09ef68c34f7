/*
 * Round button that opens and closes a FloatButtonMenu. The menu registers itself through
 * setListener and calls animateRotation on each toggle. The public setImageDrawable and
 * setOnClickListener do nothing, so callers cannot replace the icon or the listener. The icon is
 * set once after inflation, from the static animationEnabled flag that the menu's constructor
 * writes. On KitKat and earlier, the margins are recomputed at every measure.
 */
package widget.floatbutton;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.util.AttributeSet;
import android.view.ViewGroup;

import base.common.util.ResourceUtils;

import com.lanvalix.R;
import com.lanvalix.tools.LayoutDimens;

import widget.ui.view.utils.Interpolators;

public class AddFloatingButton extends GradientFloatButton {

    public AddFloatingButton(Context context) {
        super(context);
    }

    public AddFloatingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AddFloatingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This goes through super because this class's own setImageDrawable ignores its argument.
        // A plus icon is shown when the menu can expand, and a camera icon when it acts as a plain
        // button.
        super.setImageDrawable(ResourceUtils.getDrawable(FloatButtonMenu.animationEnabled ?
                R.drawable.ic_add_white_24 : R.drawable.ic_camera_white));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!FloatButtonMenu.isPostKitKat) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
            // Each margin is reduced by half the size beyond buttonSize, so the circle rather than
            // the view bounds sits dimen16dp from the edge. With measured width 208, buttonSize
            // 168 and dimen16dp 48, each side margin is 48 - 20 = 28.
            layoutParams.leftMargin = layoutParams.rightMargin = LayoutDimens.dimen16dp -
                    (getMeasuredWidth() - FloatButtonMenu.buttonSize) / 2;

            layoutParams.bottomMargin = LayoutDimens.dimen16dp - (getMeasuredHeight() - FloatButtonMenu.buttonSize) / 2;
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
    }

    private ViewPropertyAnimatorCompat animator;

    @Override
    protected void onDetachedFromWindow() {
        if (null != animator) {
            // Stops a running rotation so it does not keep animating a view that has left the
            // window.
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    /**
     * This is the only way to attach a click listener, and the menu uses it in onViewAdded.
     */
    void setListener(OnClickListener l) {
        super.setOnClickListener(l);
    }

    void animateRotation(final boolean expanded, boolean animate) {
        // Cancelling first lets a quick second tap reverse from the current angle instead of
        // competing with the earlier animation.
        if (null != animator) {
            animator.cancel();
        }
        if (animate) {
            // At 135 degrees the plus icon reads as a cross when expanded, and 0 restores it.
            float rotation = expanded ? 135f : 0f;
            animator = ViewCompat.animate(this)
                    .rotation(rotation)
                    .setInterpolator(Interpolators.END_OVER)
                    .setDuration(500L);
            animator.start();
        } else {
            float rotation = expanded ? 135f : 0f;
            ViewCompat.setRotation(this, rotation);
        }
    }


}
