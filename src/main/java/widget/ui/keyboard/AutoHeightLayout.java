package widget.ui.keyboard;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import widget.ui.view.utils.KeyboardUtils;

/**
 * A vertical layout that watches the soft keyboard (through the window's visible frame) and owns
 * one "auto view": the panel area under the input bar that takes the keyboard's place and height.
 * <p>
 * Keyboard states: 100 nothing open, 102 the auto view (a panel) is shown, 103 the soft keyboard
 * is shown.
 */
public abstract class AutoHeightLayout extends LinearLayout implements ViewTreeObserver.OnGlobalLayoutListener {

    protected static final int KEYBOARD_STATE_NONE = 100;
    protected static final int KEYBOARD_STATE_FUNC = 102;
    protected static final int KEYBOARD_STATE_KEYBOARD = 103;

    protected Context mContext;
    protected int mKeyboardState = KEYBOARD_STATE_NONE;
    /**
     * The height the auto view takes; the last measured keyboard height.
     */
    protected int mAutoViewHeight;

    private View mAutoHeightLayoutView;
    private boolean softKeyboardShown;
    private int lastKeyboardHeight;

    public AutoHeightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        setOrientation(VERTICAL);
        mAutoViewHeight = KeyboardUtils.getDipDimension(context, KeyboardUtils.DEFAULT_SOFT_KEYBOARD_HEIGHT);
    }

    /**
     * @param view the panel container that opens in place of the keyboard
     */
    public void setAutoHeightLayoutView(View view) {
        this.mAutoHeightLayoutView = view;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
        super.onDetachedFromWindow();
    }

    /**
     * The keyboard height is the part of the root view that the visible window frame leaves out;
     * more than a quarter of the root view counts as an open keyboard.
     */
    @Override
    public void onGlobalLayout() {
        try {
            View rootView = getRootView();
            if (CheckUtils.isNull(rootView) || rootView.getHeight() == 0) {
                return;
            }
            Rect visibleFrame = new Rect();
            getWindowVisibleDisplayFrame(visibleFrame);
            int rootHeight = rootView.getHeight();
            int keyboardHeight = rootHeight - visibleFrame.bottom;
            boolean shown = keyboardHeight > rootHeight / 4;

            if (shown && !softKeyboardShown) {
                softKeyboardShown = true;
                lastKeyboardHeight = keyboardHeight;
                OnSoftPop(keyboardHeight);
            } else if (shown && keyboardHeight != lastKeyboardHeight) {
                lastKeyboardHeight = keyboardHeight;
                OnSoftChangeHeight(keyboardHeight);
            } else if (!shown && softKeyboardShown) {
                softKeyboardShown = false;
                OnSoftClose(lastKeyboardHeight);
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    /**
     * Opens the auto view at the keyboard's height.
     */
    public void showAutoView() {
        if (CheckUtils.isNull(mAutoHeightLayoutView)) {
            return;
        }
        setAutoViewHeight(mAutoViewHeight);
        mAutoHeightLayoutView.setVisibility(VISIBLE);
        mKeyboardState = KEYBOARD_STATE_FUNC;
    }

    /**
     * Closes the auto view. When the keyboard is not open either, everything is hidden.
     */
    public void hideAutoView() {
        if (!CheckUtils.isNull(mAutoHeightLayoutView)) {
            mAutoHeightLayoutView.setVisibility(GONE);
        }
        if (softKeyboardShown) {
            mKeyboardState = KEYBOARD_STATE_KEYBOARD;
        } else {
            mKeyboardState = KEYBOARD_STATE_NONE;
            onKeyboardHideAll();
        }
    }

    protected void setAutoViewHeight(int height) {
        if (CheckUtils.isNull(mAutoHeightLayoutView) || height <= 0) {
            return;
        }
        ViewGroup.LayoutParams params = mAutoHeightLayoutView.getLayoutParams();
        if (CheckUtils.isNull(params)) {
            return;
        }
        if (params.height != height) {
            params.height = height;
            mAutoHeightLayoutView.setLayoutParams(params);
        }
    }

    /**
     * Called when neither the keyboard nor the auto view is open any more.
     */
    protected void onKeyboardHideAll() {
    }

    /**
     * The soft keyboard opened: it takes the panel area's place, so the auto view closes.
     */
    public void OnSoftPop(int height) {
        mKeyboardState = KEYBOARD_STATE_KEYBOARD;
        if (height > 0) {
            mAutoViewHeight = height;
        }
        if (!CheckUtils.isNull(mAutoHeightLayoutView)) {
            mAutoHeightLayoutView.setVisibility(GONE);
        }
    }

    /**
     * The soft keyboard closed. If a panel was opened in its place (state 102) it stays.
     */
    public void OnSoftClose(int height) {
        if (mKeyboardState != KEYBOARD_STATE_FUNC) {
            mKeyboardState = KEYBOARD_STATE_NONE;
            onKeyboardHideAll();
        }
    }

    /**
     * The open keyboard changed height; the auto view follows it.
     */
    public void OnSoftChangeHeight(int height) {
        if (height > 0) {
            mAutoViewHeight = height;
            setAutoViewHeight(height);
        }
    }
}
