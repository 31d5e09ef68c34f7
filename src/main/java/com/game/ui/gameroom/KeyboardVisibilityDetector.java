/*
 * Infers soft-keyboard visibility from window geometry. A global layout listener on the given view
 * runs checkKeyboardState on each layout pass. That method measures the visible display frame and,
 * when its height differs from the last pass, compares it with the root view's height and reports
 * the gap to the listener.
 */
package com.game.ui.gameroom;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import base.common.util.CheckUtils;

import com.game.util.GameLogger;

public class KeyboardVisibilityDetector {
    private int lastVisibleHeight;
    private KeyboardVisibilityListener listener;
    private View rootView;

    // The first layout change after attaching is skipped
    private boolean ignoreNextLayout = true;


    public interface KeyboardVisibilityListener {
        void onKeyboardStateChanged(boolean isShown, int height);
    }

    public KeyboardVisibilityDetector(View view, KeyboardVisibilityListener observer) {
        this.listener = observer;
        this.rootView = view;

        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                checkKeyboardState();
            }
        });
    }

    private void checkKeyboardState() {
        // lastVisibleHeight starts at 0, so the first pass that measures a non-zero height always
        // gets past this check.
        int currentVisibleHeight = computeVisibleHeight();
        if (currentVisibleHeight == lastVisibleHeight) {
            return;
        }
        int screenHeight = rootView.getRootView().getHeight();
        int heightDifference = screenHeight - currentVisibleHeight;

        // A gap above 200 px counts as a keyboard. With a 1920 px root and a 1100 px visible frame
        // the gap is 820, so isShown is true with height 820; a 60 px status-bar gap stays false.
        boolean isKeyboardShown = heightDifference > 200;

        if (CheckUtils.isNotNull(listener)) {
            GameLogger.logMessage("heightDifference:" + heightDifference + ",usableHeightSansKeyboard:" + screenHeight + ",ignoreHeight:" + ignoreNextLayout);
            if (ignoreNextLayout) {
                ignoreNextLayout = false;
            } else {
                // 通知监听器键盘可见性改变
                listener.onKeyboardStateChanged(isKeyboardShown, heightDifference);
            }
        }

        rootView.requestLayout();
        lastVisibleHeight = currentVisibleHeight;
    }


    private int computeVisibleHeight() {
        Rect visibleDisplayFrame = new Rect();
        rootView.getWindowVisibleDisplayFrame(visibleDisplayFrame);
        return visibleDisplayFrame.bottom - visibleDisplayFrame.top;
    }
}
