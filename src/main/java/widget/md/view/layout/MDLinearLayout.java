/*
 * LinearLayout that draws the ShadowDrawables strip on top of its children. The strip is obtained
 * once in the constructors from the elevation attribute, and edit mode skips creating and drawing
 * it.
 */
package widget.md.view.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MDLinearLayout extends LinearLayout {

    Drawable shadowDrawable;

    public MDLinearLayout(Context context) {
        super(context);
        initShadow(context, null);
    }

    public MDLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initShadow(context, attrs);
    }

    public MDLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // Runs after the children draw; views given no strip pass null, and drawShadow ignores it.
        ShadowDrawables.drawShadow(shadowDrawable, canvas);
    }

}
