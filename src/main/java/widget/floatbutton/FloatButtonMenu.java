/*
 * Vertical container that turns its child buttons into an expandable menu. onViewAdded connects
 * the AddFloatingButton to this view's onClick and makes every other child invisible. Each click
 * either toggles the expanded state and animates all children through animateChildren, or, when
 * animations are off, reports a single add click to the listener. The static buttonSize,
 * isPostKitKat and animationEnabled are shared with the button classes, and each constructor
 * writes animationEnabled outside edit mode. On KitKat and earlier, onMeasure computes a bottom
 * edge for each menu item, which IFloatActionButton.layout then uses; later versions rely on
 * margins set as children are added.
 */
package widget.floatbutton;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import base.common.logger.TagLogger;
import base.common.util.ResourceUtils;

import com.lanvalix.tools.LayoutDimens;

import ixdevik.R;

public class FloatButtonMenu extends LinearLayout implements View.OnClickListener {

    static final int buttonSize;
    static final boolean isPostKitKat;

    static {
        int size = 0;
        try {
            // Falls back to dimen56dp if the lookup throws or yields zero, so the layout math
            // never works with a zero size.
            size = ResourceUtils.getResources().getDimensionPixelSize(R.dimen.design_fab_size_normal);
        } catch (Throwable t) {
            TagLogger.logThrowable(t);
        }
        buttonSize = size > 0 ? size : LayoutDimens.dimen56dp;
        isPostKitKat = Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT;
    }

    /**
     * Because this is static, the most recently constructed menu decides the mode for every menu
     * and button in the process.
     */
    static boolean animationEnabled;

    public FloatButtonMenu(Context context) {
        super(context);
        init(context);
    }

    public FloatButtonMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FloatButtonMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        if (!isInEditMode()) {
            animationEnabled = com.lanvalix.sys.LanguageUtils.isAboveJellyBeanMr2();
            super.setOrientation(LinearLayout.VERTICAL);
            super.setGravity(Gravity.CENTER_HORIZONTAL);
            // These calls go through super because this class's own setOrientation and setGravity
            // ignore their argument.
            ViewCompat.setBackground(this, (Drawable) null);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!isPostKitKat) {
            int childCount = getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                if (child instanceof IFloatActionButton) {
                    // This is the number of children below this one, and calculatedLayoutHeight
                    // simplifies to (bottom + 1) * dimen16dp + bottom * buttonSize. With three
                    // children, i = 0, dimen16dp 48 and buttonSize 168, that is 144 + 336 = 480. A
                    // measured height of 900 then gives an offset of 420, which
                    // IFloatActionButton.layout reads.
                    int bottom = childCount - 1 - i;
                    int calculatedLayoutHeight = bottom * LayoutDimens.dimen16dp + (bottom - 1) * buttonSize +
                            (buttonSize + LayoutDimens.dimen16dp);

                    ((IFloatActionButton) child).offset = getMeasuredHeight()- calculatedLayoutHeight;
                }
            }
        }
    }

    /**
     * This and setGravity do nothing, so the vertical, centered layout set in init stays fixed.
     */
    @Override
    public void setOrientation(int orientation) {
    }

    @Override
    public void setGravity(int gravity) {
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);

        // The add button's own setOnClickListener does nothing, so the menu registers through
        // setListener instead. Every other child starts INVISIBLE and first appears on the first
        // animated expand.
        if (child instanceof AddFloatingButton) {
            ((AddFloatingButton) child).setListener(this);
        } else {
            child.setVisibility(INVISIBLE);
        }

        if (isPostKitKat) {
            ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
            if (null != layoutParams && layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                marginLayoutParams.bottomMargin = marginLayoutParams.rightMargin = marginLayoutParams.leftMargin = LayoutDimens.dimen16dp;

                // A count of one means this is the first child, which gets double top spacing.
                if (getChildCount() == 1) {
                    marginLayoutParams.topMargin = LayoutDimens.dimen16dp * 2;
                }
            }
        }
    }

    private boolean expanded = false;

    /**
     * Only the add button fires this. With animations on, expanded flips before the listener is
     * called, so onMenuToggled receives the new state.
     */
    @Override
    public void onClick(View v) {
        if (animationEnabled) {
            expanded = !expanded;
            animateChildren(expanded, true);
            if (null != menuListener) {
                menuListener.onMenuToggled(expanded);
            }
        } else {
            if (null != menuListener) {
                menuListener.onAddClicked();
            }
        }
    }

    private void animateChildren(boolean expanded, boolean animate) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // This equals (count - 1 - i) * (dimen16dp + buttonSize), the distance down to the
            // last child's slot. With count 3, i = 0, dimen16dp 48 and buttonSize 168, it is 432,
            // so a collapsed item is shifted 432 px down.
            int baseOffset = ((count - 1 - i) * LayoutDimens.dimen16dp) + ((count - 1 - i - 1) * buttonSize) + buttonSize;
            if (child instanceof IFloatActionButton) {
                ((IFloatActionButton) child).setEnabledAnimated(expanded, animate, baseOffset);
            } else if (child instanceof AddFloatingButton) {
                ((AddFloatingButton) child).animateRotation(expanded, animate);
            }
        }
    }

    private OnMenuChangedListener menuListener;

    public void setOnMenuChangedListener(OnMenuChangedListener listener) {
        this.menuListener = listener;
    }

    public interface OnMenuChangedListener {
        /**
         * If animations aren't available, this class just acts as a button and this method is
         * called on click.
         */
        void onAddClicked();

        /**
         * If animations are enabled, this class will be a menu. This method will be called when
         * the menu is expanded/collapsed.
         *
         * @param isExpanded If we should show the child view.
         */
        void onMenuToggled(boolean isExpanded);
    }
}
