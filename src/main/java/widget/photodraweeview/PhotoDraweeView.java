/*
 * Shows one photo fitted to the view and lets the user zoom and pan it through a single matrix,
 * drawMatrix, which onDraw applies on top of the normal Fresco drawing. Pinch and double-tap
 * gestures go through scaleBy, and drags go through onScroll. Both adjust the matrix, then
 * keepInBounds corrects it, using getDisplayRect to see where the zoomed photo lands. onTouchEvent
 * feeds every event to both detectors, then decides again on each event whether the parent may
 * intercept. Loading a new photo through setPhotoUri clears the zoom before and after the image
 * arrives.
 */
package widget.photodraweeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.lanvalix.image.loader.callback.ImageLoadCallback;

/**
 * A Fresco image view for looking at one photo: the photo fits the view, and the user zooms it
 * with two fingers or a double tap (up to 3x) and moves it when zoomed. A single tap goes to the
 * OnViewTapListener. While the photo is zoomed and can still move sideways, a surrounding pager
 * is kept from taking the swipe.
 */
public class PhotoDraweeView extends SimpleDraweeView {

    /**
     * Upper limit for the scale kept in drawMatrix; 1 is the lower limit, so the photo never
     * shrinks below its fitted size.
     */
    private static final float MAX_SCALE = 3f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    /**
     * Holds only uniform scales and translations, so its X scale entry stands for the whole zoom.
     */
    private final Matrix drawMatrix = new Matrix();
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    private OnViewTapListener onViewTapListener;

    public PhotoDraweeView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
        init(context);
    }

    public PhotoDraweeView(Context context) {
        super(context);
        init(context);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scaleBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (onViewTapListener != null) {
                    onViewTapListener.onViewTap(PhotoDraweeView.this, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A scale within 0.01 of 1 counts as unzoomed, so a second double tap returns a
                // zoomed photo to its fitted size.
                if (getScale() > 1.01f) {
                    resetZoom();
                } else {
                    scaleBy(DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Dragging an unzoomed photo does nothing, which leaves the swipe to the parent.
                if (getScale() <= 1.01f) {
                    return false;
                }
                // distanceX and distanceY are the old position minus the new one, so they are
                // negated to move the photo with the finger.
                drawMatrix.postTranslate(-distanceX, -distanceY);
                keepInBounds();
                invalidate();
                return true;
            }
        });
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        this.onViewTapListener = listener;
    }

    /**
     * Loads the photo (animated images play) and resets the zoom once it is shown; the callback
     * hears the photo's size, or the failure.
     */
    public void setPhotoUri(final Uri uri, final ImageLoadCallback callback) {
        // Clears the previous photo's zoom at once; the listener clears it again once the new
        // image is set and its bounds are known.
        resetZoom();
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations(true)
                .setOldController(getController())
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                        resetZoom();
                        if (callback != null) {
                            // With no image info the callback is told a size of 0 x 0.
                            int width = imageInfo == null ? 0 : imageInfo.getWidth();
                            int height = imageInfo == null ? 0 : imageInfo.getHeight();
                            // A non-null animatable tells the callback the photo is animated.
                            callback.onLoadComplete(String.valueOf(uri), width, height, animatable != null, PhotoDraweeView.this);
                        }
                    }

                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        if (callback != null) {
                            callback.onLoadFail(String.valueOf(uri), throwable, PhotoDraweeView.this);
                        }
                    }
                })
                .build();
        setController(controller);
    }

    public void resetZoom() {
        drawMatrix.reset();
        invalidate();
    }

    private float getScale() {
        float[] values = new float[9];
        drawMatrix.getValues(values);
        // Safe to read only the X scale because scaleBy always scales both axes by the same
        // factor.
        return values[Matrix.MSCALE_X];
    }

    private void scaleBy(float factor, float focusX, float focusY) {
        float scale = getScale();
        // Clamps the resulting scale to the range 1 to 3 and applies only the ratio needed to
        // reach it. At scale 2 a pinch factor of 2 gives target 3 and applied 1.5. At scale 1 a
        // factor of 0.5 gives target 1 and applied 1, so nothing changes.
        float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
        float applied = target / scale;
        drawMatrix.postScale(applied, applied, focusX, focusY);
        keepInBounds();
        invalidate();
    }

    /**
     * The displayed photo rectangle: where the photo sits in the view, zoomed.
     */
    private RectF getDisplayRect() {
        RectF rect = new RectF();
        // The hierarchy reports the fitted image's bounds in view coordinates. Before an image is
        // shown these are empty, so the whole view stands in.
        getHierarchy().getActualImageBounds(rect);
        if (rect.isEmpty()) {
            rect.set(0, 0, getWidth(), getHeight());
        }
        drawMatrix.mapRect(rect);
        return rect;
    }

    /**
     * A zoomed photo larger than the view keeps the view covered; a smaller one stays centred.
     */
    private void keepInBounds() {
        RectF rect = getDisplayRect();
        float dx = 0f;
        float dy = 0f;
        if (rect.width() <= getWidth()) {
            // A narrower photo is centred. In a 1080 px view, a rect 800 wide at left 100 gets dx
            // = (1080 − 800) / 2 − 100 = 40. A wider photo is only pulled back so that no gap
            // shows at either edge.
            dx = (getWidth() - rect.width()) / 2f - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < getWidth()) {
            dx = getWidth() - rect.right;
        }
        if (rect.height() <= getHeight()) {
            dy = (getHeight() - rect.height()) / 2f - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < getHeight()) {
            dy = getHeight() - rect.bottom;
        }
        drawMatrix.postTranslate(dx, dy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event, so a pinch and a drag can be handled in the same
        // gesture.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        ViewParent parent = getParent();
        if (parent != null) {
            boolean zoomed = getScale() > 1.01f;
            boolean multiTouch = event.getPointerCount() > 1;
            RectF rect = getDisplayRect();
            // A 1 px slack keeps rounding from counting as room to move.
            boolean canMoveSideways = rect.left < -1f || rect.right > getWidth() + 1f;
            // Set on every event. When the photo cannot move sideways, the flag is cleared so the
            // parent can take the swipe.
            parent.requestDisallowInterceptTouchEvent(multiTouch || (zoomed && canMoveSideways));
        }
        // Always consumes the event, so this view keeps receiving the rest of the gesture.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Restoring to the saved count keeps the zoom matrix from affecting anything drawn after
        // this view.
        int saveCount = canvas.save();
        canvas.concat(drawMatrix);
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
