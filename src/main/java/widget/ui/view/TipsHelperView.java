/*
 * A hidden, zero-sized placeholder that puts a tip layout in its own place on demand. The first
 * show inflates the layout given by android:layout, swaps the placeholder out of its parent at the
 * same index with the same layout params, and keeps only a weak reference to the result. Shows
 * reset the tip to opaque and visible, and can schedule a fade-out whose listener then hides or
 * removes the tip. Once the placeholder has been swapped out, it cannot inflate again. After the
 * reference is released or collected, both show methods and getInflateView find no view.
 */
package widget.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v4.view.ViewPropertyAnimatorListenerAdapter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.lang.ref.WeakReference;

/**
 * 用来持有提示view的复用类
 */
public class TipsHelperView extends View {

    /**
     * The order matters: index 0 is read as the layout resource and index 1 as the fade duration
     * in initContext.
     */
    private static final int[] ATTRS = new int[]{
            android.R.attr.layout ,
            android.R.attr.duration
    };

    public TipsHelperView(Context context) {
        super(context);
        initContext(context, null);
    }

    public TipsHelperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initContext(context, attrs);
    }

    public TipsHelperView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initContext(context, attrs);

    }

    private int mLayoutResource = -1;
    /**
     * This 300 holds only without attributes; with attributes a missing duration reads as 0, and
     * newDismissAnimator then uses 300 ms anyway.
     */
    private long dismissDuration = 300L;
    private void initContext(Context context, AttributeSet attrs){
        if(null != attrs) {
            final TypedArray t =
                    context.obtainStyledAttributes(attrs, ATTRS);
            mLayoutResource = t.getResourceId(0, -1);
            dismissDuration = t.getInt(1, 0);
            t.recycle();
        }
        // Goes through super because this class's own setVisibility does nothing.
        super.setVisibility(GONE);
        setWillNotDraw(true);
    }

    /**
     * A no-op, so outside code can never make the placeholder itself visible.
     */
    @Override
    public void setVisibility(int visibility) {}

    /**
     * Always zero by zero, so the placeholder takes no space while it waits in the layout.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {}

    /**
     * Cancelling first stops a pending fade from running its dismiss steps after the view leaves
     * the window.
     */
    @Override
    protected void onDetachedFromWindow() {
        cancelAnimator();
        super.onDetachedFromWindow();
    }

    /**
     * A weak reference, so if the parent drops the tip, this class does not keep it alive.
     */
    private WeakReference<View> mInflatedViewRef;
    private LayoutInflater mInflater;
    //////////////////////////////////////////////////////////////////////
    private View inflateViewNoAdd(ViewGroup parent){
        final LayoutInflater factory;
        if (mInflater != null) {
            factory = mInflater;
        } else {
            factory = LayoutInflater.from(getContext());
            mInflater = factory;
        }
        // Passing the parent with attachToRoot false gives the root layout params from the
        // parent's type without adding it; replaceSelfWithView does the adding.
        return factory.inflate(mLayoutResource, parent, false);
    }
    //////////////////////////////////////////////////////////////////////
    //替换自身
    private void replaceSelfWithView(View view, ViewGroup parent) {
        // The index is read before removal so the tip takes the placeholder's exact slot; the
        // placeholder's layout params override those from inflation.
        final int index = parent.indexOfChild(this);
        parent.removeViewInLayout(this);
        final ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams != null) {
            parent.addView(view, index, layoutParams);
        } else {
            parent.addView(view, index);
        }
    }
    //////////////////////////////////////////////////////////////////////

    private boolean isInflateDone;

    private View inflate() {
        View view = null;

        // After the first successful inflation the placeholder has left its parent, so from then
        // on only the reference can supply the view, and null once it has been released.
        if(isInflateDone){
            if(null != mInflatedViewRef){
                view = mInflatedViewRef.get();
            }
        }else{
            final ViewParent viewParent = getParent();
            // Needs a ViewGroup parent and a layout; without either, nothing is inflated and a
            // later call can still retry.
            if (viewParent != null && viewParent instanceof ViewGroup && mLayoutResource != 0 && mLayoutResource != -1) {
                final ViewGroup parent = (ViewGroup) viewParent;
                view = inflateViewNoAdd(parent);
                //替换自己
                replaceSelfWithView(view, parent);

                mInflatedViewRef = new WeakReference<>(view);
                isInflateDone = true;
            }
        }

        return view;
    }
    //////////////////////////////////////////////////////////////////////
    //消失动画helper
    private class DismissAnimatorHelper extends ViewPropertyAnimatorListenerAdapter{

        /**
         * One shared instance whose flags init overwrites before each fade, so a new fade changes
         * what a pending one will do.
         */
        boolean animateToDismiss;
        boolean needDestroy;

        void init(boolean animateToDismiss, boolean needDestroy){
            this.animateToDismiss = animateToDismiss;
            this.needDestroy = needDestroy;
        }

        void dismissFinish(View view){
            if(null != view){
                // needDestroy drops the reference and detaches the tip, so later shows get null;
                // otherwise the tip is only hidden and can be shown again.
                if(needDestroy){
                    releaseViewRef();
                    removeChild(view);
                }else{
                    view.setVisibility(GONE);
                }
            }
        }
        @Override
        public void onAnimationStart(View view) {
            super.onAnimationStart(view);
            // With autoDismiss false the fade is cut short once the start delay ends: the tip
            // disappears at once instead of fading.
            if(!animateToDismiss){
                cancelAnimator();
                dismissFinish(view);
            }
        }

        @Override
        public void onAnimationEnd(View view) {
            super.onAnimationEnd(view);
            dismissFinish(view);
        }
    }
    private ViewPropertyAnimatorCompat viewPropertyAnimator;
    private DismissAnimatorHelper dismissAnimatorHelper = new DismissAnimatorHelper();

    /**
     * Example: a delay of -5 starts at 0 ms, and a duration read as 0 from attributes fades over
     * 300 ms.
     */
    private void newDismissAnimator(View view, long delay){
        ViewPropertyAnimatorCompat vpa = ViewCompat.animate(view);
        vpa.alpha(0.0f).
                setStartDelay((delay < 0)? 0 : delay).
                setDuration((dismissDuration <= 0)? 300 : dismissDuration);

        vpa.setListener(dismissAnimatorHelper);
        viewPropertyAnimator = vpa;
        viewPropertyAnimator.start();
    }

    //////////////////////////////////////////////////////////////////////
    private static void removeChild(View view){
        if(null != view){
            final ViewParent parent = view.getParent();
            if(parent != null && parent instanceof ViewGroup){
                ((ViewGroup) parent).removeView(view);
            }
        }
    }

    private void cancelAnimator(){
        if(null != viewPropertyAnimator){
            // The listener is cleared before cancel so that the cancelled fade does not reach
            // onAnimationEnd and dismiss the tip.
            viewPropertyAnimator.setListener((ViewPropertyAnimatorListener)null);
            viewPropertyAnimator.cancel();
            viewPropertyAnimator = null;
        }
    }

    private void releaseViewRef(){
        if(null != mInflatedViewRef){
            mInflatedViewRef.clear();
            mInflatedViewRef = null;
        }
    }

    public boolean showTips(){
        // A delay of 0 schedules no fade, so the tip stays until dismissTips is called.
        return showAutoDismissTips(0, false, false);
    }
    /**
     * Tips shown this way are destroyed at the end of the fade unless the three-argument form is
     * used.
     */
    public boolean showAutoDismissTips(long dismissDelay, boolean autoDismiss){
        return showAutoDismissTips(dismissDelay, autoDismiss, true);
    }
    public boolean showAutoDismissTips(long dismissDelay, boolean autoDismiss, boolean needDestroy){
        //clear dismiss
        cancelAnimator();

        final View v = inflate();
        // False is returned when there is no tip or it has been detached from any parent.
        boolean empty = (null == v || null == v.getParent());
        if(!empty) {
            // Alpha is reset because an interrupted fade can leave the tip partly transparent.
            v.setAlpha(1.0f);
            v.setVisibility(VISIBLE);

            if(dismissDelay > 0) {
                //set dismiss
                dismissAnimatorHelper.init(autoDismiss, needDestroy);
                newDismissAnimator(v, dismissDelay);

            }
        }
        return !empty;
    }

    public void dismissTips(boolean animateToDismiss, boolean needDestroy){
        cancelAnimator();

        final View v = inflate();
        // Nothing happens if the tip is not currently shown, for example already hidden or never
        // inflated.
        if(null != v && v.isShown()) {
            // Releasing before the fade ends means inflate returns null at once, even while the
            // tip is still fading on screen.
            if (needDestroy)
                releaseViewRef();

            if (animateToDismiss) {
                //set dismiss
                dismissAnimatorHelper.init(true, needDestroy);
                newDismissAnimator(v, 0);
            } else {
                if (needDestroy)
                    removeChild(v);
                else {
                    v.setVisibility(GONE);
                }
            }
        }
    }

    public View getInflateView(){
        // Inflates the tip on the first call, so this can swap the placeholder out of its parent.
        return inflate();
    }
}
