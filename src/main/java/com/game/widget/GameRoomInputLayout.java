/*
 * A LinearLayout subclass that adds only pass-through constructors, so it lays out exactly as
 * LinearLayout does.
 */
package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class GameRoomInputLayout extends LinearLayout {

    public GameRoomInputLayout(Context context) {
        super(context);
    }

    public GameRoomInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GameRoomInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
