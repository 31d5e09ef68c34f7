/*
 * NestedScrollView that always shows its ShadowDrawables strip, when one exists, and keeps it at
 * the top of the visible area. Each scroll moves the strip to the new scroll offset, and
 * dispatchDraw paints it over the content. Edit mode skips all of this.
 */
package widget.md.view.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

public class MDNestScrollView extends NestedScrollView {

    private Drawable shadowDrawable;

    public MDNestScrollView(Context context) {
        super(context);
        initShadow(context, null);
    }

    public MDNestScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initShadow(context, attrs);
    }

    public MDNestScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // Example: after scrolling to 300 px, the strip spans 300 to 300 + shadowHeight in content
        // coordinates, which is the visible top edge.
        ShadowDrawables.positionShadow(shadowDrawable, t);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (isInEditMode()) return;
        ShadowDrawables.drawShadow(shadowDrawable, canvas);
    }
}
