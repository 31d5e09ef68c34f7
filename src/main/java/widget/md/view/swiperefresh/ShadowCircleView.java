/*
 * Draws a coloured circle as the background of an ImageView and forwards the view's animation
 * start and end to a listener. On API 21 and up the circle is a plain oval lifted by a 4dp
 * elevation. On older versions the view draws its own shadow: a software layer with a shadow layer
 * on the fill paint, an outer radial-gradient ring from `ShadowOval`, and padding plus a larger
 * measured size so the ring fits. `mShadowRadius` is shared by the constructor, `onMeasure` and
 * `ShadowOval`.
 */
package widget.md.view.swiperefresh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.Shape;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.view.animation.Animation;
import android.widget.ImageView;

/**
 * Circle image view that forwards animation callbacks to a listener and draws
 * its own shadow on platforms without elevation support.
 */
class ShadowCircleView extends ImageView {
    private Animation.AnimationListener mListener;
    private int mShadowRadius;

    public ShadowCircleView(Context context, int color, float radius) {
        super(context);
        ShapeDrawable shapeDrawable;
        final float density = getContext().getResources().getDisplayMetrics().density;
        // `radius` is in dp. For example, radius 20 at density 2 gives a diameter of 80px, a
        // shadow radius of 7px and a y-offset of (int) 3.5 = 3px.
        final int diameter = (int) (radius * density * 2);
        final int shadowYOffset = (int) (density * 1.75f);
        final int shadowXOffset = (int) (density * 0f);
        mShadowRadius = (int) (density * 3.5f);
        if (supportsElevation()) {
            shapeDrawable = new ShapeDrawable(new OvalShape());
            ViewCompat.setElevation(this, 4 * density);
        } else {
            Shape oval = new ShadowOval(mShadowRadius, diameter);
            shapeDrawable = new ShapeDrawable(oval);
            // A shadow layer on a paint needs software rendering, so this view's layer is switched
            // to software on this path.
            ViewCompat.setLayerType(this, ImageView.LAYER_TYPE_SOFTWARE, shapeDrawable.getPaint());
            shapeDrawable.getPaint().setShadowLayer(mShadowRadius, shadowXOffset, shadowYOffset,
                    0x1E000000);
            final int padding = mShadowRadius;
            // set padding so the inner image sits correctly within the shadow.
            setPadding(padding, padding, padding, padding);
        }
        shapeDrawable.getPaint().setColor(color);
        setBackgroundDrawable(shapeDrawable);
    }

    private boolean supportsElevation() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!supportsElevation()) {
            // Grows each side by twice the shadow radius, so the ring can be drawn outside the
            // circle: with the numbers above, 80 becomes 94.
            setMeasuredDimension(getMeasuredWidth() + mShadowRadius * 2,
                    getMeasuredHeight() + mShadowRadius * 2);
        }
    }

    public void setAnimationListener(Animation.AnimationListener listener) {
        mListener = listener;
    }

    @Override
    public void onAnimationStart() {
        super.onAnimationStart();
        if (mListener != null) {
            // The listener receives whatever animation is currently set on the view, which may be
            // null.
            mListener.onAnimationStart(getAnimation());
        }
    }

    @Override
    public void onAnimationEnd() {
        super.onAnimationEnd();
        if (mListener != null) {
            mListener.onAnimationEnd(getAnimation());
        }
    }

    /**
     * Update the background color of the circle image view.
     */
    @Override
    public void setBackgroundColor(int colorRes) {
        // The value is used directly as a colour int. With any other kind of background the call
        // does nothing.
        if (getBackground() instanceof ShapeDrawable) {
            ((ShapeDrawable) getBackground()).getPaint().setColor(colorRes);
        }
    }

    private class ShadowOval extends OvalShape {
        private RadialGradient mRadialGradient;
        private Paint mShadowPaint;
        private int mCircleDiameter;

        public ShadowOval(int shadowRadius, int circleDiameter) {
            super();
            mShadowPaint = new Paint();
            // Writes the enclosing view's `mShadowRadius`, so the shape and `onMeasure` always use
            // the same radius.
            mShadowRadius = shadowRadius;
            mCircleDiameter = circleDiameter;
            mRadialGradient = new RadialGradient(mCircleDiameter / 2, mCircleDiameter / 2,
                    mShadowRadius, new int[] {
                    0x3D000000, Color.TRANSPARENT
            }, null, Shader.TileMode.CLAMP);
            mShadowPaint.setShader(mRadialGradient);
        }

        @Override
        public void draw(Canvas canvas, Paint paint) {
            final int viewWidth = ShadowCircleView.this.getWidth();
            final int viewHeight = ShadowCircleView.this.getHeight();
            // The gradient ring is drawn first, one shadow radius wider than the circle, and then
            // the filled circle is drawn on top, both centred in the view.
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, (mCircleDiameter / 2 + mShadowRadius),
                    mShadowPaint);
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, (mCircleDiameter / 2), paint);
        }
    }
}
