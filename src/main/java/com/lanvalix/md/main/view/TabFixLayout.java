/*
 * A horizontal bar whose first inflated child is stretched to fill the width, with an optional
 * ActionMenuView appended after it. Each constructor calls initAttributes, which fixes orientation
 * and gravity through super and builds the menu view only when a menu resource is declared.
 * onFinishInflate then resizes the first child and adds the menu view, so the menu joins the
 * hierarchy only after inflation. The overflow-icon and click-listener methods do nothing while no
 * menu was declared.
 */
package com.lanvalix.md.main.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.ActionMenuView;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lanvalix.R;
import com.lanvalix.tools.LayoutDimens;

import widget.md.view.layout.MicoTabLayout;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Lays out its first child with full weight and an optional action menu at the end.
 */
public class TabFixLayout extends LinearLayout {

    public TabFixLayout(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public TabFixLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public TabFixLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    /**
     * Null unless initAttributes found a menu resource; every accessor below checks for that.
     */
    private ActionMenuView menuView;

    /**
     * You can't set the orientation to vertical
     *
     * @param orientation orientation to set
     */
    @Override
    public void setOrientation(int orientation) {

    }

    /**
     * Empty so the END | CENTER_VERTICAL gravity set in initAttributes cannot be replaced.
     */
    @Override
    public void setGravity(int gravity) {

    }

    private void initAttributes(Context context, AttributeSet attrs) {
        super.setOrientation(LinearLayout.HORIZONTAL);
        super.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TabFixLayout);
        // Indices 0, 1 and 2 are positions in the R.styleable.TabFixLayout array, and -1 marks a
        // missing resource for the menu and popup theme.
        int menuRes = ta.getResourceId(0, -1);
        Drawable overflowIcon = ta.getDrawable(1);
        int popupTheme = ta.getResourceId(2, -1);
        if (menuRes != -1) {
            if (popupTheme == -1) {
                menuView = new ActionMenuView(context);
            } else {
                // Wrapping the context applies the popup theme to the menu view and whatever it
                // creates from its own context.
                Context menuContext = new ContextThemeWrapper(context, popupTheme);
                menuView = new ActionMenuView(menuContext);
            }
            // The inflater uses the plain context, not the themed one, only to fill the menu's
            // items.
            MenuInflater inflater = new MenuInflater(context);
            inflater.inflate(menuRes, menuView.getMenu());
            if (overflowIcon != null) {
                menuView.setOverflowIcon(overflowIcon);
            }
        }
        // Recycled only after all three attributes and the overflow drawable have been read.
        ta.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View mainView = getChildAt(0);
        if (mainView != null) {
            ViewGroup.LayoutParams lp = mainView.getLayoutParams();
            // Params from a non-LinearLayout parent have no weight, so they are replaced. Width 0
            // with weight 1 gives the first child all width left after the wrap-content menu.
            if (lp == null || !(lp instanceof LayoutParams)) {
                lp = new LayoutParams(0,
                        LayoutParams.MATCH_PARENT, 1);
                mainView.setLayoutParams(lp);
            } else {
                lp.width = 0;
                lp.height = LayoutParams.MATCH_PARENT;
                ((LayoutParams) lp).weight = 1;
            }

            // Skipped in the layout editor. For a MicoTabLayout, tab mode is set to 0 and its
            // first child gets 16dp padding on both sides.
            if (!isInEditMode() && mainView instanceof MicoTabLayout) {
                ((MicoTabLayout) mainView).setTabMode(0);
                View v = ((MicoTabLayout) mainView).getChildAt(0);
                v.setPadding(LayoutDimens.dimen16dp, 0, LayoutDimens.dimen16dp, 0);
            }
        }

        if (menuView != null) {
            // Index -1 appends the menu after every inflated child, and the true flag adds it
            // without requesting another layout.
            addViewInLayout(menuView, -1,
                    new LayoutParams(
                            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT), true);
        }
    }

    public ActionMenuView getActionMenuView() {
        return menuView;
    }

    public void setOverflowIcon(Drawable d) {
        if (menuView != null) {
            menuView.setOverflowIcon(d);
        }
    }

    public Drawable getOverflowIcon() {
        if (menuView != null) {
            return menuView.getOverflowIcon();
        }
        return null;
    }

    public void setOnMenuItemClickListener(ActionMenuView.OnMenuItemClickListener listener) {
        if (menuView != null) {
            menuView.setOnMenuItemClickListener(listener);
        }
    }

    public void hideMenu() {
        ViewVisibleUtils.setVisibleGone(menuView, false);
    }

    public void showMenu() {
        ViewVisibleUtils.setVisibleGone(menuView, true);
    }
}
