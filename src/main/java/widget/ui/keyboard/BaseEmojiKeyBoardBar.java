/*
 * Base for an input bar that inflates a subclass layout and switches between the soft keyboard and
 * a footer panel whose children are shown one at a time. The superclass tracks keyboard state in
 * mKeyboardState and reports keyboard pop, close and height changes; this class hides panels in
 * response and forwards heights to the subclass's setOnKeyBoardStateChange, which also receives -1
 * after a panel is shown. Subclasses supply the layout, bind views, and return the panel and edit
 * text; the back key closes an open panel before normal handling.
 */
package widget.ui.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import widget.ui.view.utils.KeyboardUtils;

/**
 * Base Keyboard Bar
 */
public abstract class BaseEmojiKeyBoardBar extends AutoHeightLayout {
    /**
     * Index of the panel child last shown by showPanelView; -1 until one is shown, and not reset
     * when panels are hidden.
     */
    protected int mChildViewPosition = -1;

    public BaseEmojiKeyBoardBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(getRootLayout(), this);
        onBindView();

        LinearLayout mFooterPanelLayout = getFooterPanelLayout();
        // The panel becomes the superclass's auto-height view and starts hidden.
        if (!CheckUtils.isNull(mFooterPanelLayout)) {
            setAutoHeightLayoutView(mFooterPanelLayout);
            mFooterPanelLayout.setVisibility(GONE);
        }
    }

    abstract protected int getRootLayout();

    abstract protected void onBindView();

    abstract protected LinearLayout getFooterPanelLayout();

    abstract protected EditText getFooterEditText();


    abstract protected void setOnKeyBoardStateChange(int keyBoardHeight);


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_BACK://捕获Back按键，主要为了关闭表情或按钮布局
                LinearLayout layout = getFooterPanelLayout();
                if (!CheckUtils.isNull(layout) && getFooterPanelLayout().isShown()) {
                    hideAutoView();
                    return true;
                }
                break;
        }
        return super.dispatchKeyEvent(event);
    }

    protected boolean setPanelOnClick(int position) {
        // In states 100 and 103 the chosen panel opens and the keyboard hides; in 102 tapping the
        // panel already shown returns to the keyboard and yields false, while another position
        // just swaps panels. Any other state does nothing and returns false.
        switch (mKeyboardState) {
            case 100:
            case 103:
                showPanelView(position);
                showAutoView();
                KeyboardUtils.hideKeyBoard(mContext, getFooterEditText());
                return true;
            case 102:
                if (mChildViewPosition == position) {
                    setEditableState(true);
                    KeyboardUtils.showKeyBoard(getFooterEditText());
                    return false;
                } else {
                    showPanelView(position);
                    return true;
                }
        }
        return false;
    }

    /**
     * Focus is requested only when enabling; disabling just clears focusability.
     */
    protected void setEditableState(boolean point) {
        EditText mChatEditText = getFooterEditText();
        if (!CheckUtils.isNull(mChatEditText)) {
            mChatEditText.setFocusable(point);
            mChatEditText.setFocusableInTouchMode(point);
            if (point) {
                mChatEditText.requestFocus();
            }
        }
    }

    protected void showPanelView(int position) {
        try {
            int i = 0;
            LinearLayout mFooterPanelLayout = getFooterPanelLayout();
            if (!CheckUtils.isNull(mFooterPanelLayout)) {
                mFooterPanelLayout.setVisibility(VISIBLE);
                int count = mFooterPanelLayout.getChildCount();
                // A position at or past the child count leaves the children as they are, yet the
                // panel is still shown and the callback still posted; a negative position hides
                // every child without updating mChildViewPosition.
                if (position < count) {
                    for (i = 0; i < count; i++) {
                        if (i == position) {
                            mFooterPanelLayout.getChildAt(i).setVisibility(View.VISIBLE);
                            mChildViewPosition = i;
                        } else {
                            mFooterPanelLayout.getChildAt(i).setVisibility(GONE);
                        }
                    }
                }
                // Posted, so the subclass is told after the current message finishes, with -1 in
                // place of a keyboard height.
                post(new Runnable() {
                    @Override
                    public void run() {
                        setOnKeyBoardStateChange(-1);
                    }
                });
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    protected void hidePanelView(int position) {
        try {
            LinearLayout mFooterPanelLayout = getFooterPanelLayout();
            if (!CheckUtils.isNull(mFooterPanelLayout)) {
                int count = mFooterPanelLayout.getChildCount();
                // Hides only that child, leaving the panel layout and mChildViewPosition
                // untouched.
                if (position < count) {
                    for (int i = 0; i < count; i++) {
                        if (i == position) {
                            mFooterPanelLayout.getChildAt(i).setVisibility(GONE);
                        }
                    }
                }
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    @Override
    protected void onKeyboardHideAll() {
        super.onKeyboardHideAll();
        LinearLayout mFooterPanelLayout = getFooterPanelLayout();
        for (int i = 0; i < mFooterPanelLayout.getChildCount(); i++) {// 隐藏所有面板
            mFooterPanelLayout.getChildAt(i).setVisibility(GONE);
        }
    }

    @Override
    public void OnSoftPop(final int height) {
        super.OnSoftPop(height);
        // Only the pop notification is deferred with post; close and height changes reach the
        // subclass synchronously.
        post(new Runnable() {
            @Override
            public void run() {
                setOnKeyBoardStateChange(height);
            }
        });
    }

    @Override
    public void OnSoftClose(int height) {
        super.OnSoftClose(height);
        setOnKeyBoardStateChange(height);
    }

    @Override
    public void OnSoftChangeHeight(int height) {
        super.OnSoftChangeHeight(height);
        setOnKeyBoardStateChange(height);
    }

    public void addViewToPannel(View view, int position) {
        LinearLayout mFooterPanelLayout = getFooterPanelLayout();
        // Each panel fills the panel layout; position follows ViewGroup.addView indexing, and
        // nothing is added when there is no panel layout.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (!CheckUtils.isNull(mFooterPanelLayout)) {
            mFooterPanelLayout.addView(view, position, params);
        }
    }

    /**
     * Appends the view, so its showPanelView index equals the previous child count.
     */
    public void addViewToPannel(View view) {
        LinearLayout mFooterPanelLayout = getFooterPanelLayout();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (!CheckUtils.isNull(mFooterPanelLayout)) {
            mFooterPanelLayout.addView(view, params);
        }
    }
}
