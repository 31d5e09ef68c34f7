/*
 * NestedScrollView that can paint a thin strip from ShadowDrawables over its content, only while
 * showShadow is on. Each scroll moves the strip to the scroll offset plus shadowOffset, so it
 * stays near the visible top, and dispatchDraw paints it after the children. Edit mode skips all
 * shadow work.
 */
package widget.md.view.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

public class MDAutoNestScrollView extends NestedScrollView {

    private Drawable shadowDrawable;

    /**
     * Off by default, so nothing is drawn until setIsShowShadow(true).
     */
    private boolean showShadow = false;
    private int shadowOffset = 0;

    public MDAutoNestScrollView(Context context) {
        super(context);
        initShadow(context, null);
    }

    public MDAutoNestScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initShadow(context, attrs);
    }

    public MDAutoNestScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initShadow(context, attrs);
    }

    private void initShadow(Context context, AttributeSet attrs) {
        if (isInEditMode()) return;
        shadowDrawable = ShadowDrawables.obtainShadowDrawable(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {

        super.onScrollChanged(l, t, oldl, oldt);
        if (isInEditMode()) return;

        if (showShadow) {
            // While hidden, scrolls do not move the strip, so it keeps its last bounds until the
            // next scroll after it is shown.
            ShadowDrawables.positionShadow(shadowDrawable, t + shadowOffset);
        }
    }

    public void setIsShowShadow(boolean showShadow) {
        if (this.showShadow != showShadow) {
            this.showShadow = showShadow;
            invalidate();
        }
    }

    public void setIsShowShadow(boolean showShadow, int shadowOffset) {
        // The offset is stored only when the flag changes. Calling (true, 20) while already shown
        // leaves the old offset in place.
        if (this.showShadow != showShadow) {
            this.showShadow = showShadow;
            this.shadowOffset = shadowOffset;
            invalidate();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (isInEditMode()) return;

        if (showShadow) {
            ShadowDrawables.drawShadow(shadowDrawable, canvas);
        }
    }
}
