/*
 * FrameLayout that paints a strip from ShadowDrawables over its children after they draw. Whether
 * a strip exists is decided once at construction from the elevation attribute. Edit mode skips
 * both steps.
 */
package widget.md.view.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MDFrameLayout extends FrameLayout {

    private Drawable shadowDrawable;

    public MDFrameLayout(Context context) {
        super(context);
        initShadow(context, null);
    }

    public MDFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initShadow(context, attrs);
    }

    public MDFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initShadow(context, attrs);
    }

    private void initShadow(Context context, AttributeSet attrs) {
        if (isInEditMode()) return;
        shadowDrawable = ShadowDrawables.obtainShadowDrawable(context, attrs);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (isInEditMode()) return;
        // Drawing after super puts the strip above the children; a null strip is skipped inside
        // drawShadow.
        ShadowDrawables.drawShadow(shadowDrawable, canvas);
    }
}
