/*
 * RelativeLayout that paints a ShadowDrawables strip after its children, so the strip sits on top.
 * Whether the strip exists follows the elevation attribute read in the constructors. Edit mode
 * bypasses both steps.
 */
package widget.md.view.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class MDRelativeLayout extends RelativeLayout {

    Drawable shadowDrawable;

    public MDRelativeLayout(Context context) {
        super(context);
        initShadow(context, null);
    }

    public MDRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initShadow(context, attrs);
    }

    public MDRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // A view built without a strip passes null here, which drawShadow skips.
        ShadowDrawables.drawShadow(shadowDrawable, canvas);
    }
}
