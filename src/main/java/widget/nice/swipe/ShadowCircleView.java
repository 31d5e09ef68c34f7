/*
 * An ImageView drawn on a colored circular background with a shadow. From Lollipop on it uses a
 * plain oval and elevation. Before Lollipop it draws its own shadow with ShadowOval and a paint
 * shadow layer, pads itself by shadowRadius and grows its measured size to fit. Animation start
 * and end are relayed to a settable listener, and setBackgroundColor recolors the circle in place.
 */
package widget.nice.swipe;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.view.animation.Animation;
import android.widget.ImageView;

class ShadowCircleView extends ImageView {

    /**
     * Shape used before Lollipop: it draws a radial-gradient disc across the view's width, then
     * the color disc inset by shadowRadius, so a width of 100 with shadowRadius 7 gives radii of
     * 50 and 43.
     */
    private class ShadowOval extends OvalShape {

        private RadialGradient gradient;
        private Paint paint;

        ShadowOval(int radius) {
            super();
            paint = new Paint();
            // Sets the outer view's field, to the same value the constructor passes.
            shadowRadius = radius;
            // The gradient is rebuilt in onResize once the shape gets its drawn size.
            updateGradient((int) rect().width());
        }

        @Override
        protected void onResize(float width, float height) {
            super.onResize(width, height);
            updateGradient((int) width);
        }

        @Override
        public void draw(Canvas canvas, Paint paint) {
            int width = ShadowCircleView.this.getWidth();
            int height = ShadowCircleView.this.getHeight();
            canvas.drawCircle(width / 2, height / 2, (float) (width / 2), this.paint);
            canvas.drawCircle(width / 2, height / 2, (float) (width / 2 - shadowRadius), paint);
        }

        private void updateGradient(int width) {
            int halfWidth = width / 2;
            gradient = new RadialGradient(halfWidth, halfWidth, shadowRadius,
                    new int[]{1023410176, 0}, null, Shader.TileMode.CLAMP);
            paint.setShader(gradient);
        }
    }

    int shadowRadius;

    private Animation.AnimationListener animationListener;

    ShadowCircleView(Context context, int color) {
        super(context);
        ShapeDrawable circle;
        // Sizes scale with density: at density 2, yOffset is 3, shadowRadius 7 and elevation 8,
        // while xOffset is always 0.
        float density = getContext().getResources().getDisplayMetrics().density;
        int yOffset = (int) (1.75F * density);
        int xOffset = (int) (0.0F * density);
        shadowRadius = (int) (3.5F * density);
        if (isLollipopOrLater()) {
            circle = new ShapeDrawable(new OvalShape());
            ViewCompat.setElevation(this, 4.0F * density);
        } else {
            circle = new ShapeDrawable(new ShadowCircleView.ShadowOval(shadowRadius));
            // Layer type 1 is View.LAYER_TYPE_SOFTWARE, with the circle's paint as the layer
            // paint, for the shadow layer set next.
            ViewCompat.setLayerType(this, 1, circle.getPaint());
            circle.getPaint().setShadowLayer((float) shadowRadius, (float) xOffset, (float) yOffset, 503316480);
            int padding = shadowRadius;
            // Insets the content by shadowRadius on every side, matching the ring that ShadowOval
            // leaves around the color disc.
            setPadding(padding, padding, padding, padding);
        }
        circle.getPaint().setColor(color);
        ViewCompat.setBackground(this, circle);
    }

    private boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Before Lollipop the view grows by the shadow on both sides, so a 40x40 measurement becomes
     * 54x54 with shadowRadius 7.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!isLollipopOrLater()) {
            setMeasuredDimension(getMeasuredWidth() + this.shadowRadius * 2, getMeasuredHeight() + this.shadowRadius * 2);
        }
    }

    public void setAnimationListener(Animation.AnimationListener listener) {
        animationListener = listener;
    }

    /**
     * Relays the view's own animation callbacks, passing the current animation.
     */
    @Override
    public void onAnimationStart() {
        super.onAnimationStart();
        if (animationListener != null) {
            animationListener.onAnimationStart(getAnimation());
        }
    }

    @Override
    public void onAnimationEnd() {
        super.onAnimationEnd();
        if (animationListener != null) {
            animationListener.onAnimationEnd(getAnimation());
        }
    }

    /**
     * Recolors the circle's paint instead of replacing the background; with any other background
     * the call does nothing.
     */
    @Override
    public void setBackgroundColor(int color) {
        if (getBackground() instanceof ShapeDrawable) {
            ((ShapeDrawable) getBackground()).getPaint().setColor(color);
        }
    }
}
