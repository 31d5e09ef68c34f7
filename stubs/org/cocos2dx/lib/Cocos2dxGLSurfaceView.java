/*
 * Stand-in for the Cocos2d-x engine's Java glue (org.cocos2dx.lib.Cocos2dxGLSurfaceView). With no
 * renderer, it is a plain view that draws nothing, kept where the game's surface would be.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Cocos2dxGLSurfaceView extends View {

    public Cocos2dxGLSurfaceView(Context context) {
        super(context);
    }

    public Cocos2dxGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
