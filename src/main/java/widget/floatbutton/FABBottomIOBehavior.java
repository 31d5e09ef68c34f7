/*
 * Coordinator behavior that moves a floating action button in response to vertical nested scrolls.
 * onNestedScroll checks each consumed scroll step. While content moves down it slides the button
 * below its parent's edge, and when content moves up it slides the button back. The animating flag
 * is set and cleared by the hide animation's listener, so repeated downward steps do not restart a
 * hide that is already running.
 */
package widget.floatbutton;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import widget.ui.view.utils.Interpolators;

/**
 * Hides the floating action button on downward scroll and shows it again on upward scroll.
 */
public class FABBottomIOBehavior extends FloatingActionButton.Behavior {

    private boolean animating = false;

    public FABBottomIOBehavior(Context context, AttributeSet attrs) {
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View directTargetChild, View target, int nestedScrollAxes) {
        // A purely vertical scroll is accepted here. Any other axis value, including vertical
        // combined with horizontal, is left to the base behavior.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL ||
                super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        // Only consumed distance counts, so overscroll at either end of the content neither hides
        // nor shows the button.
        if (dyConsumed > 0 && !animating && child.getVisibility() == View.VISIBLE) {
            // User scrolled down and the FAB is currently visible -> hide the FAB
            hide(child);
        } else if (dyConsumed < 0 && child.getVisibility() != View.VISIBLE) {
            // User scrolled up and the FAB is currently not visible -> show the FAB
            show(child);
        }
    }

    /**
     * The travel is the button's height plus its bottom margin: a 168 px button with a 48 px
     * margin moves down 216 px and just clears the edge. GONE is set only when the animation ends,
     * so a cancelled hide leaves the button visible and partly shifted.
     */
    private void hide(final FloatingActionButton child) {
        // Animate the FAB from it's current Y position down outside the bottom edge of the screen
        ViewCompat.animate(child).translationY(child.getHeight() + getBottomMargin(child)).setInterpolator(Interpolators.FOSI).withLayer()
                .setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {
                        animating = true;
                    }

                    @Override
                    public void onAnimationCancel(View view) {
                        animating = false;
                    }

                    @Override
                    public void onAnimationEnd(View view) {
                        animating = false;
                        view.setVisibility(View.GONE);
                    }
                }).start();
    }

    private void show(final FloatingActionButton child){
        // Visibility must come back before animating, because a finished hide left the view GONE.
        // Passing a null listener clears the hide listener, so its onAnimationEnd cannot set GONE
        // after this show.
        child.setVisibility(View.VISIBLE);
        ViewCompat.animate(child).translationY(0).setInterpolator(Interpolators.FOSI).withLayer()
                .setListener(null).start();
    }

    /**
     * Returns zero when the layout params carry no margins.
     */
    private int getBottomMargin(View v) {
        int marginBottom = 0;
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            marginBottom = marginLayoutParams.bottomMargin;
        }
        return marginBottom;
    }
}
